package app.ui.home;

import com.ralverix.app.ui.currentAffairs.CurrentAffairsFragment;

/**
 * Binds the type parameter to CurrentAffairsFragment and adds no members.
 */
public abstract class CurrentAffairsFragmentBase extends pd.a_2.a_3<CurrentAffairsFragment> {
}
