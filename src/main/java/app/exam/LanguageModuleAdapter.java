/*
 * ArrayAdapter that shows either languages (type 0) or modules (any other type) in the same row
 * layout, writing the language name or module name into one text view. It keeps its own copy of
 * the list given at construction, so later changes to the caller's list are not shown. getView
 * reuses a recycled row when one is given and otherwise inflates the resource layout through the
 * context, which must be an Activity.
 */
package app.exam;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.exam.Languages;
import com.ralverix.app.data.model.exam.Modules;

import java.util.ArrayList;
import java.util.List;

public class LanguageModuleAdapter extends ArrayAdapter {
    public final int type;
    public final Context context;
    public final List items;
    public final int resource;

    public LanguageModuleAdapter(Context context, int i, List list, int type) {
        super(context, i, list);
        this.type = type;
        this.context = context;
        this.resource = i;
        // Count and item lookups use this copy rather than the list ArrayAdapter holds, so adds
        // made through the superclass do not change what is shown.
        this.items = new ArrayList(list);
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public int getCount() {
        switch (this.type) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public Object getItem(int i) {
        switch (this.type) {
            case 0:
                // The cast checks the element type, so a type number that does not match the
                // list's elements throws ClassCastException.
                return (Languages) this.items.get(i);
            default:
                return (Modules) this.items.get(i);
        }
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public long getItemId(int i) {
        switch (this.type) {
            case 0:
                // The row position doubles as the id.
                return (long) i;
            default:
                return (long) i;
        }
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        switch (this.type) {
            case 0:
                try {
                    if (view == null) {
                        // Inflates only when no recycled row is given; the cast fails if the
                        // context is not an Activity.
                        view = ((Activity) this.context).getLayoutInflater().inflate(this.resource, viewGroup, false);
                    }
                    ((AppCompatTextView) view.findViewById(R.id.textViewSeriesName)).setText(((Languages) this.items.get(i)).getLanguage());
                } catch (Exception e) {
                    // Any failure, including a wrong element type, is printed and swallowed, and
                    // the row is returned as it stands, which is null if inflation failed.
                    e.printStackTrace();
                }
                return view;
            default:
                try {
                    if (view == null) {
                        view = ((Activity) this.context).getLayoutInflater().inflate(this.resource, viewGroup, false);
                    }
                    ((AppCompatTextView) view.findViewById(R.id.textViewSeriesName)).setText(((Modules) this.items.get(i)).getModuleName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return view;
        }
    }
}
