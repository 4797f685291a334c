/*
 * Helper that opens a fragment transaction already added to the back stack.
 */
package app.ui.home;

import androidx.fragment.app.FragmentTransaction;

import androidx.fragment.app.Fragment;

public final class FragmentTransactions {
    /**
     * The fragment must be attached to an activity; the caller still adds the fragment and
     * commits.
     */
    public static FragmentTransaction addBackStackTransaction(Fragment testOptionsFragment, String backStackStateName) {
        return testOptionsFragment
                .getActivity()
                .getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(backStackStateName);
    }
}
