// Stand-in for androidx.databinding (databinding-runtime, not served here): maps a layout to the
// binding class that the app's DataBinderMapperImpl names for it.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /** The layout resource of a root view's "layout/name_0" tag, or 0. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Mappers of the libraries this one depends on; asked after it. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
