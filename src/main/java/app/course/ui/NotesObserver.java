/*
 * One Observer class serves four observed values of NotesListingbyCourseNewFragment, and the kind
 * passed to the constructor picks the branch. Kind 0 toggles the shimmer from a loading flag, and
 * kind 1 hides it and shows an error toast when the error flag is true. Kind 2 loads a notes
 * response into notesList, and any other kind loads a video response into videoAdapter. After a
 * successful response, both response branches show one of two recycler views according to the
 * segmented button position and hide the other.
 */
package app.course.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.ralverix.app.data.model.notes.NotesResponse;
import com.ralverix.app.data.model.videoCouses.VideoListResponse;
import com.ralverix.app.ui.courseDetail.NotesListingbyCourseNewFragment;
import retrofit2.Response;

public final class NotesObserver implements Observer {
    /**
     * Fixed at construction; each observer must be attached to the value whose type its branch
     * casts to.
     */
    public final int kind;
    public final NotesListingbyCourseNewFragment fragment;

    public NotesObserver(NotesListingbyCourseNewFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                // loading state
                Boolean isLoading = (Boolean) obj;
                // True makes the shimmer visible; false sets it GONE, so it takes no layout space.
                fragment.shimmerFrameLayout.setVisibility(isLoading ? View.VISIBLE : View.GONE);
                return;
            }
            case 1: {
                // error state
                Boolean hasError = (Boolean) obj;
                // A null or false flag leaves the shimmer and the screen unchanged.
                if (hasError != null && hasError) {
                    fragment.shimmerFrameLayout.setVisibility(View.GONE);
                    es.dmoury.toasty.Toasty.error(fragment.getContext(), "Failed to load test. Please try again.", Toast.LENGTH_LONG, false).show();
                }
                return;
            }
            case 2: {
                Response response = (Response) obj;
                // Both response.code() and the body code must be 200; otherwise this observer leaves
                // every view as it was.
                if (response.code() == 200 && ((NotesResponse) response.body()).getCode() == 200) {
                    // A null notesData keeps the current list contents, but the visibility switch
                    // below still runs.
                    if (((NotesResponse) response.body()).getNotesData() != null) {
                        // The list is cleared and refilled in place rather than replaced, and the
                        // adapter is then told that everything changed.
                        fragment.notesList.clear();
                        fragment.notesList.addAll(((NotesResponse) response.body()).getNotesData().getPdfList());
                        fragment.notesAdapter.notifyDataSetChanged();
                    }
                    ViewGroup hiddenList;
                    // Position 0 shows recyclerViewTestList and hides recyclerViewNotes; any other
                    // position does the reverse.
                    if (fragment.segmentedButtonGroup.getPosition() == 0) {
                        fragment.recyclerViewTestList.setVisibility(View.VISIBLE);
                        hiddenList = fragment.recyclerViewNotes;
                    } else {
                        fragment.recyclerViewNotes.setVisibility(View.VISIBLE);
                        hiddenList = fragment.recyclerViewTestList;
                    }
                    hiddenList.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                Response response = (Response) obj;
                // A null response is ignored silently, while a non-200 one gets the toast below.
                if (response != null) {
                    if (response.code() == 200 && ((VideoListResponse) response.body()).getCode() == 200) {
                        // A missing or empty video list keeps the adapter's previous items, but
                        // the views are still switched.
                        if (((VideoListResponse) response.body()).getData() != null
                                && ((VideoListResponse) response.body()).getData().getVideoList().size() > 0) {
                            fragment.videoAdapter.clear();
                            fragment.videoAdapter.setItems(((VideoListResponse) response.body()).getData().getVideoList());
                        }
                        ViewGroup hiddenList;
                        if (fragment.segmentedButtonGroup.getPosition() == 0) {
                            fragment.recyclerViewTestList.setVisibility(View.VISIBLE);
                            hiddenList = fragment.recyclerViewNotes;
                        } else {
                            fragment.recyclerViewNotes.setVisibility(View.VISIBLE);
                            hiddenList = fragment.recyclerViewTestList;
                        }
                        hiddenList.setVisibility(View.GONE);
                    } else {
                        // Reached when either the HTTP code or the body code is not 200; the notes
                        // branch shows no such toast.
                        es.dmoury.toasty.Toasty.error(fragment.getContext(), "Something went wrong. Please try again", Toast.LENGTH_LONG, false).show();
                    }
                }
                return;
            }
        }
    }
}
