/*
 * Dagger Android injector builder base for WordFragment, adding no members.
 */
package app.ui.home;

import com.ralverix.app.ui.home.WordFragment;

import dagger.android.AndroidInjector;

public abstract class WordFragmentInjectorBase extends AndroidInjector.Builder<WordFragment> {}
