package app.news.ui;

import android.util.Log;

import androidx.annotation.NonNull;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.currentAffairs.CurrentAffairsItem;
import com.ralverix.app.ui.currentAffairs.CurrentAffairsDetailFragment;
import com.ralverix.app.ui.currentAffairs.CurrentAffairsFragment;

public class CurrentAffairsDetailOpener extends bb.a_2<CurrentAffairsItem> {
    public final CurrentAffairsFragment fragment;

    // handle click on listener
    @Override
    public void b(@NonNull db.e_2<CurrentAffairsItem> item, @NonNull jb.e_2 holder) {

        CurrentAffairsViewModel viewModel = fragment.viewModel;
        CurrentAffairsItem selected = item.a_5;
        Log.e("Setting value", "" + selected);
        // The selected item is stored before the detail screen is created, so observers of
        // selectedItem get it first.
        viewModel.selectedItem.setValue(selected);
        //Change the view
        CurrentAffairsDetailFragment currentAffairsDetailFragment =
                new CurrentAffairsDetailFragment(
                        item.a_5
                );
        // getActivity returns null once the fragment is detached; the back stack entry lets back
        // return to the list.
        fragment.getActivity().getSupportFragmentManager().beginTransaction().addToBackStack("currentDetailFragment")
                .replace(R.id.screenContainer, currentAffairsDetailFragment)
                .commit();
    }

    public CurrentAffairsDetailOpener(CurrentAffairsFragment currentAffairsFragment) {

        this.fragment = currentAffairsFragment;
    }
}
