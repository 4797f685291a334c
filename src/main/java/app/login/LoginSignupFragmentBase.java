/*
 * Abstract Dagger AndroidInjector builder for LoginSignupFragment; it declares no members.
 */
package app.login;

import com.ralverix.app.ui.login.LoginSignupFragment;

public abstract class LoginSignupFragmentBase extends dagger.android.AndroidInjector.Builder<LoginSignupFragment> {
}
