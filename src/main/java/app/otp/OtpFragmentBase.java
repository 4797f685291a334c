/*
 * Abstract Dagger AndroidInjector builder typed to OtpFragment, declaring no members.
 */
package app.otp;

public abstract class OtpFragmentBase extends dagger.android.AndroidInjector.Builder<OtpFragment> {
}
