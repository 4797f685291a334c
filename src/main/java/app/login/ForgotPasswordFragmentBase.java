/*
 * Abstract Dagger AndroidInjector builder for ForgotPasswordFragment; it declares no members.
 */
package app.login;

import com.ralverix.app.ui.login.ForgotPasswordFragment;

public abstract class ForgotPasswordFragmentBase extends dagger.android.AndroidInjector.Builder<ForgotPasswordFragment> {
}
