/*
 * Observer for RecordedFragment whose constructor kind picks the branch. Kind 0 shows or hides
 * linearLayoutLoading from a loading flag, and kind 1 hides it when an error flag is true. Any
 * other kind fills categoryList from a playlist response and refreshes playListAdapter.
 */
package app.course.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.ralverix.app.data.model.playlist.PlaylistResponse;
import com.ralverix.app.ui.courseDetail.RecordedFragment;
import retrofit2.Response;

public final class RecordedObserver implements Observer {
    public final int kind;
    public final RecordedFragment fragment;

    public RecordedObserver(RecordedFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                // loading state
                Boolean isLoading = (Boolean) obj;
                fragment.linearLayoutLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
                return;
            }
            case 1: {
                // error state
                Boolean hasError = (Boolean) obj;
                // A null or false flag changes nothing.
                if (hasError != null && hasError) {
                    fragment.linearLayoutLoading.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                Response response = (Response) obj;
                // All three must hold: HTTP 200, body code 200 and at least one category.
                // Otherwise the list and its visibility stay as they were.
                if (response.code() == 200 && ((PlaylistResponse) response.body()).getCode() == 200
                        && ((PlaylistResponse) response.body()).getPlayListData().getCategoryList().size() > 0) {
                    // No branch in this observer sets the recycler view back to GONE.
                    fragment.recyclerViewPlayList.setVisibility(View.VISIBLE);
                    fragment.categoryList.clear();
                    fragment.categoryList.addAll(((PlaylistResponse) response.body()).getPlayListData().getCategoryList());
                    fragment.playListAdapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }
}
