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

/**
 * Binding of layout/fragment_otp: the OTP page: texts, back, resend and submit.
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

  public OtpVerificationBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    footerText = root.findViewById(R.id.footerText);
    headingText = root.findViewById(R.id.headingText);
    hintText = root.findViewById(R.id.hintText);
    imageBack = root.findViewById(R.id.imageBack);
    messageText = root.findViewById(R.id.messageText);
    resendButton = root.findViewById(R.id.resendButton);
    submitButton = root.findViewById(R.id.submitButton);
    setRootTag(root);
  }
}
