/*
 * Dagger Android injector builder base for TestOptionsFragment, adding no members.
 */
package app.ui.home;

import com.ralverix.app.ui.home.TestOptionsFragment;

import dagger.android.AndroidInjector;

public abstract class TestOptionsInjectorBase extends AndroidInjector.Builder<TestOptionsFragment> {}
