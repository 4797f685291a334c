// Stand-in for the OneAdapter list library (not served here): the paging module, asked for the
// next page when scrolling comes near the end of the list.
package com.idanatz.oneadapter;

public abstract class Pager {

    public abstract PlaceholderSpec createSpec();

    /** Pages are counted from 0, one more for each request. */
    public abstract void loadPage(int page);
}
