package app.login;

import com.ralverix.app.ui.login.ForgotPasswordFragment;

public abstract class ForgotPasswordFragmentBase extends pd.a_2.a_3<ForgotPasswordFragment> {
}
