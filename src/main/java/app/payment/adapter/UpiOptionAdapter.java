/*
 * Fills a UPI app grid and pushes the chosen app into a card payment controller. Each bind resets
 * the select icon, logo, name and background of a recycled cell, then re-applies selection if the
 * option's code matches selectedCode. A click, acted on only when the session's device type is
 * NORMAL, stores the code, asks for a rebind and selects the clicked cell; selection switches the
 * controller to intent mode and hides the UPI id input. The listener field must hold a
 * CheckoutUpiListener before any selection runs.
 */
package app.payment.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.payment.ui.CardPaymentController;
import app.payment.ui.CardPaymentController.CheckoutUpiListener;
import app.payment.ui.ImageLoader;
import app.payment.ui.PweSession;
import listener.UpiCallback;

import com.climaxacademy.app.R;

import java.util.ArrayList;

import model.UpiOption;

/**
 * This class passes its data to the UPI option grid items. Its usage is to inflate the UPI option models
 */
public class UpiOptionAdapter extends ArrayAdapter<UpiOption> {
    /**
     * Starts empty; getView compares each option's code to it, so the codes must not be null.
     */
    public String selectedCode = "";
    public final Activity activity;
    public ArrayList<UpiOption> items;
    public UpiCallback listener;
    public ImageLoader imageLoader;

    /**
     * The cell last highlighted, kept so the next selection can restore its card background.
     */
    public View selectedView;
    public PweSession session;

    public UpiOptionAdapter(final Activity activity, final ArrayList<UpiOption> upiItems, final PweSession pweSession) {
        super(activity, R.layout.pwe_item_grid_upi_option, upiItems);
        this.activity = activity;
        items = upiItems;
        imageLoader = new ImageLoader(activity);
        session = pweSession;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();

        UpiOptionHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.pwe_item_grid_upi_option, null, true);
            holder = new UpiOptionHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (UpiOptionHolder) convertView.getTag();
        }
        holder.selectIcon.setImageResource(R.drawable.pwe_selected_icon_01);
        holder.selectIcon.setVisibility(View.INVISIBLE);

        holder.logo.setImageResource(R.drawable.ic_netbanking_new);
        try {

            String imagePath = "https://pay.easebuzz.in" + items.get(position).imagePath;
            imageLoader.loadImage(imagePath, holder.logo,
                    R.drawable.ic_netbanking_new);
        } catch (Exception ignored) {
        }


        // Hidden names use INVISIBLE, so the cell keeps the same height as cells that show a name.
        if (items.get(position).showName) {
            holder.name.setVisibility(View.VISIBLE);
            holder.name.setText(items.get(position).displayName);

        } else
            holder.name.setVisibility(View.INVISIBLE);

        // Because this runs on every bind, a matching cell repeats the whole controller update
        // each time the grid redraws.
        if (items.get(position).code.equals(selectedCode))
            selectUpiOption(holder.root, position);
        else {
            Activity activity = UpiOptionAdapter.this.activity;
            holder.root.setBackground(activity.getResources().getDrawable(R.drawable.pwe_custom_card_background));
        }
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (session.getDeviceType().equals("NORMAL")) {

                    // The code is stored before notifyDataSetChanged so the rebind highlights this
                    // cell; selectUpiOption then updates the controller directly for the clicked
                    // view.
                    selectedCode = items.get(position).code;
                    notifyDataSetChanged();
                    selectUpiOption(v, position);


                }

            }
        });


        return convertView;
    }

    /**
     * This method performs operation when any one of the UPI items is selected.
     *
     * @param view     The view of the selected UPI option
     * @param position Position of the selected UPI option
     */
    public void selectUpiOption(View view, int position) {
        final UpiCallback callback = listener;
        final UpiOption upiOption = items.get(position);
        // A listener that is not a CheckoutUpiListener throws here, and a null one fails on the
        // next line.
        CheckoutUpiListener upiListener = (CheckoutUpiListener) callback;
        CardPaymentController controller = upiListener.controller;
        controller.upiOptionSelected = true;
        // The comparison must run before selectedUpiPosition is overwritten below; choosing the
        // app already stored, e.g. position 2 when 2 is stored, skips onSelectionChanged.
        if (controller.settings.isSelectionResetEnabled()) {
            if (upiListener.controller.selectedUpiPosition != position) {
                upiListener.controller.selectionHandler.onSelectionChanged();
            }
        }
        controller = upiListener.controller;
        controller.selectedUpiPosition = position;
        controller.selectedUpiCode = upiOption.code;
        controller.selectedUpiPackage = upiOption.packageName;
        controller.upiInfoText.setText("");
        controller.upiInfoText.setVisibility(View.GONE);
        // Picking an app clears, disables and hides the typed UPI id input and blanks upiId, so
        // only the app's code and package stay set on the controller.
        controller.paymentMode = "UPI_INTENT";
        controller.upiIdInput.setText("");
        controller.upiIdInput.setEnabled(false);
        controller.upiIdInput.setVisibility(View.GONE);
        controller.updateSectionVisibility(true, false, false, false, false);
        controller.upiId = "";
        // Resetting the previous cell first means only one cell shows the selected background at a
        // time.
        if (selectedView != null) {
            selectedView.setBackground(activity.getResources().getDrawable(R.drawable.pwe_custom_card_background));
        }
        view.setBackground(activity.getResources().getDrawable(R.drawable.pwe_selected_item_background));
        selectedView = view;
    }

    public static
    class UpiOptionHolder {

        public LinearLayout root;
        public ImageView selectIcon;
        public TextView name;
        public ImageView logo;

        public UpiOptionHolder(View view) {

            root = view.findViewById(R.id.linear_upi_option_root);
            selectIcon = view.findViewById(R.id.img_select_upi);
            logo = view.findViewById(R.id.img_upi_option);
            name = view.findViewById(R.id.text_upi_option_display_name);
        }
    }

}
