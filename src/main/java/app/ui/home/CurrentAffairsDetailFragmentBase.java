package app.ui.home;

import com.ralverix.app.ui.currentAffairs.CurrentAffairsDetailFragment;

/**
 * Binds the type parameter to CurrentAffairsDetailFragment and adds no members.
 */
public abstract class CurrentAffairsDetailFragmentBase extends pd.a_2.a_3<CurrentAffairsDetailFragment> {
}
