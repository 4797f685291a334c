/*
 * Validates a card-payment form when the pay control is clicked and, if every field passes,
 * encrypts the card details and starts one payment. Inputs are read from the shared
 * CardPaymentForm, and error labels and accepted values are written back to it;
 * form.onFieldsValidated runs after all checks, whatever their outcome. The form's canSubmit flag
 * is a one-shot gate: it is cleared when a payment starts and set back to true on the offline path
 * and on every validation failure.
 */
package app.payment.ui;

import android.util.Base64;
import android.view.View;

import common.Constants;
import util.BoundedList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CardPayClickListener implements View.OnClickListener {
    public final CardPaymentForm form;

    public CardPayClickListener(CardPaymentForm form) {
        this.form = form;
    }

    @Override
    public void onClick(View view) {
        if (form.networkChecker.isConnected()) {
            // Hyphens are stripped before validation, so "4111-1111-1111-1111" is checked as
            // "4111111111111111"; a number rejected here skips all field checks and goes straight
            // to the error handling below.
            String cardNumber = form.cardNumberInput.getText().toString().replaceAll("-", "");
            if (form.paymentUtils.isValidCardNumber(cardNumber)) {
                boolean success = true;
                if (!form.cardNumberInput.getText().toString().isEmpty()) {
                    form.cardNumberError.setVisibility(View.INVISIBLE);
                } else {
                    form.cardNumberError.setText("Enter card number");
                    form.cardNumberError.setVisibility(View.VISIBLE);
                    success = false;
                }
                if (form.nameInput.getText().toString().isEmpty()) {
                    if (form.paymentSettings.getDeviceType().equals("TV")) {
                        form.nameError.setText("Enter name as on card");
                    } else {
                        form.nameError.setText("Enter name");
                    }
                    form.nameError.setVisibility(View.VISIBLE);
                    success = false;
                } else if (form.nameInput.getText().toString().matches("[a-zA-Z0-9 ]+")) {
                    form.nameError.setVisibility(View.INVISIBLE);
                } else {
                    form.nameError.setText("Invalid name");
                    form.nameError.setVisibility(View.VISIBLE);
                    success = false;
                }
                if (form.expiryInput.getText().toString().isEmpty()) {
                    form.expiryError.setVisibility(View.VISIBLE);
                    form.expiryError.setText("Enter expiry date ");
                    success = false;
                } else if (!form.isExpiryValid && !form.expiryErrorMessage.equals("")) {
                    form.expiryError.setVisibility(View.VISIBLE);
                    form.expiryError.setText(form.expiryErrorMessage);
                    success = false;
                } else {
                    form.expiryError.setVisibility(View.INVISIBLE);
                    form.expiryError.setText(form.expiryErrorMessage);
                }
                // Second expiry check against the calendar. If the text cannot be parsed, the
                // exception is only logged and success is left as it was.
                try {
                    Date dt = new SimpleDateFormat("MM/yyyy").parse(form.expiryInput.getText().toString());
                    Calendar d = Calendar.getInstance();
                    Objects.requireNonNull(form.paymentUtils);
                    // Threshold is one month before now. On the 15th of month M it is the 15th of
                    // M-1, so an expiry in M-1 (parsed as its 1st day) is rejected, while one in M
                    // passes.
                    d.add(Calendar.MONTH, -1);
                    if (dt.before(d.getTime())) {
                        // A two-digit year parsed as MM/yyyy lands in the first century and is
                        // always before the threshold, so the text is re-parsed as MM/yy, which
                        // places the year near the present.
                        Date date = new SimpleDateFormat("MM/yy").parse(form.expiryInput.getText().toString());
                        Calendar d1 = Calendar.getInstance();
                        Objects.requireNonNull(form.paymentUtils);
                        d1.add(Calendar.MONTH, -1);
                        if (date.before(d1.getTime())) {
                            success = false;
                            form.expiryError.setVisibility(View.VISIBLE);
                            form.expiryError.setText("Invalid expiry date");
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String digitRegx = "[0-9]+";
                Pattern pattern = Pattern.compile(digitRegx);
                Matcher matcher = pattern.matcher(form.cvvInput.getText().toString());
                // matches() requires every character to be a digit. The empty and length checks below then set
                // the final message, but success stays false if either check failed.
                if (matcher.matches()) {
                    form.cvvError.setVisibility(View.INVISIBLE);
                } else {
                    form.cvvError.setText("Enter valid cvv number");
                    form.cvvError.setVisibility(View.VISIBLE);
                    success = false;
                }
                // Any length of three or more digits passes here; "12" gets "Invalid cvv number".
                if (form.cvvInput.getText().toString().isEmpty()) {
                    form.cvvError.setText("Enter cvv number");
                    form.cvvError.setVisibility(View.VISIBLE);
                    success = false;
                } else if (form.cvvInput.getText().toString().length() >= 3) {
                    form.cvvError.setVisibility(View.INVISIBLE);
                } else {
                    form.cvvError.setText("Invalid cvv number");
                    form.cvvError.setVisibility(View.VISIBLE);
                    success = false;
                }
                form.onFieldsValidated();
                if (success) {
                    // GONE rather than INVISIBLE, so the card-number error label also stops taking
                    // up layout space.
                    form.cardNumberError.setVisibility(View.GONE);
                    form.cardNumber = cardNumber.trim();
                    form.nameOnCard = form.nameInput.getText().toString();
                    form.expiryDate = form.expiryInput.getText().toString();
                    // Expand a two-digit year (MM/yy) to four digits (MM/yyyy)
                    if (form.expiryDate.length() == 5 && form.expiryDate.contains("/")) {
                        // For example, "08/26" becomes "08/" + "20" + "26" = "08/2026".
                        String bt = form.expiryDate.substring(0, 3);
                        String yr1 = "20";
                        String yr = yr1 + form.expiryDate.substring(3);
                        form.expiryDate = bt + yr;
                    }
                    form.cvv = form.cvvInput.getText().toString().trim();
                    // Stored cards are never requested from this listener.
                    form.storeCardFlag = "off";
                    String card = "";
                    String name = "";
                    String expiry = "";
                    String cvv = "";
                    try {
                        // Each value is encrypted separately with the key from
                        // BoundedList.toKey(Constants.ENCRYPTION_KEY), then Base64-encoded with
                        // NO_WRAP so the result has no line breaks.
                        card = Base64.encodeToString(form.encryptor.encrypt(form.cardNumber, BoundedList.toKey(Constants.ENCRYPTION_KEY)), Base64.NO_WRAP);
                        name = Base64.encodeToString(form.encryptor.encrypt(form.nameOnCard, BoundedList.toKey(Constants.ENCRYPTION_KEY)), Base64.NO_WRAP);
                        expiry = Base64.encodeToString(form.encryptor.encrypt(form.expiryDate, BoundedList.toKey(Constants.ENCRYPTION_KEY)), Base64.NO_WRAP);
                        cvv = Base64.encodeToString(form.encryptor.encrypt(form.cvv, BoundedList.toKey(Constants.ENCRYPTION_KEY)), Base64.NO_WRAP);
                    } catch (Exception | Error exception) {
                        // Fields not yet encrypted when this fails stay empty
                    }
                    // Clearing the flag before startPayment means a repeated tap cannot start a
                    // second payment.
                    if (form.canSubmit) {
                        form.canSubmit = false;
                        // Arguments are positional: the encrypted card, name, expiry and cvv go
                        // alongside the form's payment mode, store flag, card category and
                        // network, and every other slot is an empty string.
                        form.paymentHandler.startPayment("", "",
                                "",
                                card,
                                name,
                                expiry,
                                form.paymentMode,
                                cvv,
                                form.storeCardFlag,
                                "",
                                "",
                                form.cardCategory,
                                form.cardNetwork,
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "");
                    }
                    // Returning here skips the reset below, so canSubmit stays false after a
                    // payment has been started.
                    return;
                }
            }
            // Reached when the card number is invalid, or when it is valid but another field
            // failed; either way submission is re-enabled.
            form.canSubmit = true;
            if (cardNumber == null || cardNumber.isEmpty()) {
                form.cardNumberError.setText("Please enter a card number");
            } else {
                // A valid number means the failure came from other fields whose labels are already
                // set, so this returns before the card-number label is overwritten or the expiry
                // error is hidden.
                if (form.paymentUtils.isValidCardNumber(cardNumber)) {
                    return;
                }
                form.cardNumberError.setText("Invalid card number");
            }
            form.cardNumberError.setVisibility(View.VISIBLE);
            // With an invalid card number only that error is shown; the expiry error is hidden
            // even if it was set above.
            form.expiryError.setVisibility(View.INVISIBLE);
        } else {
            // Offline taps re-enable submission and only show a toast; no field is validated.
            form.canSubmit = true;
            form.paymentUtils.showToast("Not Connected to internet !");
        }
    }
}
