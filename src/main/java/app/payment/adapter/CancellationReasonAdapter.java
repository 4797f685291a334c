/*
 * Binds a list of CancelReason objects to rows, each showing the reason text and a radio button
 * checked from the reason's selected flag. getView inflates or reuses a row, reads the cached
 * child views from its tag, then wires both the row layout and the radio button to report taps
 * through listener. The adapter never changes selected itself, so the check marks follow whatever
 * the list holds at the next bind.
 */
package app.payment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.climaxacademy.app.R;

import java.util.ArrayList;

import callback.CancelReasonCallback;
import model.CancelReason;

public class CancellationReasonAdapter extends ArrayAdapter
{
    /**
     * Backing list read by getCount and getView; the base adapter receives no list, so this field
     * alone decides which rows exist.
     */
    public ArrayList<CancelReason> reasons;
    public Context context;
    /**
     * Holds the holder of the most recently bound row; each getView call overwrites it before
     * using it.
     */
    public CancellationReasonAdapter.CancellationHolder holder;
    /**
     * Receives taps; the constructor leaves it unset, so it must be assigned before any row is
     * tapped.
     */
    public CancelReasonCallback listener;

    public CancellationReasonAdapter(Context context, ArrayList<CancelReason> reasons) {
        // The layout given here is not used for rows, because getView inflates its own layout.
        super(context, android.R.layout.simple_list_item_1);
        this.context = context;
        this.reasons = reasons;
    }

    @Override
    public int getCount() {
        return reasons.size();
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View row = convertView;
        // Only a fresh row needs inflating and a new holder; a recycled row already carries its
        // holder in its tag.
        if (convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Create a new row view
            row = inflater.inflate(R.layout.pwe_item_cancellation_reason, null);

            // Find the child views.
            holder = new CancellationReasonAdapter.CancellationHolder();
            holder.radioButton = row.findViewById(R.id.rb_cn_reason);
            holder.reasonText = row.findViewById(R.id.txt_cn_reason);
            holder.rootLayout = row.findViewById(R.id.linear_root_cancellation_resoans);

            // Tag the viewHolder with the child views, so we don't need to call findViewById() next time.
            row.setTag(holder);
        }
        holder = (CancellationHolder) row.getTag();
        // Initialize the views inviewHolder with the appropriate data.
        holder.reasonText.setText(reasons.get(position).text);

        // Both branches set the check state explicitly, because a recycled row may still show the
        // state of the reason it displayed before.
        if(reasons.get(position).selected)
        {
            holder.radioButton.setChecked(true);
        }
        else
        {
            holder.radioButton.setChecked(false);
        }

        // The listeners are replaced on every bind so that a recycled row reports its current
        // position rather than an earlier one. A tap passes the reason, true and the position.
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!reasons.get(position).selected)
                {
                    listener.onReasonSelected(reasons.get(position), true, position);
                }
                else
                {
                    listener.onReasonSelected(reasons.get(position), true, position);
                }
            }
        });

        // A tap on the radio button itself is routed to the listener in the same way as a tap on
        // the row.
        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!reasons.get(position).selected)
                {
                    listener.onReasonSelected(reasons.get(position), true, position);
                }
                else
                {
                    listener.onReasonSelected(reasons.get(position), true, position);
                }
            }
        });

        return row;
    }

    /**
     * ViewHolder Pattern how to
     *
     * */
    public class CancellationHolder {
        public LinearLayout rootLayout;
        public RadioButton radioButton;
        public TextView reasonText;
    }



}
