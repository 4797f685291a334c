/*
 * Dagger Android injector builder base for HomeDynamicFragment, declaring no members.
 */
package app.ui.home;

public abstract class AbstractItemHolder extends dagger.android.AndroidInjector.Builder<HomeDynamicFragment> {

}
