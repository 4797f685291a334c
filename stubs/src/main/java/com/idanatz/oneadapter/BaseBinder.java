// Stand-in for the OneAdapter list library (not served here): the item module, which says how
// rows look and fills one row from its model; an optional click handler answers row taps.
package com.idanatz.oneadapter;

public abstract class BaseBinder {

    ClickableItemBinder<?> clickHandler;

    public abstract ItemSpec createSpec();

    public abstract void bind(DownloadItem<?> item, ViewBindingBase viewBinder);

    /** Called with the row's item when the row is tapped. */
    public void setClickHandler(ClickableItemBinder<?> clickHandler) {
        this.clickHandler = clickHandler;
    }
}
