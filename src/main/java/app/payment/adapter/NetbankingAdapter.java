/*
 * Backs a bank list for a spinner, showing each bank's name and a logo fetched by the image
 * loader. Both the closed view and the dropdown rows go through one binding method that reuses
 * rows via a holder kept in the view tag. The base adapter gets no list, so count and item lookups
 * are overridden to read the stored list directly.
 */
package app.payment.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.payment.ui.ImageLoader;

import com.climaxacademy.app.R;

import java.util.ArrayList;

import model.BankItem;

public class NetbankingAdapter extends ArrayAdapter {

    public ArrayList<BankItem> mBankItems;
    public Activity mActivity;
    public ImageLoader imageLoader;

    public NetbankingAdapter(Activity activity, int textViewResourceId, ArrayList<BankItem> items) {
        super(activity, textViewResourceId);

        imageLoader = new ImageLoader(activity);

        this.mActivity = activity;
        this.mBankItems = items;
    }

    @Override
    public int getCount() {
        return mBankItems.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the bank's name string, not the bank item, so callers casting the result must
        // expect a String.
        return mBankItems.get(position).name;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView);
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        return bindView(position, convertView);
    }

    public View bindView(int position, View convertView) {
        BankHolder bankHolder;
        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater) mActivity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Rows are inflated without a parent; the holder stored in the tag lets later recycled
            // rows skip the view lookups.
            convertView = vi.inflate(R.layout.item_netbanking_child, null);

            bankHolder = new BankHolder();
            bankHolder.name = convertView.findViewById(R.id.netbaning_bank_name);

            bankHolder.logo = convertView.findViewById(R.id.netbaning_bank_logo);
            convertView.setTag(bankHolder);
        } else
            bankHolder = (BankHolder) convertView.getTag();

        bankHolder.name.setText(mBankItems.get(position).name);

        // Position 0 gets an empty path with the platform search icon as its fallback, while other
        // rows join a fixed host prefix to the item's relative image path.
        if (position == 0)
            imageLoader.loadImage("",
                    bankHolder.logo, android.R.drawable.ic_menu_search);
        else {
            String imagePath = "https://pay.easebuzz.in" + mBankItems.get(position).imagePath;
            imageLoader.loadImage(imagePath, bankHolder.logo,
                    R.drawable.ic_netbanking_new);
        }

        return convertView;
    }

    public class BankHolder {
        public TextView name;
        public ImageView logo;

    }
}
