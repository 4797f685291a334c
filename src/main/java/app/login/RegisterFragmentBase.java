package app.login;

import com.ralverix.app.ui.login.RegisterFragment;

public abstract class RegisterFragmentBase extends pd.a_2.a_3<RegisterFragment> {
}
