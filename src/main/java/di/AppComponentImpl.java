package di;

import com.ralverix.app.base.BaseApplication;
import com.ralverix.app.ui.SplashActivity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

/**
 * The app's dependency wiring, in place of the component that Dagger would generate: it creates
 * the app's shared classes and, for each activity and fragment, the injector that fills its
 * injected fields.
 */
public final class AppComponentImpl implements AndroidInjector<BaseApplication> {

    private final BaseApplication application;
    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories = new LinkedHashMap<>();

    public AppComponentImpl(BaseApplication application, Object appModule) {
        this.application = application;
    }

    /** The injector factories by class; filled by prepare(). */
    public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
        return injectorFactories;
    }

    /** Binds each screen of the app to what fills its fields. */
    public void prepare() {
        bind(SplashActivity.class, activity -> { });
    }

    private <T> void bind(Class<T> type, AndroidInjector<T> injector) {
        AndroidInjector.Factory<T> factory = instance -> injector;
        injectorFactories.put(type, () -> factory);
    }

    @Override
    public void inject(BaseApplication app) {
        DaggerApplication_MembersInjector.injectAndroidInjector(app,
                DispatchingAndroidInjector_Factory.newInstance(injectorFactories, Collections.emptyMap()));
    }
}
