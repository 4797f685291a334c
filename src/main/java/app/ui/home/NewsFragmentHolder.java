package app.ui.home;

import com.ralverix.app.inject.FragmentInjector;
import com.ralverix.app.ui.news.NewsFragment;

public abstract class NewsFragmentHolder extends FragmentInjector.InjectedFragmentBase<NewsFragment> {

}
