/*
 * Dagger Android injector builder base for DownloadPdfListFragment; it adds no members.
 */
package app.ui.home;

import com.ralverix.app.ui.home.DownloadPdfListFragment;

import dagger.android.AndroidInjector;

public abstract class DownloadPdfListInjectorBase
    extends AndroidInjector.Builder<DownloadPdfListFragment> {}
