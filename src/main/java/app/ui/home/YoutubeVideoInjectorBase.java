/*
 * Dagger Android injector builder base for YoutubeVideoFragment, adding no members.
 */
package app.ui.home;

import com.ralverix.app.ui.news.YoutubeVideoFragment;

import dagger.android.AndroidInjector;

public abstract class YoutubeVideoInjectorBase extends AndroidInjector.Builder<YoutubeVideoFragment> {}
