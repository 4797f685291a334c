// Stand-in for the OneAdapter list library (not served here): the row shown at the end of the
// list while a page loads, and how near the end (in rows) the next page is asked for.
package com.idanatz.oneadapter;

public abstract class PlaceholderSpec implements ItemSpec {

    /** Rows from the end at which scrolling asks the pager for the next page. */
    public abstract int getSpanCount();
}
