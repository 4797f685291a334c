// Stand-in for the OneAdapter list library (not served here): the paging module, asked for the
// next page when scrolling comes near the end of the list.
package com.idanatz.oneadapter;

public abstract class Pager {

    public abstract PlaceholderSpec createSpec();

    /** The list's own first request is page 0; the pager asks for page 1, then one more each time. */
    public abstract void loadPage(int page);
}
