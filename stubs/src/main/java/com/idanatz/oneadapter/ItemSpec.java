// Stand-in for the OneAdapter list library (not served here): what a module says about the rows
// it makes, first of all the layout they are inflated from.
package com.idanatz.oneadapter;

public interface ItemSpec {

    /** Layout resource of the row. */
    int getLayoutId();
}
