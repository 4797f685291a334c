package base;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * The base of the app's activities: Dagger fills their injected fields before onCreate goes on.
 * A subclass names its layout in layoutId() and sets it itself.
 */
public abstract class BaseActivity extends DaggerAppCompatActivity {

    public int layoutId() {
        return 0;
    }
}
