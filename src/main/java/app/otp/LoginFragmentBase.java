package app.otp;

public abstract class LoginFragmentBase extends pd.a_2.a_3<LoginFragment> {
}
