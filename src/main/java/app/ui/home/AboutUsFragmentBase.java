/*
 * Abstract Dagger Android injector builder typed to AboutUsFragment, with no members.
 */
package app.ui.home;

import com.ralverix.app.ui.home.aboutUs.AboutUsFragment;

public abstract class AboutUsFragmentBase extends dagger.android.AndroidInjector.Builder<AboutUsFragment> {
}
