/*
 * Reacts to focus changes in two ways. On a device whose type is "TV", it only swaps upiIdLayout's
 * background: edit-text style while focused, selected style when UPI_ID is the chosen option,
 * plain card style otherwise. On other devices, gaining focus selects UPI_ID and refreshes the
 * selection, unless selectionLocked is set.
 */
package app.payment.ui;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import com.climaxacademy.app.R;

public class UpiFocusChangeListener implements View.OnFocusChangeListener {

    public final CardPaymentController owner;

    public UpiFocusChangeListener(CardPaymentController owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (owner.preferences.getDeviceType().equals("TV")) {
            LinearLayout layout;
            Resources resources;
            int drawableId;
            if (hasFocus) {
                layout = owner.upiIdLayout;
                resources = owner.getResources();
                drawableId = R.drawable.pwe_android_tv_image_edit_text;
            } else if (owner.selectedOption.equals("UPI_ID")) {
                layout = owner.upiIdLayout;
                resources = owner.getResources();
                drawableId = R.drawable.pwe_selected_item_background;

            } else {
                layout = owner.upiIdLayout;
                resources = owner.getResources();
                drawableId = R.drawable.pwe_custom_card_background;
            }
            // Example on TV: losing focus while selectedOption is "UPI_ID" leaves the selected
            // background.
            layout.setBackground(resources.getDrawable(drawableId));
        } else {
            // Losing focus off TV changes nothing.
            if (hasFocus) {
                if (!owner.selectionLocked) {
                    owner.selectedOption = "UPI_ID";
                    owner.updateSelection(false, true, false, false, true);
                }
            }
        }
    }
}
