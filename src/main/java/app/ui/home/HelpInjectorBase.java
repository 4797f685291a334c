/*
 * Dagger Android injector builder base for HelpFragment, adding no members.
 */
package app.ui.home;

import com.ralverix.app.ui.help.HelpFragment;

import dagger.android.AndroidInjector;

public abstract class HelpInjectorBase extends AndroidInjector.Builder<HelpFragment> {}
