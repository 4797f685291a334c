package otpview;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Stand-in for the OTP entry view library of the OTP page (not served here): a text field for
 * the six digits of an OTP, read with getOtp().
 */
public class OtpView extends EditText {

    public static final int LENGTH = 6;

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
    }

    /** The digits entered so far. */
    public String getOtp() {
        return getText().toString();
    }
}
