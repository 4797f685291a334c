/*
 * Lists EMI banks by name and logo. getView inflates or reuses a row, sets the bank name and the
 * pwe_emi drawable, then asks the image loader to fetch the logo from an address made by joining a
 * fixed host with the bank's logoPath. imageLoader is static, so each new adapter replaces the
 * loader that all instances share.
 */
package app.payment.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.payment.ui.ImageLoader;

import com.climaxacademy.app.R;

import java.util.ArrayList;

import model.EmiBank;

public class EmiBankAdapter extends ArrayAdapter<EmiBank>
{
    public ArrayList<EmiBank> items;
    public final Activity activity;

    /**
     * Static field reassigned by every constructor call, so all instances use the loader created
     * last.
     */
    public static ImageLoader imageLoader=null;

    public EmiBankAdapter(Activity activity, ArrayList<EmiBank> items) {
        super(activity, R.layout.pwe_item_emi_bank, items);
        this.activity = activity;
        this.items = items;
        ArrayList<EmiBank> allItems = new ArrayList<>();
        allItems.addAll(items);
        imageLoader=new ImageLoader(activity);
    }




    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        View row = convertView;
        EmiBankHolder holder;

        LayoutInflater inflater = activity.getLayoutInflater();

        if (row == null)
        {
            // Create a new row view
            row = inflater.inflate(R.layout.pwe_item_emi_bank, null, true);

            // Find the child views.
            holder = new EmiBankHolder(row);

            // Tag the viewHolder with the child views, so we don't call findViewById() next time.
            row.setTag(holder);
        }
        holder = (EmiBankHolder) row.getTag();

        // Initialize the views in viewHolder with the appropriate data.
        holder.name.setText(items.get(position).name);
        // The default drawable is set first, which clears the previous bank's logo from a recycled
        // row before the new load starts.
        holder.image.setImageResource(R.drawable.pwe_emi);
        // Any exception while building the address or starting the load is ignored, so the row
        // keeps the default drawable.
        try
        {
            String s = "https://pay.easebuzz.in"+ items.get(position).logoPath;
            imageLoader.load(s, holder.image, R.drawable.pwe_emi);
        }catch (Exception e)
        {

        }

        return row;
    }

    /**
     * ViewHolder Pattern how to
     *
     * */
    public static class EmiBankHolder {
        public ImageView image;
        public TextView name;

        public EmiBankHolder(View view)
        {
            image = (ImageView)view.findViewById(R.id.image_emi_bank);
            name = (TextView)view.findViewById(R.id.text_emi_bank_name);

        }

    }

}
