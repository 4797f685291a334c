/*
 * Lists EMI plans and lets the user pick one. getView shows each plan's description with its
 * interest rate, instalment and total, and highlights the row at selectedPosition. A tap, honoured
 * only in NORMAL session mode, calls selectPlan. selectPlan stores the plan on the fragment
 * reached through listener, saves its description in the fragment's prefs, shows the next button
 * and moves the highlight from the previous row to the tapped one. listener must be an
 * EmiPlanCallbackBridge whose fragment is set before any tap.
 */
package app.payment.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.payment.ui.EmiPlanCallbackBridge;
import app.payment.ui.EmiPlanFragment;
import app.payment.ui.PweSession;

import com.climaxacademy.app.R;

import java.util.List;

import callback.EmiPlanCallback;
import model.EmiPlan;

public class EmiPlanAdapter extends ArrayAdapter<EmiPlan>
{
    public List<EmiPlan> items;
    public PweSession session;
    /**
     * Container of the highlighted row, used by selectPlan to clear the old highlight.
     */
    public View selectedView;
    public Activity activity;
    /**
     * Position of the chosen plan; -1 means none, so no row is highlighted until a plan is picked.
     */
    private int selectedPosition = -1;

    public EmiPlanCallback listener;

    public EmiPlanAdapter(List<EmiPlan> items, Activity activity, PweSession session) {
        super(activity, R.layout.pwe_item_emi_plan, items);

        this.items = items;
        this.session = session;

        this.activity = activity;
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View row = convertView;
        EmiPlanHolder holder;

        LayoutInflater inflater = activity.getLayoutInflater();

        if (row == null)
        {
            // Create a new row view
            row = inflater.inflate(R.layout.pwe_item_emi_plan, null, true);

            // Find the child views.
            holder = new EmiPlanHolder(row);

            // Tag the viewHolder with the child views, so we don't call findViewById() next time.
            row.setTag(holder);
        }
        holder = (EmiPlanHolder) row.getTag();

        String x = items.get(position).description+"@"+items.get(position).interestRate+"%";
        holder.plan.setText(x);

        // Double.toString prints the raw value, such as 3400.5, or 1.0E7 for ten million, with no
        // currency sign or rounding.
        x = Double.toString(items.get(position).instalmentAmount);
        holder.instalment.setText(x);

        x = Double.toString(items.get(position).totalAmount);
        holder.totalCost.setText(x);

        // Every bind sets the background so a recycled row does not keep a highlight. The selected
        // row also refreshes selectedView, because recycling can change which view shows the
        // chosen plan.
        if (position == selectedPosition)
        {
            holder.container.setBackground(activity.getResources().getDrawable(R.drawable.pwe_selected_item_background));
            selectedView = holder.container;
        }
        else
        {
            holder.container.setBackground(activity.getResources().getDrawable(R.drawable.pwe_custom_card_background));
        }

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(session.getMode().equals("NORMAL"))
                {
                    selectPlan(view, position);
                }
            }
        });

        return row;
    }

    /**
     * row is the tapped container. findViewById matches a view's own id, so the lookup for
     * linear_single_plan_holder returns that same container.
     */
    public void selectPlan(View row, int position)
    {
        EmiPlan plan = items.get(position);
        // The cast throws ClassCastException if listener is any other kind of callback.
        EmiPlanCallbackBridge bridge = (EmiPlanCallbackBridge) listener;
        EmiPlanFragment fragment = bridge.fragment;
        fragment.selectedPlan = plan;
        // Persist the chosen plan's description in the session preferences
        PweSession planSession = fragment.prefs;
        // The description is stored under the pwe_selected_emi_plan_desc key, and commit writes it
        // synchronously before the method goes on.
        planSession.editor.putString("pwe_selected_emi_plan_desc", plan.description);
        planSession.editor.commit();
        bridge.fragment.nextButton.setVisibility(View.VISIBLE);
        //----------UI-------------
        if(selectedView!=null)
        {
            ((LinearLayout) selectedView.findViewById(R.id.linear_single_plan_holder)).setBackground(activity.getResources().getDrawable(R.drawable.pwe_custom_card_background));
        }
        ((LinearLayout) row.findViewById(R.id.linear_single_plan_holder)).setBackground(activity.getResources().getDrawable(R.drawable.pwe_selected_item_background));
        // Recording both the view and the position keeps later binds and taps consistent with this
        // choice.
        selectedView = row;
        selectedPosition = position;
    }

    /**
     * ViewHolder Pattern how to
     *
     * */
    public static class EmiPlanHolder {
        public LinearLayout container;
        public TextView plan, instalment, totalCost;

        public EmiPlanHolder(View view)
        {
            plan = (TextView)view.findViewById(R.id.txt_emi_plan);
            instalment = (TextView)view.findViewById(R.id.txt_emi_instalment);
            totalCost = (TextView)view.findViewById(R.id.txt_emi_total_cost);
            container = (LinearLayout)view.findViewById(R.id.linear_single_plan_holder);

        }

    }

}
