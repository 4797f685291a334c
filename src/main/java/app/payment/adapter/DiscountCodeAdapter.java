/*
 * Shows discount codes as rows with a title, description, code text and an apply button. getView
 * inflates or reuses a row, fills its texts from the DiscountCode at that position and, when the
 * session mode is TV, gives the apply button a TV-style background. Pressing apply plays a click
 * animation and then passes the item and its position to listener, in any session mode.
 */
package app.payment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import app.payment.ui.ImageLoader;
import app.payment.ui.PweSession;

import com.climaxacademy.app.R;

import java.util.ArrayList;

import callback.DiscountCallback;
import model.DiscountCode;

public class DiscountCodeAdapter  extends ArrayAdapter<DiscountCode>
{
    public ArrayList<DiscountCode> items;
    public Context context;
    /**
     * Inflater obtained once in the constructor and reused for every new row.
     */
    public LayoutInflater inflater;
    public ImageLoader imageLoader;

    /**
     * Receives apply presses; the constructor leaves it unset, so it must be assigned before any
     * button is pressed.
     */
    public DiscountCallback listener;

    public PweSession session;


    public DiscountCodeAdapter(Context context, ArrayList<DiscountCode> items, PweSession session) {
        super(context, R.layout.pwe_item_discount_code, items);
        this.context = context;
        this.items = items;
        this.session = session;

        inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        imageLoader = new ImageLoader(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        View rowView = view;
        DiscountHolder holder;

        // A new row gets a holder stored in its tag; a recycled row's holder is read back from the
        // tag.
        if(rowView == null){
            rowView = inflater.inflate(R.layout.pwe_item_discount_code, null, true);
            holder = new DiscountHolder(rowView);
            rowView.setTag(holder);
        }
        else{
            holder = (DiscountHolder) rowView.getTag();
        }

        holder.title.setText(LogStrings.newBuilder("").append(items.get(position).title).toString());
        holder.description.setText(LogStrings.newBuilder("").append(items.get(position).description).toString());
        // The code label is filled from the item's title field.
        holder.code.setText(LogStrings.newBuilder("").append(items.get(position).title).toString());

        // Only TV mode changes the button background; in every other mode the layout's own
        // background is kept.
        if(session.getMode().equals("TV"))
        {
            holder.applyButton.setBackground(context.getResources().getDrawable(R.drawable.pwe_android_tv_text_button));
        }

        holder.applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click animation starts before the callback runs, using the adapter's
                // context.
                imageLoader.animateClick(getContext(), view);

                listener.onApply(items.get(position), position);
            }
        });


        return rowView;
    }

    /**
     * ViewHolder Pattern how to
     * */
    public static class DiscountHolder{
        public TextView title, description, code;
        public Button applyButton;

        public DiscountHolder(View view) {
            title = (TextView) view.findViewById(R.id.text_discount_title);
            description = (TextView) view.findViewById(R.id.text_discount_description);
            code = (TextView) view.findViewById(R.id.text_discount_code);
            applyButton = (Button) view.findViewById(R.id.btn_apply_discount_coupon_code);
        }
    }


}
