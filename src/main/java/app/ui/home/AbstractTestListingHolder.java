/*
 * Dagger Android injector builder base for TestListingFragment, declaring no members.
 */
package app.ui.home;

import com.ralverix.app.ui.home.TestListingFragment;

public abstract class AbstractTestListingHolder extends dagger.android.AndroidInjector.Builder<TestListingFragment> {

}
