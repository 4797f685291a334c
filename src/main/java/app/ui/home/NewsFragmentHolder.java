/*
 * Dagger injector builder for the news fragment, with no members of its own.
 */
package app.ui.home;

import dagger.android.AndroidInjector;
import com.ralverix.app.ui.news.NewsFragment;

public abstract class NewsFragmentHolder extends AndroidInjector.Builder<NewsFragment> {

}
