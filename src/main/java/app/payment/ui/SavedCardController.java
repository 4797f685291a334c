package app.payment.ui;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.payment.adapter.SavedCardAdapter;
import app.payment.support.DialogHelper;
import model.SavedCard;

/**
 * Stand-in for the Easebuzz payment kit's saved cards page (the kit is not served): the cards,
 * their list and the chosen card as its list reads and writes them. The kit keeps saved cards on
 * its server, which is not reached here, so there are none.
 */
public class SavedCardController extends Fragment {
    public PweSession session;
    public DialogHelper dialogHelper;
    public ArrayList<SavedCard> savedCards = new ArrayList<>();
    public SavedCardAdapter savedCardAdapter;
    public String selectedCardId = "", selectedCardType = "", selectedCardCvv = "";
}
