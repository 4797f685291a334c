/*
 * Abstract dagger.android injector builder for TestListingFragment, adding nothing to its base.
 */
package app.course.ui;

import com.ralverix.app.ui.home.TestListingFragment;

public abstract class TestListingFragmentInjector extends dagger.android.AndroidInjector.Builder<TestListingFragment> {
}
