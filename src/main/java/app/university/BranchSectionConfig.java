/*
 * Paging setup for the branch list: loadPage requests nothing, and createSpec supplies the
 * single-column placeholder row.
 */
package app.university;

import com.idanatz.oneadapter.Pager;
import com.idanatz.oneadapter.PlaceholderSpec;

public final class BranchSectionConfig extends Pager {

    public void a() {

    }

    public void b() {

    }

    @Override
    public void loadPage(int nextSectionId) {

    }

    @Override
    public PlaceholderSpec createSpec() {
        return new BranchSingleSpanProvider();
    }
}
