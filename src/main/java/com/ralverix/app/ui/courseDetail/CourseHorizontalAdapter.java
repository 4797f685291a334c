package com.ralverix.app.ui.courseDetail;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.data.model.videoCouses.VideoListItem;

import java.util.List;

import app.course.ui.ItemClickListener;

/**
 * A course's classes as rows (title and time); a tap goes to ItemClickListener's action 0, which
 * sends a paid class of a course not bought to the course's page.
 */
public class CourseHorizontalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<VideoListItem> items;
    public final Context context;
    public final CourseListItem course;
    /** The course's purchase status: "1" bought, "0" not. */
    public final String purchaseStatus;

    public CourseHorizontalAdapter(List<VideoListItem> items, Context context, CourseListItem course, String purchaseStatus) {
        this.items = items;
        this.context = context;
        this.course = course;
        this.purchaseStatus = purchaseStatus;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        row.setPadding(24, 24, 24, 24);
        return new RecyclerView.ViewHolder(row) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoListItem item = items.get(position);
        ((TextView) holder.itemView).setText(item.getTitle() + "\n" + item.getEventDateTime());
        holder.itemView.setOnClickListener(new ItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
