/*
 * Dagger injector builder base for MockTestFragment; it declares nothing itself.
 */
package app.ui.home;

import com.ralverix.app.ui.home.MockTestFragment;

public abstract class MockTestFragmentBase extends dagger.android.AndroidInjector.Builder<MockTestFragment>
{

}
