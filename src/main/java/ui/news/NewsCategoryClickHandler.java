/*
 * Handles a tap on a category row by opening a new NewsFragment in screenContainer. The category's
 * URL is handed over through the static NewsFragment.feedCategory rather than through fragment
 * arguments, and the transaction goes on the back stack.
 */
package ui.news;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.news.CategoryItem;
import com.ralverix.app.ui.news.NewsCategoryFragment;
import com.ralverix.app.ui.news.NewsFragment;

import com.idanatz.oneadapter.ViewBindingBase;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ClickableItemBinder;

public class NewsCategoryClickHandler extends ClickableItemBinder<CategoryItem> {

    public final NewsCategoryFragment fragment;

    @Override
    public void bind(@NonNull DownloadItem<CategoryItem> data, @NonNull ViewBindingBase holder) {
        // addToBackStack lets the back button undo the replace and return to the category list.
        FragmentTransaction transaction = fragment.getActivity().getSupportFragmentManager().beginTransaction().addToBackStack("newsFragment");
        String url = data.data.getUrl();
        // Reset first so that a null or empty URL leaves "" instead of the category chosen on an
        // earlier tap.
        NewsFragment.feedCategory = "";
        if (url != null && !url.isEmpty())
            NewsFragment.feedCategory = url;
        transaction.replace(R.id.screenContainer, new NewsFragment()).commit();
    }

   public NewsCategoryClickHandler(NewsCategoryFragment fragment) {
        this.fragment = fragment;
    }
}
