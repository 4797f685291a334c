package app.login;

import com.ralverix.app.ui.login.LoginFragment;

public abstract class LoginFragmentBase extends pd.a_2.a_3<LoginFragment> {
}
