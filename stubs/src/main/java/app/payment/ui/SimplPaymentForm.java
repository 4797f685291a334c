package app.payment.ui;

import androidx.fragment.app.Fragment;

import com.easebuzz.payment.kit.PWECouponsActivity;

import app.payment.helper.ConnectivityHelper;

/** Stand-in for the Easebuzz payment kit's Simpl pay-later page (the kit is not served): the fields its pay button uses. */
public class SimplPaymentForm extends Fragment {
    public ConnectivityHelper networkChecker;
    public ImageLoader paymentUtils;
    public PWECouponsActivity paymentHandler;
    public String paymentReference = "";
    public boolean canSubmit = true;
}
