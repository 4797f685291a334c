/*
 * Fills a payment option grid where each cell shows the option's name, a logo loaded from a remote
 * path, a select icon and a background that marks the one selected cell. Cells are recycled
 * through a holder kept in the view tag, so every bind resets the logo and background rather than
 * trusting the previous state. The constructor passes the same list to the base adapter that
 * getView and getCount read.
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

import androidx.annotation.NonNull;

import app.payment.ui.ImageLoader;

import com.climaxacademy.app.R;

import java.util.ArrayList;

import model.PaymentOption;

/**
 * This class passes the payment option list object to the payment option grid.
 */
public class PaymentOptionAdapter2 extends ArrayAdapter<PaymentOption> {
    public final Activity activity;
    public ArrayList<PaymentOption> items;
    public ImageLoader imageLoader;

    /**
     * -1 matches no position, so no cell is highlighted until this is changed; getView compares
     * each position against it.
     */
    public int selectedPosition = -1;

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();

        PaymentOptionHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.pwe_item_grid_payment_option, null, true);
            holder = new PaymentOptionHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (PaymentOptionHolder) convertView.getTag();
        }


        holder.name.setText(items.get(position).name);
        // Setting the default logo before the load keeps a recycled cell from showing the logo of
        // the option it held before.
        holder.logo.setImageResource(R.drawable.ic_netbanking_new);

        try {

            // Any failure while building the path or loading is swallowed, leaving the default
            // logo in place.
            String imagePath = "https://pay.easebuzz.in" + items.get(position).imagePath;
            imageLoader.loadImage(imagePath, holder.logo,
                    R.drawable.ic_netbanking_new);
        } catch (Exception ignored) {
        }

        // The icon carries its position in the tag and is made visible on every cell.
        holder.selectIcon.setTag(position);
        holder.selectIcon.setVisibility(View.VISIBLE);

        // Both branches set a background because a recycled cell may carry the selected drawable
        // from an earlier position.
        if (position == selectedPosition) {
            holder.container.setBackground(activity.getResources().getDrawable(R.drawable.pwe_selected_item_background));
        } else {
            holder.container.setBackground(activity.getResources().getDrawable(R.drawable.pwe_custom_card_background));
        }

        return convertView;
    }

    /**
     * This constructs the adapter
     *
     * @param activity          The single arg contains the activity which is used to perform the operation on view ie. inflate
     * @param paymentOptionList list the payment options
     */
    public PaymentOptionAdapter2(final Activity activity, final ArrayList<PaymentOption> paymentOptionList) {
        super(activity, R.layout.pwe_item_grid_payment_option, paymentOptionList);
        this.activity = activity;
        items = paymentOptionList;
        imageLoader = new ImageLoader(activity);
    }


    @Override
    public int getCount() {
        return items.size();
    }

    public class PaymentOptionHolder {

        public ImageView selectIcon, logo;
        public TextView name;
        public LinearLayout container;

        public PaymentOptionHolder(View view) {


            selectIcon = view.findViewById(R.id.img_select_image);
            name = view.findViewById(R.id.text_payment_option);
            logo = view.findViewById(R.id.img_payment_option);
            container = view.findViewById(R.id.linear_payment_option);

        }
    }
}
