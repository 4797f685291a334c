/*
 * Abstract Dagger Android injector builder typed to CurrentAffairsFragment, with no members.
 */
package app.ui.home;

import com.ralverix.app.ui.currentAffairs.CurrentAffairsFragment;

public abstract class CurrentAffairsFragmentBase extends dagger.android.AndroidInjector.Builder<CurrentAffairsFragment> {
}
