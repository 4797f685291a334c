/*
 * Dagger injector builder base for HomeFragment; it declares nothing itself.
 */
package app.ui.home;

import com.ralverix.app.ui.home.HomeFragment;

public abstract class HomeFragmentBase extends dagger.android.AndroidInjector.Builder<HomeFragment>
{


}
