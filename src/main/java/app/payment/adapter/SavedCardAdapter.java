package app.payment.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.payment.ui.ImageLoader;
import app.payment.ui.PweSession;
import app.payment.ui.SavedCardCallback;
import app.payment.ui.SavedCardController;
import util.BoundedList;
import listener.PaymentCallback;

import com.climaxacademy.app.R;

import java.util.ArrayList;
import java.util.List;

import model.CardTypeInfo;
import model.SavedCard;

/**
 * This adapter is used to populate and handle the saved card list items.
 */

public class SavedCardAdapter extends ArrayAdapter<SavedCard> {

    public Activity activity;
    public ImageLoader imageLoader;
    public List<SavedCard> cards;
    public BoundedList cvvCache;
    public PaymentCallback callback;
    /**
     * Static, so one value is shared by every instance of this adapter and outlives it. The
     * constructor resets it along with cvvEnabled, so it does not hold a position from an earlier
     * list.
     */
    public static int selectedPosition = -1;
    public PweSession session;
    public View selectedView;  //view which is actually selected
    public static boolean cvvEnabled = true;
    /**
     * -1 matches no card. Selection is tracked by card id rather than by position, so getView
     * re-selects the right row after the list changes order or shrinks.
     */
    public int selectedCardId = -1;

    /**
     * @param activity     activity from which it is called
     * @param savedCards   saved card array list
     * @param pweSession   pwe session
     */
    public SavedCardAdapter(Activity activity, ArrayList<SavedCard> savedCards, PweSession pweSession) {
        super(activity, R.layout.pwe_item_saved_card, savedCards);
        this.activity = activity;
        cvvEnabled = true;
        selectedPosition = -1;
        this.cards = savedCards;
        imageLoader = new ImageLoader(activity);
        session = pweSession;
        cvvCache = new BoundedList(2);
    }


    @Override
    @NonNull
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();


        final SavedCardHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.pwe_item_saved_card, null, true);
            holder = new SavedCardHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SavedCardHolder) convertView.getTag();
        }

        holder.cardNumber.setText(cards.get(position).maskedNumber); // display the masked card number from the available data
        // Rows are recycled, so every bind hides the CVV field first. Only the row matching
        // selectedCardId reopens it, through selectCard at the end of getView.
        holder.cvvField.setVisibility(View.INVISIBLE);//initially cvv will keep invisible
        final SavedCardHolder current = holder;
        //to recognise event when user clicks on cvv edit text
        holder.cvvField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (session.getDeviceType().equals("TV")) {
                    if (hasFocus) {
                        current.cvvField.setBackground(activity.getResources().getDrawable(R.drawable.pwe_android_tv_image_edit_text));
                    } else {
                        current.cvvField.setBackground(activity.getResources().getDrawable(R.drawable.custom_background_white));
                    }

                }

            }
        });
        // Any failure in the lookup or load is swallowed. The row then shows the default card
        // image.
        try {
            CardTypeInfo cardTypeInfo = imageLoader.getCardTypeInfo(cards.get(position).cardType);

            String issuerImagePath = "https://pay.easebuzz.in" + cardTypeInfo.imagePath;
            imageLoader.loadImage(issuerImagePath, holder.cardTypeImage, R.drawable.ic_default_card_type);
        } catch (Exception e) {
            holder.cardTypeImage.setImageResource(R.drawable.ic_default_card_type);
        }
        //when we click on complete layout
        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Selection by click happens only on "NORMAL" devices. Clicking the already
                // selected position does nothing more.
                cvvCache.onCardClicked(activity);
                if (session.getDeviceType().equals("NORMAL")) {
                    if (selectedPosition != position) {
                        // selectedCardId is set before notifyDataSetChanged so the rebind marks
                        // this card. Binding that row later writes the flag back to true.
                        selectedCardId = cards.get(position).id;
                        notifyDataSetChanged();
                        PweSession controllerSession = ((SavedCardCallback) callback).controller.session;
                        controllerSession.editor.putBoolean("pwe_default_selected_saved_card_flag", false);
                        controllerSession.editor.commit();

                        selectCard(v, position);
                    }

                }

            }
        });
        if (holder.cvvField.getTag() instanceof TextWatcher) {
            holder.cvvField.removeTextChangedListener((TextWatcher) holder.cvvField.getTag());
        }
        TextWatcher cvvWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the typed CVV on the card so restoreCvvField can put it back when the row
                // is rebuilt. The same values are mirrored into the controller.
                cards.get(position).cvv = s.toString();
                SavedCard card = cards.get(position);
                SavedCardController controller = ((SavedCardCallback) callback).controller;
                controller.selectedCardId = Integer.toString(card.id);
                controller.selectedCardType = card.cardType;
                controller.selectedCardCvv = card.cvv;


                // An empty CVV leaves any shown error in place. The error is looked up through
                // selectedView, not through this row.
                if (!s.toString().isEmpty()) {

                    showCardError(selectedView, "", false);
                }
            }
        };
        holder.cvvField.addTextChangedListener(cvvWatcher);
        holder.cvvField.setTag(cvvWatcher);
        //when user clicks on remove button
        holder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SavedCardCallback savedCardCallback = (SavedCardCallback) callback;
                SavedCard card = cards.get(position);
                String cardId = Integer.toString(card.id);
                savedCardCallback.controller.dialogHelper.showConfirmationDialog("Delete Card", "Do you really want to remove card?", "", 0, "DELETED_SAVE_CARD", cardId, position);
                // With cards still in the controller's list, the selection falls back to the first
                // of them. An empty list leaves selectedCardId unchanged.
                if (savedCardCallback.controller.savedCards.size() > 0) {
                    SavedCard firstCard = savedCardCallback.controller.savedCards.get(0);
                    SavedCardAdapter adapter = savedCardCallback.controller.savedCardAdapter;
                    adapter.selectedCardId = firstCard.id;
                    adapter.notifyDataSetChanged();
                    savedCardCallback.controller.savedCardAdapter.notifyDataSetChanged();
                }

            }
        });

        holder.errorText.setOnClickListener(null);

        //Below line will automatically  apply selection style on default selected item
        if (selectedCardId == cards.get(position).id) {
            PweSession controllerSession = ((SavedCardCallback) callback).controller.session;
            controllerSession.editor.putBoolean("pwe_default_selected_saved_card_flag", true);
            controllerSession.editor.commit();
            selectCard(holder.mainLayout, position);
        }
        return convertView;
    }

    /**
     * This method clears and reset the data of the holder item.
     *
     * @param view The view object which needs to be reset
     */
    public final void clearCvvField(View view) {

        // The view must be the row's LinearLayout. Clearing the text fires the row's TextWatcher,
        // which stores "" on the card bound to it, so a CVV typed on one card is dropped once
        // another card is selected.
        LinearLayout linearLayout = ((LinearLayout) view);
        EditText cvvField = linearLayout.findViewById(R.id.edit_cvv_number);
        cvvField.getText().clear();
        cvvField.setVisibility(View.INVISIBLE);
        linearLayout.setBackground(activity.getResources().getDrawable(R.drawable.pwe_custom_card_background));

    }

    /**
     * This setup the new selected view and set the required data
     *
     * @param view The view to which data needs to populate
     */
    public final void restoreCvvField(View view) {
        LinearLayout linearLayout = ((LinearLayout) (view));
        linearLayout.setBackground(activity.getResources().getDrawable(R.drawable.pwe_selected_item_background)); // set the selected background

        EditText cvvField = linearLayout.findViewById(R.id.edit_cvv_number);

        // cvvEnabled is static, so turning it off affects every adapter instance.
        if (cvvEnabled) {
            cvvField.setVisibility(View.VISIBLE);                      // make cvv visible in this view
            // Reads selectedPosition, so selectCard must update it before calling this. setText
            // also fires the watcher, which points the controller at this card.
            cvvField.setText(cards.get(selectedPosition).cvv);        // restore the saved cvv if any
        } else {
            cvvField.setText("");
            cvvField.setVisibility(View.INVISIBLE);
            // selectedView still refers to the previously selected row here, because selectCard
            // updates it only after this call.
            showCardError(selectedView, "", false);
        }

    }


    /**
     * This method is used to select the saved card at given position
     *
     * @param view     The view to which card is associated
     * @param position Position of the card
     */
    public void selectCard(View view, int position) {

        // Every Exception and Error is swallowed. A failure part way through leaves the later
        // steps undone, for example selectedPosition updated but the CVV field not shown.
        try {
            if (selectedPosition != position) {

                showCardError(selectedView, "", false);


                if (selectedView != null) {
                    // The old row is cleared before the new one is restored. The watcher on the
                    // new row then writes to the controller last, so the controller ends up
                    // holding the new card.
                    clearCvvField(selectedView);//remove previous selected card entry
                }
            }

            selectedPosition = position;
            ((SavedCardCallback) callback).setParamsForSelectedCard(cards.get(position), position);
            restoreCvvField(view);
            selectedView = view;

        } catch (Exception ignored) {
        } catch (Error ignored) {
        }
    }

    /**
     * This methods is used to show the error in the saved card tab item.
     *
     * @param view    The view to which error message to be shown
     * @param message This message will be displayed as in saved card tab item
     * @param show    true when the message needs to be shown
     *                false when hides the error message
     */

    public final void showCardError(View view, String message, boolean show) {
        try {
            // The error text is found through the view's parent, so the view must sit inside the
            // row layout. A null view or the wrong layout type becomes a silent no-op.
            LinearLayout linearLayout = ((LinearLayout) view.getParent());

            TextView invalidCvvText = linearLayout.findViewById(R.id.text_saved_card_error);

            if (show) {
                invalidCvvText.setText(message);
                invalidCvvText.setVisibility(View.VISIBLE);

            } else invalidCvvText.setVisibility(View.INVISIBLE);
        } catch (Exception ignored) {
        } catch (Error ignored) {
        }
    }

    /**
     * This view holder class is used to hold the saved card's various items.
     */
    public static
    class SavedCardHolder {
        public ImageView cardTypeImage, removeButton;// card type image view used to hold the image
        public TextView cardNumber, errorText;
        public EditText cvvField;
        public LinearLayout mainLayout;   // linear layout which hold the whole item


        public SavedCardHolder(View view) {
            cardTypeImage = view.findViewById(R.id.img_card_type);
            cardNumber = view.findViewById(R.id.text_saved_card_no);
            cvvField = view.findViewById(R.id.edit_cvv_number);
            removeButton = view.findViewById(R.id.ib_remove_card);
            mainLayout = view.findViewById(R.id.linear_main_layout);
            errorText = view.findViewById(R.id.text_saved_card_error);

        }
    }
}
