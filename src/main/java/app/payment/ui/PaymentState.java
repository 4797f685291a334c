package app.payment.ui;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.payment.adapter.SavedCardAdapter;
import model.SavedCard;

/**
 * Stand-in for the Easebuzz payment kit's saved card choice of the card page (the kit is not
 * served): the fields its listeners use. Saved cards live on the kit's server, not reached here.
 */
public class PaymentState extends Fragment {
    public PweSession session;
    public ArrayList<SavedCard> savedCards = new ArrayList<>();
    public SavedCardAdapter savedCardAdapter;
    public Dialog cvvDialog;
    public String selectedCardId = "", selectedCardNumber = "", selectedCardName = "";
    public int selectedPosition = -1;
}
