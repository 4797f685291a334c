/*
 * Shows bank payment options in a grid. Each cell has a name, a logo and a selection image, and
 * the cell at selectedPosition is highlighted. getView starts each cell with a default net banking
 * icon, then asks the shared image loader to fetch the logo from a fixed host joined with
 * logoPath. The adapter sets no click handling of its own. It stores each cell's position in the
 * tag of the selection image, which gives a click handler on that image a way to learn the cell's
 * position.
 */
package app.payment.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.payment.ui.ImageLoader;

import com.climaxacademy.app.R;

import java.util.ArrayList;

import model.BankItem;

public class PaymentGridAdapter  extends ArrayAdapter<BankItem>
{
    public ArrayList<BankItem> items;
    public final Activity activity;

    /**
     * Index of the highlighted cell; -1 highlights none. The adapter never changes this value, so
     * it is set from outside and the grid has to be redrawn to show the change.
     */
    public int selectedPosition=-1;

    /**
     * Static field replaced by each constructor, so all instances share the newest loader.
     */
    public static ImageLoader imageLoader;

    public PaymentGridAdapter(Activity activity, ArrayList<BankItem> items) {
        super(activity, R.layout.pwe_item_grid_payment_option, items);
        this.activity = activity;
        imageLoader=new ImageLoader(activity);
        this.items = items;

    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View row = convertView;
        PaymentGridHolder holder;

        LayoutInflater inflater = activity.getLayoutInflater();

        if (row == null)
        {
            // Create a new row view
            row = inflater.inflate(R.layout.pwe_item_grid_payment_option, null, true);

            // Find the child views.
            holder = new PaymentGridHolder(row);

            // Tag the viewHolder with the child views, so we don't call findViewById() next time.
            row.setTag(holder);
        }
        holder = (PaymentGridHolder) row.getTag();

        holder.text.setText(items.get(position).name);
        // The default icon is set first, so a recycled cell drops the previous bank's logo.
        holder.image.setImageResource(R.drawable.ic_netbanking_new);
        // Failures while building the address or starting the load are ignored, leaving the
        // default icon in place.
        try {
            String s = "https://pay.easebuzz.in"+items.get(position).logoPath;
            imageLoader.load(s, holder.image,R.drawable.ic_netbanking_new);
        }catch (Exception e) {
        }

        // The tag is rewritten on every bind because a recycled cell may show a different
        // position.
        holder.selectImage.setTag(position);
        holder.selectImage.setVisibility(View.VISIBLE);
        // Both branches set the background so a recycled cell does not keep a highlight.
        if(position==selectedPosition)
        {
            holder.container.setBackground(activity.getResources().getDrawable(R.drawable.pwe_selected_item_background));

        }else
        {
            holder.container.setBackground(activity.getResources().getDrawable(R.drawable.pwe_custom_card_background));

        }

        return row;
    }


    /**
     * ViewHolder Pattern how to
     *
     * */
    public static class PaymentGridHolder{
        public LinearLayout container;
        public ImageView image, selectImage;
        public TextView text;

        public PaymentGridHolder(View view)
        {
            selectImage = (ImageView)view.findViewById(R.id.img_select_image);
            text = (TextView)view.findViewById(R.id.text_payment_option);
            image = (ImageView)view.findViewById(R.id.img_payment_option);
            container = (LinearLayout)view.findViewById(R.id.linear_payment_option);

        }

    }

}
