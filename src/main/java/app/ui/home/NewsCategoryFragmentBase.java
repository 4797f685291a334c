/*
 * Dagger injector builder base for NewsCategoryFragment; it declares nothing itself.
 */
package app.ui.home;

import com.ralverix.app.ui.news.NewsCategoryFragment;

public abstract class NewsCategoryFragmentBase extends dagger.android.AndroidInjector.Builder<NewsCategoryFragment>
{

}
