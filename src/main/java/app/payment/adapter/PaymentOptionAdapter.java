/*
 * Lists payment methods as rows with an icon, a label and a note. getView inflates or reuses a
 * row, reads its cached views from the tag, fills them from the PaymentMethod at that position and
 * wires the row so that a tap reports the method and its position to listener. Taps are passed on
 * only in NORMAL session mode.
 */
package app.payment.adapter;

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

import app.payment.ui.PweSession;

import com.climaxacademy.app.R;

import java.util.ArrayList;

import callback.PaymentOptionCallback;
import model.PaymentMethod;

public class PaymentOptionAdapter extends ArrayAdapter<PaymentMethod>
{
    public ArrayList<PaymentMethod> items;
    public Context context;
    /**
     * Holder of the last bound row; each getView call replaces it.
     */
    public PaymentOptionAdapter.PaymentOptionHolder holder;
    /**
     * The constructor leaves it unset, so it must be assigned before a tap in NORMAL mode.
     */
    public PaymentOptionCallback listener;
    public PweSession session;

    public PaymentOptionAdapter(Context context, ArrayList<PaymentMethod> items, PweSession session)
    {
        // No list goes to the base class, so getCount supplies the row count from items; the
        // layout given here is not used for rows.
        super(context, android.R.layout.simple_expandable_list_item_1);
        this.context = context;
        this.items = items;
        this.session = session;
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent)
    {
        View row = convertView;
        // Only fresh rows are inflated; a recycled row already holds its holder in its tag.
        if (convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Create a new row view
            row = inflater.inflate(R.layout.pwe_item_payment_option, null);

            // Find the child views.
            holder = new PaymentOptionAdapter.PaymentOptionHolder();



            holder.container = (LinearLayout) row.findViewById(R.id.linear_root_layout_option);
            holder.image = (ImageView) row.findViewById(R.id.image_payment_option);
            holder.text = (TextView) row.findViewById(R.id.text_payment_option);
            holder.note = (TextView) row.findViewById(R.id.text_payment_option_note);

            // Tag the viewHolder with the child views, so we don't need to call findViewById() next time.
            row.setTag(holder);
        }
        holder = (PaymentOptionHolder) row.getTag();
        // Initialize the views in viewHolder with the appropriate data.
        holder.image.setImageResource(items.get(position).iconRes);
        holder.text.setText(items.get(position).label);
        holder.note.setText(items.get(position).note);

        // The listener is set again on every bind so that it captures this row's position, not the
        // one the view showed before it was recycled.
        holder.container.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if(session.getMode().equals("NORMAL"))
                {
                    listener.onOptionSelected(items.get(position), position);
                }
            }
        });

        return row;
    }

    /**
     * ViewHolder Pattern how to
     *
     * */
    public class PaymentOptionHolder
    {
        public LinearLayout container;
        public ImageView image;
        public TextView text, note;
    }
}
