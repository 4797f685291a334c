/*
 * Serves four LiveData streams of the video listing fragment, chosen by the kind passed at
 * construction. Kind 0 shows or hides the shimmer placeholder. Kind 1 hides it and shows an error
 * toast when the error flag is true. Kind 2 refreshes pdfList from a notes response. Any other
 * kind refills videoAdapter from a video list response. After a successful kind 2 or video update,
 * one of the two recycler views is shown and the other hidden, based on the segmented button
 * position.
 */
package app.course.ui;

import es.dmoury.toasty.Toasty;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.ralverix.app.data.model.notes.NotesResponse;
import com.ralverix.app.data.model.videoCouses.VideoListResponse;
import com.ralverix.app.ui.courseDetail.VideoListingbyCourseNewFragment;

import java.util.Objects;
import retrofit2.Response;

public final class VideoListingObserver implements Observer {
    public final int kind;
    public final VideoListingbyCourseNewFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ViewGroup recyclerView;
        int i = this.kind;
        // 8 is View.GONE and 0 is View.VISIBLE in the calls below.
        int gone = 8;
        switch (i) {
            case 0: {
                VideoListingbyCourseNewFragment currentFragment = this.fragment;
                Boolean loading = (Boolean) obj;
                String tag = VideoListingbyCourseNewFragment.TAG;
                Objects.requireNonNull(currentFragment);
                // Unboxing a null Boolean here throws NullPointerException, whereas kind 1 checks
                // for null first.
                boolean booleanValue = loading;
                currentFragment.shimmerFrameLayout.setVisibility(booleanValue ? 0 : gone);
                return;
            }
            case 1: {
                VideoListingbyCourseNewFragment currentFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                String tag = VideoListingbyCourseNewFragment.TAG;
                Objects.requireNonNull(currentFragment);
                // A null or false error flag does nothing.
                if (bool != null && bool.booleanValue()) {
                    currentFragment.shimmerFrameLayout.setVisibility(8);
                    Toasty.error(currentFragment.getContext(), "Failed to load test. Please try again.", 1, false).show();
                    return;
                }
                return;
            }
            case 2: {
                VideoListingbyCourseNewFragment currentFragment = this.fragment;
                Response apiResponse = (Response) obj;
                String tag = VideoListingbyCourseNewFragment.TAG;
                Objects.requireNonNull(currentFragment);
                // Both apiResponse.code() and the body code must be 200. Any other response leaves
                // the lists untouched, with no message.
                if (apiResponse.code() == 200 && ((NotesResponse) apiResponse.body()).getCode() == 200) {
                    // pdfList is replaced only when the notes data is present. If the PDF list
                    // inside that data is null, addAll throws NullPointerException.
                    if (((NotesResponse) apiResponse.body()).getNotesData() != null) {
                        currentFragment.pdfList.clear();
                        currentFragment.pdfList.addAll(((NotesResponse) apiResponse.body()).getNotesData().getPdfList());
                    }
                    // Position 0 shows the test list and hides the notes list. Any other position
                    // does the reverse, so position 1 leaves the notes list visible.
                    if (currentFragment.segmentedButtonGroup.getPosition() == 0) {
                        currentFragment.recyclerViewTestList.setVisibility(0);
                        recyclerView = currentFragment.recyclerViewNotes;
                    } else {
                        currentFragment.recyclerViewNotes.setVisibility(0);
                        recyclerView = currentFragment.recyclerViewTestList;
                    }
                    recyclerView.setVisibility(8);
                    return;
                }
                return;
            }
            default: {
                VideoListingbyCourseNewFragment currentFragment = this.fragment;
                Response apiResponse = (Response) obj;
                String tag = VideoListingbyCourseNewFragment.TAG;
                Objects.requireNonNull(currentFragment);
                // A null response is ignored without a message.
                if (apiResponse != null) {
                    if (apiResponse.code() == 200 && ((VideoListResponse) apiResponse.body()).getCode() == 200) {
                        // An empty or missing video list leaves the adapter's previous items in
                        // place; only a non-empty list replaces them.
                        if (((VideoListResponse) apiResponse.body()).getData() != null && ((VideoListResponse) apiResponse.body()).getData().getVideoList().size() > 0) {
                            currentFragment.videoAdapter.clear();
                            currentFragment.videoAdapter.setItems(((VideoListResponse) apiResponse.body()).getData().getVideoList());
                        }
                        if (currentFragment.segmentedButtonGroup.getPosition() == 0) {
                            currentFragment.recyclerViewTestList.setVisibility(0);
                            recyclerView = currentFragment.recyclerViewNotes;
                        } else {
                            currentFragment.recyclerViewNotes.setVisibility(0);
                            recyclerView = currentFragment.recyclerViewTestList;
                        }
                        recyclerView.setVisibility(8);
                        return;
                    }
                    // Unlike kind 2, a response with a non-200 code here shows an error toast.
                    Toasty.error(currentFragment.getContext(), "Something went wrong. Please try again", 1, false).show();
                    return;
                }
                return;
            }
        }
    }

    /**
     * kind chooses which of the four branches onChanged takes; it is fixed for the life of the
     * observer.
     */
    public VideoListingObserver(VideoListingbyCourseNewFragment videoListingbyCourseNewFragment, int i) {
        this.kind = i;
        this.fragment = videoListingbyCourseNewFragment;
    }
}
