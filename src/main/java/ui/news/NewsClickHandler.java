/*
 * Opens a tapped article in a Custom Tab. The tab is built with default builder options and is
 * launched from the fragment's activity with the article's link parsed as a Uri.
 */
package ui.news;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;

import com.ralverix.app.data.model.news.Article;
import com.ralverix.app.ui.news.NewsFragment;

import com.idanatz.oneadapter.ViewBindingBase;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ClickableItemBinder;

public class NewsClickHandler extends ClickableItemBinder<Article> {

    public final NewsFragment fragment;

    @Override
    public void bind(@NonNull DownloadItem<Article> data, @NonNull ViewBindingBase holder) {
        // A new intent is built on each tap, so the tab has only the builder's default look.
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        customTabsIntent.launchUrl(fragment.getActivity(),
                Uri.parse(data.data.getLink()));
    }

    public NewsClickHandler(NewsFragment fragment) {
        this.fragment = fragment;
    }
}
