/*
 * Feeds a list of bank items into a spinner, treating position 0 as a hint slot rather than a
 * bank. The closed spinner view is built fresh in code on every call, while dropdown rows inflate
 * the custom spinner item layout and are reused. Both read the same list that the constructor
 * hands to the base adapter, so getItem and getCount agree.
 */
package app.payment.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.climaxacademy.app.R;

import java.util.ArrayList;

import model.BankItem2;

/**
 * This adapter is used to populate bank items into the spinner.
 */
public class BankSpinnerAdapter extends ArrayAdapter<BankItem2> {
    public ArrayList<BankItem2> items ;
    public Activity activity;
    public String hint;
    public BankSpinnerAdapter(Activity activity,  ArrayList<BankItem2> items,String hint) {
        super(activity, R.layout.pwe_custom_spinner_item, items);
        this.hint = hint;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        // The hint slot is counted, so index 0 of the list must hold a placeholder entry whose
        // name is never shown; with [placeholder, A, B] the count is 3 and A appears at position
        // 1.
        return  items.size();
    }

    @Override
    @NonNull
    public View getView(int i, View parent, ViewGroup viewGroup) {

        // The passed-in recycled view is ignored; a new layout and text view are created on each
        // call.
        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setPadding(4,0,4,0);
        linearLayout.setGravity(Gravity.LEFT);

        TextView textView = new TextView(activity);
        textView.setPadding(4,6,0,6);
        textView.setTextSize(13);

            /*
            When i is 0, then it will display the hint
             */
        if(i==0)
            textView.setHint(hint);
        else
            textView.setText(items.get(i).name);

        //text color for hint
        textView.setHintTextColor(activity.getResources().getColor(R.color.pwe_hint_color));
            //text color for values in dropdown
        textView.setTextColor(activity.getResources().getColor(R.color.pwe_text_color));

        // add the textview to the linearlayout
        linearLayout.addView(textView);
        return linearLayout;
    }
    @Override
    public View getDropDownView(int i, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater li = LayoutInflater.from(getContext());
            view = li.inflate(R.layout.pwe_custom_spinner_item, parent, false);

        }
        // A reused row must come from this same layout so the bank name id is present; position 0
        // sets left gravity and the hint color, other positions set only the text color.
        TextView lblName =  view.findViewById(R.id.text_bank_name);
        BankItem2 model = getItem(i);
        if (model != null) {
            String bankDisplay = model.name;
           if (i == 0) {
                lblName.setGravity(Gravity.LEFT);
               lblName.setTextColor(activity.getResources().getColor(R.color.pwe_hint_color));
                lblName.setText(hint);
            } else {

                lblName.setTextColor(activity.getResources().getColor(R.color.pwe_text_color));
                lblName.setText(bankDisplay);
            }
        }
        return view;
    }

}
