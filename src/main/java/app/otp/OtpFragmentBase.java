package app.otp;

public abstract class OtpFragmentBase extends pd.a_2.a_3<OtpFragment> {
}
