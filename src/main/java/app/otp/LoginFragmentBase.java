/*
 * Abstract Dagger AndroidInjector builder typed to LoginFragment, declaring no members.
 */
package app.otp;

import com.ralverix.app.ui.login.LoginFragment;

public abstract class LoginFragmentBase extends dagger.android.AndroidInjector.Builder<LoginFragment> {
}
