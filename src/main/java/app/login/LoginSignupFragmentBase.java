package app.login;

import com.ralverix.app.ui.login.LoginSignupFragment;

public abstract class LoginSignupFragmentBase extends pd.a_2.a_3<LoginSignupFragment> {
}
