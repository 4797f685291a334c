/*
 * Shows a list of strings in a spinner, with the closed view showing a hint at position 0 and the
 * dropdown showing the raw strings. Both views are built from scratch in code on each call instead
 * of being recycled.
 */
package app.payment.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.climaxacademy.app.R;

import java.util.ArrayList;

/**
 * This class is used to populate string data into the spinner.
 */
public class StringSpinnerAdapter extends BaseAdapter {
    public ArrayList<String> items;
    public final Context context;
    public String hint;

    public StringSpinnerAdapter(Context context, ArrayList<String> items, String hint) {
        this.items = items;
        this.context = context;
        this.hint = hint;
    }

    @Override
    public int getCount() {
        // Index 0 is counted even though the closed view shows the hint in its place, so the list
        // needs a leading entry there.
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int i, View parent, ViewGroup viewGroup) {

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setPadding(4, 0, 4, 0);
        linearLayout.setGravity(Gravity.LEFT);

        TextView textView = new TextView(context);
        textView.setPadding(4, 6, 0, 6);
        textView.setTextSize(13);

        // setWidth takes pixels, so the closed view is 290 pixels wide whatever the screen
        // density.
        textView.setWidth(290);

            /*
            When i is 0, then it will display the hint
             */
        if (i == 0)
            textView.setHint(hint);
        else
            textView.setText(items.get(i));

        //text color for hint
        textView.setHintTextColor(context.getResources().getColor(R.color.pwe_hint_color));
        //text color for values in dropdown
        textView.setTextColor(context.getResources().getColor(R.color.pwe_text_color));

        // add the textview to the linearlayout
        linearLayout.addView(textView);
        return linearLayout;
    }

    @Override
    public View getDropDownView(int i, View parent, ViewGroup viewGroup) {

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setPadding(4, 10, 4, 10);
        linearLayout.setGravity(Gravity.LEFT);

        TextView textView = new TextView(context);
        textView.setPadding(5, 4, 5, 4);
        textView.setTextSize(13);


        // The hint must not be null here. Only when it equals "Account Type" exactly does the
        // dropdown text keep its natural width; any other hint fixes it at 230 pixels.
        if (!hint.equals("Account Type"))
            textView.setWidth(230);


        // Unlike getView, position 0 shows the list's own first entry, not the hint.
        textView.setText(items.get(i));
        textView.setGravity(Gravity.CENTER);
        // text color for values in dropdown
        textView.setTextColor(context.getResources().getColor(R.color.pwe_text_color));

        // add the textview to the linearlayout
        linearLayout.addView(textView);

        return linearLayout;

    }
}
