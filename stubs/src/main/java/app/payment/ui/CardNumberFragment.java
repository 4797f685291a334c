package app.payment.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.easebuzz.payment.kit.PWECouponsActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for the Easebuzz payment kit's card number page of the EMI flow (the kit is not
 * served): the fields and checks its listeners use.
 */
public class CardNumberFragment extends Fragment {
    public PweSession session;
    public PweSession prefs;
    public PweSession paymentSettings;
    public PWECouponsActivity controller;
    public ImageLoader imageLoader;
    public View container;
    public View focusLayout;
    public View inputLayout;
    public ImageView cardTypeIcon;
    public TextView errorView;
    public TextView warningView;
    public TextView expiryErrorView;
    public EditText expiryDateInput;
    public String cardNumber = "";
    public String checkedFlag = "";
    public String expiryDateError = "";
    public boolean isExpiryDateValid;

    /** Whether an MM/yy or MM/yyyy date is this month or later. */
    public static boolean isValidExpiryDate(CardNumberFragment fragment, String date) {
        try {
            Date expiry = new SimpleDateFormat(date.length() == 5 ? "MM/yy" : "MM/yyyy").parse(date);
            Calendar month = Calendar.getInstance();
            month.set(Calendar.DAY_OF_MONTH, 1);
            month.add(Calendar.DAY_OF_MONTH, -1);
            return !expiry.before(month.getTime());
        } catch (Exception e) {
            fragment.expiryDateError = "Invalid expiry date";
            return false;
        }
    }

    public void onCardNumberChanged(String number) {
        cardNumber = number.replaceAll("-", "");
    }

    /** A field changed after its error was shown: no other state to clear. */
    public void onInputChanged() {
    }

    public void resetErrorState() {
        warningView.setVisibility(View.INVISIBLE);
    }

    public void updateViews() {
        expiryErrorView.setText(isExpiryDateValid ? "" : expiryDateError);
    }
}
