// Stand-in for the OneAdapter list library (not served here): the emptiness module, a row shown
// while the list holds no items.
package com.idanatz.oneadapter;

public abstract class StateBinder {

    public abstract ItemSpec createSpec();

    public abstract void bindState(DownloadItem<EmptyState> item, ViewBindingBase viewBinder);

    /** Called when the empty row leaves the screen. */
    public abstract void unbindState(DownloadItem<EmptyState> item, ViewBindingBase viewBinder);
}
