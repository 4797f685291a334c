// Stand-in for androidx.databinding (databinding-runtime, not served here): inflates or binds a
// layout and builds its binding through the app's DataBinderMapperImpl, found by name the way the
// data-binding plugin's generated code would name it, and the mappers it depends on.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class DataBindingUtil {
    /** The class name of the app's mapper. */
    static final String APP_MAPPER = "com.ralverix.app.DataBinderMapperImpl";

    private static List<DataBinderMapper> mappers;

    private DataBindingUtil() {
    }

    static synchronized List<DataBinderMapper> mappers() {
        if (mappers == null) {
            List<DataBinderMapper> found = new ArrayList<>();
            try {
                DataBinderMapper app = (DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance();
                found.add(app);
                found.addAll(app.collectDependencies());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no data binding mapper " + APP_MAPPER, e);
            }
            mappers = found;
        }
        return mappers;
    }

    static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(null, root, layoutId);
            if (binding != null) {
                @SuppressWarnings("unchecked") T result = (T) binding;
                return result;
            }
        }
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bind(content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    /** The binding already made for root, or a new one for the layout its tag names. */
    public static <T extends ViewDataBinding> T bind(View root) {
        ViewDataBinding existing = ViewDataBinding.BINDINGS.get(root);
        if (existing != null) {
            @SuppressWarnings("unchecked") T result = (T) existing;
            return result;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        for (DataBinderMapper mapper : mappers()) {
            int layoutId = mapper.getLayoutId((String) tag);
            if (layoutId != 0) {
                return bind(root, layoutId);
            }
        }
        throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
    }
}
