/*
 * Binds the OTP verification layout, which holds both the phone-number field with its send button
 * and the code entry with its resend and submit buttons. Every view, the texts and the back image
 * included, is found by id once in the constructor and exposed as a final field. Callers show,
 * hide and read these views directly, because the binding observes no data of its own.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.climaxacademy.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import otpview.OtpView;

/**
 * Binding of layout/fragment_otp: the OTP page: texts, back, resend and submit; the mobile
 * number with its send button, and the OTP entry.
 */
public class OtpVerificationBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView headingText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final MaterialButton resendButton;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Wrapper around phoneInput; the typed number itself lives in phoneInput, not in this layout.
   */
  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final MaterialButton sendOtpButton;

  /**
   * A custom view from the otpview package rather than a Material field, so reading the entered
   * code goes through that view's own API.
   */
  @NonNull
  public final OtpView otpView;

  public OtpVerificationBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    footerText = root.findViewById(R.id.footerText);
    headingText = root.findViewById(R.id.headingText);
    hintText = root.findViewById(R.id.hintText);
    imageBack = root.findViewById(R.id.imageBack);
    messageText = root.findViewById(R.id.messageText);
    resendButton = root.findViewById(R.id.resendButton);
    submitButton = root.findViewById(R.id.submitButton);
    phoneLayout = root.findViewById(R.id.phoneLayout);
    phoneInput = root.findViewById(R.id.phoneInput);
    sendOtpButton = root.findViewById(R.id.sendOtpButton);
    otpView = root.findViewById(R.id.otpView);
    // The root is tagged with this binding so a later binding lookup on it finds this instance.
    setRootTag(root);
  }
}
