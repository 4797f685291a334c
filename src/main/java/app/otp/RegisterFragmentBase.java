/*
 * Abstract Dagger AndroidInjector builder typed to RegisterFragment, declaring no members.
 */
package app.otp;

import com.ralverix.app.ui.login.RegisterFragment;

public abstract class RegisterFragmentBase extends dagger.android.AndroidInjector.Builder<RegisterFragment> {
}
