/*
 * Abstract dagger.android injector builder for MockTestFragment, adding nothing to its base.
 */
package app.course.ui;

import com.ralverix.app.ui.home.MockTestFragment;

public abstract class MockTestFragmentInjector extends dagger.android.AndroidInjector.Builder<MockTestFragment> {
}
