// Stand-in for the OneAdapter list library (not served here): answers a tap on a row with the
// row's item.
package com.idanatz.oneadapter;

public abstract class ClickableItemBinder<M> {

    public abstract void bind(DownloadItem<M> item, ViewBindingBase viewBinder);
}
