package base;

import com.idanatz.oneadapter.ItemSpec;

/**
 * The base of the app's fixed layouts shown in place of list content (empty results, no
 * connection): each names its layout in getLayoutId().
 */
public abstract class BaseDialog implements ItemSpec {

    public abstract int getLayoutId();
}
