package app.university;

import com.climaxacademy.app.R;

/**
 *
 * Layout shown while the branch list is empty
 *
 * @see BranchFragment
 *
 *
 */
public final class BranchNoSearchHeader extends eb.b_2 {
    /**
     * Same layout_no_search layout as the university screen, filled by LoadingBranchesDelegate.
     */
    @Override
    public int a() {
        return R.layout.layout_no_search;
    }

}
