package app.payment.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

import model.BankItem2;
import model.CardTypeInfo;

/**
 * Stand-in for the Easebuzz payment kit's screen helper (the kit is not served): logos, toasts,
 * the keyboard, focus set-up and the card type of a number. The kit's logos live on its server,
 * which is not reached: images show their placeholder.
 */
public class ImageLoader {
    public final Context context;
    public final PweSession session;

    public ImageLoader(Context context) {
        this.context = context;
        session = new PweSession(context);
    }

    public void load(String url, ImageView view, int placeholder) {
        view.setImageResource(placeholder);
    }

    public void loadImage(String url, ImageView view, int placeholder) {
        view.setImageResource(placeholder);
    }

    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void hideKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && view != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void configureEditText(EditText field) {
        field.setSingleLine(true);
    }

    public void configureListView(ListView list) {
        list.setItemsCanFocus(true);
    }

    public void configureTvButton(Button button) {
        button.setFocusable(true);
    }

    public void setupButtonFocus(View button) {
        button.setFocusable(true);
    }

    public void setupListFocus(View list) {
        list.setFocusable(true);
    }

    public void animateClick(Context context, View view) {
        view.animate().alpha(0.5f).setDuration(100).withEndAction(() -> view.setAlpha(1f)).start();
    }

    /** The banks of a payment kind; the kit reads them from its server, so none here. */
    public ArrayList<BankItem2> getBankList(String kind, String filter) {
        return new ArrayList<>();
    }

    /** The logo of a card network (VISA, MASTERCARD, ...) on the kit's server. */
    public CardTypeInfo getCardTypeInfo(String cardType) {
        CardTypeInfo info = new CardTypeInfo();
        info.imagePath = "/images/card_types/" + cardType.toLowerCase() + ".png";
        return info;
    }

    /** A card number of 12 to 19 digits whose Luhn check digit is right. */
    public boolean isValidCardNumber(String number) {
        if (number == null || !number.matches("[0-9]{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /** The network of a card number from its first digits, or "" when not known. */
    public String getCardNetwork(String number) {
        if (number.startsWith("4")) {
            return "VISA";
        } else if (number.matches("^(5[1-5]|2[2-7]).*")) {
            return "MASTERCARD";
        } else if (number.matches("^(60|65|81|82|508).*")) {
            return "RUPAY";
        } else if (number.matches("^3[47].*")) {
            return "AMEX";
        }
        return "";
    }
}
