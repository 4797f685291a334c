/*
 * Dagger Android injector builder base for DownloadCategoryFragment; it adds no members.
 */
package app.ui.home;

import com.ralverix.app.ui.home.DownloadCategoryFragment;

import dagger.android.AndroidInjector;

public abstract class DownloadCategoryInjectorBase
    extends AndroidInjector.Builder<DownloadCategoryFragment> {}
