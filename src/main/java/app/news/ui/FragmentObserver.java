/*
 * Reacts to the view model's LiveData for the current-affairs fragment, with one class serving
 * three observers. Kind 0 shows or hides the shimmer placeholder. Kind 1 swaps the shimmer for the
 * list once the flag is true. Any other kind fills the adapter from a successful response.
 */
package app.news.ui;

import androidx.lifecycle.Observer;

import com.ralverix.app.data.model.currentAffairs.CurrentResponse;
import com.ralverix.app.ui.currentAffairs.CurrentAffairsFragment;

import retrofit2.Response;

/**
 * kinds 0 and 1 expect Boolean values; any other kind expects a Response response.
 */
public final class FragmentObserver implements Observer {
    // Chooses which value is observed; set by the constructor.
    public final int kind;
    public final CurrentAffairsFragment fragment;


    @Override
    public final void onChanged(Object obj) {
        switch(this.kind) {
            case 0:
                CurrentAffairsFragment currentAffairsFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                // 0 is View.VISIBLE and 8 is View.GONE, so true shows the shimmer and false
                // removes it from the layout.
                currentAffairsFragment.shimmerFrameLayout.setVisibility(bool ? 0 : 8);
                return;
            case 1:
                CurrentAffairsFragment currentAffairsFragment2 = this.fragment;
                Boolean bool2 = (Boolean) obj;
                // False or null leaves both views as they are; this branch never hides the list
                // again.
                if (bool2 != null && bool2.booleanValue()) {
                    currentAffairsFragment2.shimmerFrameLayout.setVisibility(8);
                    currentAffairsFragment2.recyclerViewNews.setVisibility(0);
                }
                return;
            default:
                CurrentAffairsFragment currentAffairsFragment3 = this.fragment;
                Response apiResponse = (Response) obj;
                // The adapter items are replaced only when the code is 200, the body is non-null
                // and the list is not empty; an empty list or any other code keeps the items
                // already shown.
                if (apiResponse.code() == 200) {
                    Object currentResponse = apiResponse.body();
                    if (currentResponse != null && ((CurrentResponse) currentResponse).getCurrentAffairsData().getCurrentAffairs().size() != 0) {
                        currentAffairsFragment3.currentAffairsAdapter.setItems(((CurrentResponse) apiResponse.body()).getCurrentAffairsData().getCurrentAffairs());
                        currentAffairsFragment3.recyclerViewNews.setVisibility(0);
                    }
                }
        }
    }

    public FragmentObserver(CurrentAffairsFragment currentAffairsFragment, int kind) {
        this.kind = kind;
        this.fragment = currentAffairsFragment;
    }
}
