/*
 * Lists banks for debit card with ATM pin payment and keeps one bank highlighted as the choice. A
 * tap on a row, honoured only in NORMAL session mode, stores that bank's id in selectedId, asks
 * for a redraw and highlights the tapped row at once. On each redraw getView highlights the row
 * whose id matches selectedId and clears the others. selectItem also writes the bank code and
 * position into the fragment held by listener, so listener must be a DebitAtmHandler whose
 * fragment is set.
 */
package app.payment.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.payment.ui.DebitAtmHandler;
import app.payment.ui.DebitAtmPinFragment;
import app.payment.ui.ImageLoader;
import app.payment.ui.PweSession;

import com.climaxacademy.app.R;

import java.util.ArrayList;

import callback.DebitAtmCallback;
import model.BankItem2;

public class DebitAtmAdapter extends ArrayAdapter<BankItem2>
{
    public ArrayList<BankItem2> items;
    /**
     * Copy of the list made at construction; later changes to items do not reach it.
     */
    public ArrayList<BankItem2> allItems;

    public Activity activity;

    /**
     * Last highlighted row, kept so that its highlight can be cleared when another row is chosen.
     */
    public View selectedView;
    /**
     * Id of the chosen bank. getView compares it with TextUtils.equals, which also accepts null
     * ids.
     */
    public String selectedId="";

    public ImageLoader imageLoader;

    public PweSession session;

    public DebitAtmCallback listener;


    public DebitAtmAdapter(Activity activity, ArrayList<BankItem2> items, PweSession session) {
        super(activity, R.layout.pwe_item_debit_atm, items);
        this.activity = activity;
        imageLoader = new ImageLoader(activity);
        this.items = items;
        this.allItems = new ArrayList<BankItem2>();
        allItems.addAll(items);
        this.session = session;
    }



    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View row = convertView;

        LayoutInflater inflater = activity.getLayoutInflater();

        // Inflation and holder lookup happen only for new rows; a recycled row reuses the holder
        // in its tag.
        if (row == null)
        {
            // Create a new row view
            row = inflater.inflate(R.layout.pwe_item_debit_atm, null, true);

            // Find the child views and tag the row with them, so we don't call findViewById() next time.
            row.setTag(new DebitAtmHolder(row));
        }

        DebitAtmHolder holder = (DebitAtmHolder) row.getTag();

        // Initialize the views in viewHolder with the appropriate data.
        holder.bankName.setText(items.get(position).name);

        // The listener is reset on each bind so that it refers to this row's current position.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(session.getMode().equals("NORMAL"))
                {
                    // Setting selectedId before the redraw lets later binds find the matching row;
                    // selectItem then highlights the tapped view straight away.
                    selectedId=items.get(position).id;
                    notifyDataSetChanged();
                    selectItem(view, position);
                }
            }
        });

        // Every bind sets the row's state, because a recycled row may still show another bank's
        // highlight. selectItem also runs here, so the fragment's bank fields are written again
        // whenever the chosen row is bound.
        if(TextUtils.equals(items.get(position).id, selectedId))
        {
            selectItem(holder.container, position);
        }
        else{
            markUnselected(holder.container);
        }


        return row;
    }

    /**
     * my must be the row container, because the pin icon and the root layout are looked up from
     * it. findViewById also matches the view itself, which is how linear_debit_atm_root is found
     * when my is that container.
     */
    public void selectItem(View my, int position)
    {
        BankItem2 bank = items.get(position);

        DebitAtmPinFragment fragment = ((DebitAtmHandler) listener).fragment;
        fragment.selectedBankCode = bank.id;
        fragment.selectedBankPosition = position;
        // The previous row is cleared first; if the same view is passed again, it is cleared and
        // then highlighted again.
        if (selectedView != null) {
            markUnselected(selectedView);
        }
        //-----------------------UI-------------------------
        imageLoader.load("", (ImageView) my.findViewById(R.id.img_debit_atm_pin), R.drawable.pwe_selected_circle_icon);
        ((LinearLayout)my.findViewById(R.id.linear_debit_atm_root)).setBackground(activity.getResources().getDrawable(R.drawable.pwe_selected_item_background));
        selectedView = my;
        //-----------------------------------------------------
    }

    /**
     * Puts the unselected pin icon and the plain card background back on the given row.
     */
    public final void markUnselected(View my) {

        imageLoader.load("", (ImageView) my.findViewById(R.id.img_debit_atm_pin), R.drawable.pwe_not_selected_circle_icon);
        ((LinearLayout)my.findViewById(R.id.linear_debit_atm_root)).setBackground(activity.getResources().getDrawable(R.drawable.pwe_custom_card_background));

    }

    /**
     * ViewHolder Pattern how to
     *
     * */
    public static class DebitAtmHolder
    {
        public TextView bankName;
        public LinearLayout container;

        public DebitAtmHolder(View view)
        {
            ImageView bankIcon = (ImageView)view.findViewById(R.id.img_debit_atm_pin);
            bankName = (TextView)view.findViewById(R.id.text_debit_atm_pin_bank);
            container = (LinearLayout)view.findViewById(R.id.linear_debit_atm_root);

        }

    }

}
