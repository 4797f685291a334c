/*
 * Shows coupons as selectable cards with an image, brand, offer title and formatted price, and
 * lets the user select coupons while keeping their combined price within a limit. getView binds
 * each row and sets its background from the coupon's selected flag. A tap on the card calls
 * toggleCoupon only in NORMAL session mode, while the view button asks listener to show the
 * coupon's details. toggleCoupon reads the limit and the running total from Constants, flips
 * selected between 0 and 1, tells listener, and refreshes the list so the backgrounds follow the
 * new flags.
 */
package app.payment.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.payment.ui.ImageLoader;
import app.payment.ui.PweSession;

import com.climaxacademy.app.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

import callback.CouponCallback;
import common.Constants;
import model.Coupon;

public class CouponAdapter extends ArrayAdapter<Coupon>
{
    public ArrayList<Coupon> coupons;
    public Activity activity;
    /**
     * Holder of the last bound row; each getView call overwrites it.
     */
    public CouponHolder holder;

    public ImageLoader imageLoader;

    public CouponCallback listener;

    /**
     * Scratch values written by toggleCoupon on each call; they hold only the figures from the
     * last call.
     */
    public double selectedTotal, limit, newTotal;
    public PweSession session;


    public CouponAdapter(Activity activity, ArrayList<Coupon> coupons, PweSession session) //constructor
    {
        super(activity, R.layout.pwe_item_coupon, coupons);
        this.activity = activity;
        this.coupons = coupons;
        this.session = session;
        // One image loader is created per adapter and reused for every row.
        imageLoader = new ImageLoader(activity);
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View row = convertView;

        if (row == null)
        {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Create a new row view
            row = inflater.inflate(R.layout.pwe_item_coupon, null);

            // Find the child views.
            holder = new CouponHolder();


            holder.image = (ImageView) row.findViewById(R.id.img_coupon);
            holder.brandName = (TextView) row.findViewById(R.id.text_coupons_brand_name);
            holder.offerTitle = (TextView) row.findViewById(R.id.text_coupons_offer_title);
            holder.price = (TextView) row.findViewById(R.id.text_coupon_price);
            holder.viewButton = (TextView) row.findViewById(R.id.text_coupon_view);
            holder.container = (LinearLayout) row.findViewById(R.id.linear_coupon_data_holder);


            // Tag the viewHolder with the child views, so we don't need to call findViewById() next time.
            row.setTag(holder);

        }

        holder = (CouponHolder) row.getTag();

        // Loads the coupon image into the row, with placeholder as the fallback drawable.
        imageLoader.load(coupons.get(position).imageUrl, holder.image, R.drawable.placeholder);

        holder.brandName.setText(coupons.get(position).brandName);
        holder.offerTitle.setText(coupons.get(position).offerTitle);

        // The price is turned into a Float string and parsed back as a double before formatting,
        // so it is formatted at float precision.
        String input = new Float(coupons.get(position).price).toString();

        Double d=Double.parseDouble(input);

        String amount= LogStrings.newBuilder(" ").append(getCostInDecimal(d)).toString();

        // The label is the rupees string, then a space, then the formatted amount.
        holder.price.setText(activity.getResources().getString(R.string.rupees)+amount);

        // selected is 1 for a chosen coupon and 0 otherwise; both branches set the background so a
        // recycled row does not keep a stale highlight.
        if(coupons.get(position).selected==1)
        {
            holder.container.setBackground(activity.getResources().getDrawable(R.drawable.pwe_selected_item_background));


        }else
        {
            holder.container.setBackground(activity.getResources().getDrawable(R.drawable.pwe_custom_card_background));

        }

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection is toggled only when the session mode is NORMAL; in any other mode a
                // tap on the card does nothing.
                if(session.getMode().equals("NORMAL"))
                {
                    toggleCoupon(position);
                }
            }
        });


        holder.viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The details button responds in every session mode.
                listener.onCouponDetailsView(coupons.get(position), position);
            }
        });
        
        return row;
    }

    /**
     * Only selecting is checked against the limit. Example: couponLimit 500, selectedTotal 400 and
     * a price of 150 give a newTotal of 550, which exceeds 500, so the coupon stays unselected and
     * a toast is shown. With a price of 100 the total is exactly 500 and the coupon is selected.
     * Deselecting never checks the limit.
     */
    public void toggleCoupon(int position)
    {
        ////Calculating new total if the user selects a coupon////
        limit = Constants.couponLimit;
        // This adapter reads the running total from Constants on each call and does not keep it,
        // so the check uses whatever total is stored there at the moment of the tap.
        selectedTotal = Constants.selectedTotal;

        double couponPrice= coupons.get(position).price;

        newTotal = selectedTotal + couponPrice;


        if (coupons.get(position).selected==0) {
            if(newTotal <= limit)
            {
                coupons.get(position).selected = 1;

                listener.onCouponChanged(coupons.get(position), true, position);
            }
            else{
                imageLoader.showToast("Sorry ! you can not select more coupons");
                // The list is still refreshed on the rejected path before returning.
                notifyDataSetChanged();
                return;
            }
        }
        else{
            coupons.get(position).selected=0;
            listener.onCouponChanged(coupons.get(position), false, position);
        }
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return coupons.size();
    }



    public class CouponHolder
    {
        public ImageView image;
        public TextView brandName, offerTitle, viewButton,price;
        public LinearLayout container;
    }
    /**
     * Formats with at most two fraction digits and drops trailing zeros: 99.0 becomes 99, 12.5
     * stays 12.5 and 10.256 becomes 10.26. The decimal separator follows the default locale.
     */
    private static String getCostInDecimal(double value)
    {
        DecimalFormat df = new DecimalFormat("##.##");
        String rate = df.format(value);

        return rate;
    }

}
