/*
 * Observes an upcoming-classes screen's LiveData, with one instance per field and an action code
 * choosing how the value is read. Code 0 maps the loading flag to the loading layout's visibility.
 * Code 1 swaps in the empty layout on an error flag. Code 2 applies a playlist response, and any
 * other code applies an upcoming-classes response. Both response paths rewrite the fragment's
 * liveVideo and list fields before calling refreshUi.
 */
package app.course.ui;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.ralverix.app.data.model.playlist.PlaylistResponse;
import com.ralverix.app.data.model.videoCouses.UpcomingCourseResponse;
import com.ralverix.app.ui.courseDetail.UpcomingFragment;

import java.util.Objects;
import retrofit2.Response;

public final class UpcomingChangeObserver implements Observer {
    public final int action;
    public final UpcomingFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        int i = this.action;
        // n starts at 0 and serves twice: as the visibility value in code 0 (0 is View.VISIBLE, 8
        // is View.GONE) and as the list index in the response branches.
        int n = 0;
        if (i == 0) {
            UpcomingFragment upcomingFragment = this.fragment;
            Boolean bool = (Boolean) obj;
            Objects.requireNonNull(upcomingFragment);
            // Unboxing a null flag throws here, unlike code 1, which checks for null.
            boolean booleanValue = bool.booleanValue();
            RelativeLayout linearLayout = upcomingFragment.linearLayoutLoading;
            if (!booleanValue) {
                n = 8;
            }
            linearLayout.setVisibility(n);
        } else if (i == 1) {
            UpcomingFragment upcomingFragment2 = this.fragment;
            Boolean bool2 = (Boolean) obj;
            Objects.requireNonNull(upcomingFragment2);
            // Only true acts; false or null changes neither layout.
            if (bool2 != null && bool2.booleanValue()) {
                upcomingFragment2.linearLayoutLoading.setVisibility(8);
                upcomingFragment2.linearLayoutEmpty.setVisibility(0);
            }
        } else if (i != 2) {
            UpcomingFragment upcomingFragment3 = this.fragment;
            Response<UpcomingCourseResponse> response = (Response<UpcomingCourseResponse>) obj;
            Objects.requireNonNull(upcomingFragment3);
            // Both response.code() and the body code must be 200. Anything else leaves the fragment
            // untouched, and refreshUi is not called.
            if (response.code() == 200 && ((UpcomingCourseResponse) response.body()).getCode() == 200) {
                // Each item is checked for both flags, so one class can be live and upcoming at
                // once, and the last live item wins. For example, [upcoming A, live B, live C]
                // gives liveVideo C and upcomingVideos [A]. A list without any live item keeps the
                // previous liveVideo.
                if (((UpcomingCourseResponse) response.body()).getData().getTodayLiveClass().size() > 0) {
                    upcomingFragment3.upcomingVideos.clear();
                    while (n < ((UpcomingCourseResponse) response.body()).getData().getTodayLiveClass().size()) {
                        if (((UpcomingCourseResponse) response.body()).getData().getTodayLiveClass().get(n).isLive() == 1) {
                            upcomingFragment3.liveVideo = ((UpcomingCourseResponse) response.body()).getData().getTodayLiveClass().get(n);
                        }
                        if (((UpcomingCourseResponse) response.body()).getData().getTodayLiveClass().get(n).isUpcoming() == 1) {
                            upcomingFragment3.upcomingVideos.add(((UpcomingCourseResponse) response.body()).getData().getTodayLiveClass().get(n));
                        }
                        n++;
                    }
                } else {
                    // An empty list is the only case here that resets liveVideo to null.
                    upcomingFragment3.liveVideo = null;
                    upcomingFragment3.upcomingVideos.clear();
                }
                upcomingFragment3.refreshUi();
            }
        } else {
            UpcomingFragment upcomingFragment4 = this.fragment;
            Response<PlaylistResponse> response2 = (Response<PlaylistResponse>) obj;
            Objects.requireNonNull(upcomingFragment4);
            if (response2.code() == 200 && ((PlaylistResponse) response2.body()).getCode() == 200) {
                // Any category count other than 1, including 0, shows the list and replaces its
                // contents; exactly one category leaves the list's contents and visibility as they
                // were.
                if (((PlaylistResponse) response2.body()).getPlayListData().getCategoryList().size() != 1) {
                    upcomingFragment4.recyclerViewPlayList.setVisibility(0);
                    upcomingFragment4.categoryList.clear();
                    upcomingFragment4.categoryList.addAll(((PlaylistResponse) response2.body()).getPlayListData().getCategoryList());
                    upcomingFragment4.categoryAdapter.notifyDataSetChanged();
                }
                if (((PlaylistResponse) response2.body()).getPlayListData().getTodayLiveClass().size() != 0) {
                    // Unlike the upcoming branch, this takes the first live item and stops, so
                    // [live B, live C] gives B. Without a live item, liveVideo keeps its old
                    // value, and upcomingVideos is not touched.
                    while (true) {
                        if (n >= ((PlaylistResponse) response2.body()).getPlayListData().getTodayLiveClass().size()) {
                            break;
                        } else if (((PlaylistResponse) response2.body()).getPlayListData().getTodayLiveClass().get(n).isLive() == 1) {
                            upcomingFragment4.liveVideo = ((PlaylistResponse) response2.body()).getPlayListData().getTodayLiveClass().get(n);
                            break;
                        } else {
                            n++;
                        }
                    }
                }
                upcomingFragment4.refreshUi();
            }
        }
    }

    public UpcomingChangeObserver(UpcomingFragment upcomingFragment, int i) {
        this.action = i;
        this.fragment = upcomingFragment;
    }
}
