package base;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * The base of the app's activities: Dagger fills their injected fields before onCreate goes on,
 * then the layout that getLayoutId() names is shown and its ButterKnife views bound.
 */
public abstract class BaseActivity extends DaggerAppCompatActivity {

    private Unbinder unbinder;

    public int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            unbinder = ButterKnife.bind(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
