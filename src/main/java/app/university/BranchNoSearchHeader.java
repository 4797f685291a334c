package app.university;

import com.idanatz.oneadapter.ItemSpec;

import com.climaxacademy.app.R;

/**
 *
 * Layout shown while the branch list is empty
 *
 * @see BranchFragment
 *
 *
 */
public final class BranchNoSearchHeader implements ItemSpec {
    /**
     * Same layout_no_search layout as the university screen, filled by LoadingBranchesDelegate.
     */
    @Override
    public int getLayoutId() {
        return R.layout.layout_no_search;
    }

}
