/*
 * Handles a click on a current-affairs row: it stores the clicked item in the fragment's view
 * model and replaces the screen container with a detail fragment for that item. The detail
 * fragment receives the item both through its constructor and through the shared selectedItem
 * LiveData.
 */
package app.news.ui;

import com.idanatz.oneadapter.ClickableItemBinder;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ViewBindingBase;

import android.util.Log;

import androidx.annotation.NonNull;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.currentAffairs.CurrentAffairsItem;
import com.ralverix.app.ui.currentAffairs.CurrentAffairsDetailFragment;
import com.ralverix.app.ui.currentAffairs.CurrentAffairsFragment;

public class CurrentAffairsDetailOpener extends ClickableItemBinder<CurrentAffairsItem> {
    public final CurrentAffairsFragment fragment;

    // handle click on listener
    @Override
    public void bind(@NonNull DownloadItem<CurrentAffairsItem> item, @NonNull ViewBindingBase holder) {

        CurrentAffairsViewModel viewModel = fragment.viewModel;
        CurrentAffairsItem selected = item.data;
        Log.e("Setting value", "" + selected);
        // LiveData.setValue must run on the main thread, which holds here because click handling
        // runs there.
        viewModel.selectedItem.setValue(selected);
        //Change the view
        CurrentAffairsDetailFragment currentAffairsDetailFragment =
                new CurrentAffairsDetailFragment(
                        item.data
                );
        // Adding the transaction to the back stack lets Back return to the list; getActivity()
        // must be non-null, so this runs only while the fragment is attached.
        fragment.getActivity().getSupportFragmentManager().beginTransaction().addToBackStack("currentDetailFragment")
                .replace(R.id.screenContainer, currentAffairsDetailFragment)
                .commit();
    }

    public CurrentAffairsDetailOpener(CurrentAffairsFragment currentAffairsFragment) {

        this.fragment = currentAffairsFragment;
    }
}
