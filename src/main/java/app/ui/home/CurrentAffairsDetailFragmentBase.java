/*
 * Abstract Dagger Android injector builder typed to CurrentAffairsDetailFragment, with no members.
 */
package app.ui.home;

import com.ralverix.app.ui.currentAffairs.CurrentAffairsDetailFragment;

public abstract class CurrentAffairsDetailFragmentBase extends dagger.android.AndroidInjector.Builder<CurrentAffairsDetailFragment> {
}
