/*
 * Shows a list of LayoutItem titles as rows where one row at a time can be marked selected. Each
 * bind draws the title in primary colour with a border when the item's selected flag is set, and
 * in grey otherwise. Each bind also attaches a CourseTypeClickListener that holds this adapter,
 * the bound position and the holder. On a tap, that listener rewrites the selected flags in the
 * shared layoutItems list and reports the choice to the CourseTypeSelectionListener.
 */
package app.course.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.home.LayoutItem;

import java.util.List;

import listeners.CourseTypeSelectionListener;

public final class CourseTypeAdapter
extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * CourseTypeClickListener reads this list and changes the selected flags of its items, so bind
     * and click see the same items.
     */
    public List<LayoutItem> layoutItems;
    public final CourseTypeSelectionListener listener;

    public CourseTypeAdapter(Context context, @NonNull List<LayoutItem> list, CourseTypeSelectionListener courseTypeListener) {
        this.context = context;
        this.layoutItems = list;
        this.listener = courseTypeListener;
    }

    @Override
    public int getItemCount() {
        return this.layoutItems.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item gets a different id when its position changes.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CourseTypeHolder holder = (CourseTypeHolder)viewHolder;
        holder.titleView.setText((CharSequence)this.layoutItems.get(position).getTitle());
        // A new listener is created on every bind, capturing the position as it is at bind time.
        holder.itemView.setOnClickListener(new CourseTypeClickListener(this, position, holder));
        if (this.layoutItems.get(position).isSelected()) {
            holder.titleView.setTextColor(ContextCompat.getColor(this.context, R.color.colorPrimary));
            holder.titleView.setBackground(ContextCompat.getDrawable(this.context, R.drawable.border_view_questions));
        } else {
            holder.titleView.setTextColor(ContextCompat.getColor(this.context, R.color.md_grey_500));
            holder.titleView.setBackground(ContextCompat.getDrawable(this.context, R.drawable.border_grey));
        }
        // RecyclerView will not hand this holder to another position, so the colours and listener
        // set above stay with this row.
        holder.setIsRecyclable(false);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The holder looks up textViewCourseType in this layout and casts it to AppCompatTextView,
        // so the layout must provide that view.
        return new CourseTypeHolder(LayoutInflater.from(this.context).inflate(R.layout.item_course_name_header, viewGroup, false));
    }

    public static final class CourseTypeHolder
    extends RecyclerView.ViewHolder {
        public final AppCompatTextView titleView;

        public CourseTypeHolder(View view) {
            super(view);
            this.titleView = (AppCompatTextView) view.findViewById(R.id.textViewCourseType);
        }
    }

}
