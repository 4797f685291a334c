/*
 * Dagger Android injector builder base for DownloadFragment, adding no members.
 */
package app.ui.home;

import com.ralverix.app.ui.home.DownloadFragment;

import dagger.android.AndroidInjector;

public abstract class DownloadFragmentInjectorBase
    extends AndroidInjector.Builder<DownloadFragment> {}
