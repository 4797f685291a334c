/*
 * Reacts to one LiveData stream on behalf of NewsFragment. The stream is chosen by the type given
 * at construction. Types 0 and 1 drive the shimmer placeholder from Boolean flags, and every other
 * type loads articles into the fragment's adapter from a Response carrying a Feed. The type 1
 * branch only hides the shimmer. The list is made visible only in the response branch, after a 200
 * response with at least one article.
 */
package ui.news;

import androidx.lifecycle.Observer;

import com.ralverix.app.data.model.news.Feed;
import com.ralverix.app.ui.news.NewsFragment;

import retrofit2.Response;

public final class NewsObserver implements Observer {
    public final int type;
    public final NewsFragment fragment;

    // type 0 toggles the shimmer, type 1 hides it when true, any other type shows the loaded articles
    @Override
    public final void onChanged(Object t) {
        // The type given at construction fixes what t must be: Boolean for 0 and 1, Response
        // otherwise. A mismatched pairing fails with ClassCastException.
        switch (this.type) {
            case 0: {
                NewsFragment newsFragment = this.fragment;
                Boolean value = (Boolean) t;
                String feedCategory = NewsFragment.feedCategory;
                // 0 is View.VISIBLE and 8 is View.GONE. Unboxing value here throws
                // NullPointerException if the flag is ever null.
                newsFragment.shimmerFrameLayout.setVisibility(value ? 0 : 8);
                return;
            }
            case 1: {
                NewsFragment newsFragment = this.fragment;
                Boolean value = (Boolean) t;
                String feedCategory = NewsFragment.feedCategory;
                // A null or false flag leaves the shimmer as it is. Only true hides it, and this
                // branch never shows the list.
                if (value != null) {
                    if (value) {
                        newsFragment.shimmerFrameLayout.setVisibility(8);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                NewsFragment newsFragment = this.fragment;
                Response apiResponse = (Response) t;
                String feedCategory = NewsFragment.feedCategory;
                // A response with any code other than 200 is ignored. The list keeps its previous
                // items and visibility. For example, a 404 changes nothing on screen.
                if (apiResponse.code() == 200) {
                    Feed feed = (Feed) apiResponse.body();
                    boolean hasArticles = false;
                    // A null body or an empty article list also leaves the adapter untouched, so
                    // rows from an earlier load stay in place.
                    if (feed != null && feed.getArticleList().size() != 0) {
                        hasArticles = true;
                    }
                    if (hasArticles) {
                        newsFragment.adapter.setItems(((Feed) apiResponse.body()).getArticleList());
                        newsFragment.recyclerViewNews.setVisibility(0);
                    }
                }
            }
        }
    }

   public NewsObserver(NewsFragment newsFragment, int type) {
        this.type = type;
        this.fragment = newsFragment;
    }
}
