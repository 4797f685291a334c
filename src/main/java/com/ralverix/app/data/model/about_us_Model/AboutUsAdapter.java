/*
 * Shows a list of Teacher records in a RecyclerView, with each row giving a teacher's name and
 * description. onCreateViewHolder inflates the about_list_item layout and wraps it in an
 * AboutViewHolder, whose constructor binds the two text views through ButterKnife.
 * onBindViewHolder then fills those views from the teacher at the row position. The adapter keeps
 * the same list object it is given, so the row count follows that list. The setter only swaps the
 * reference and makes no notify call.
 */
package com.ralverix.app.data.model.about_us_Model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.climaxacademy.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AboutUsAdapter extends RecyclerView.Adapter<AboutUsAdapter.AboutViewHolder> {
    private final Context context;

    /**
     * This empty list is always replaced by the constructor argument.
     */
    private ArrayList<Teacher> teacherListItems = new ArrayList<>();

    public AboutUsAdapter(ArrayList<Teacher> teacherListItems, Context context) {
        // These Kotlin runtime checks throw at once if either argument is null.
        Intrinsics.checkNotNullParameter(teacherListItems, "teacherListItems");
        Intrinsics.checkNotNullParameter(context, "context");
        this.teacherListItems=teacherListItems;
        this.context=context;
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public int getItemCount() {
        return this.teacherListItems.size();
    }

    public final ArrayList<Teacher> getTeacherListItems() {
        return this.teacherListItems;
    }

    @Override
    public void onBindViewHolder(AboutViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // i must lie in 0 to size minus one, or ArrayList.get throws; each getter also throws if
        // its view was never bound.
        holder.getTvName().setText(this.teacherListItems.get(i).getTeacherName());
        holder.getTvAbout().setText(this.teacherListItems.get(i).getAboutTeacher());
    }

    @Override
    public AboutViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing parent with attachToRoot false gives the row layout params from the parent while
        // leaving RecyclerView to attach the view itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.about_list_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(R.…list_item, parent, false)");
        return new AboutViewHolder(view);
    }

    public final void setTeacherListItems(ArrayList<Teacher> teacherListItems) {
        Intrinsics.checkNotNullParameter(teacherListItems, "<set-?>");
        this.teacherListItems=teacherListItems;
    }

    public final class AboutViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvAboutTeacher)
        public AppCompatTextView tvAbout;
        @BindView(R.id.tvTeacherName)
        public AppCompatTextView tvName;

        public AboutViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // Binding here fills tvAbout and tvName before onBindViewHolder calls the getters.
            ButterKnife.bind(this, itemView);
        }

        public final AppCompatTextView getTvAbout() {
            AppCompatTextView tvAbout = this.tvAbout;
            // A null field, whether not yet bound or cleared by unbind, raises
            // UninitializedPropertyAccessException. The throw null below is never reached because
            // that call always throws.
            if (tvAbout != null) {
                return tvAbout;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tvAbout");
            throw null;
        }

        public final AppCompatTextView getTvName() {
            AppCompatTextView tvName = this.tvName;
            if (tvName != null) {
                return tvName;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tvName");
            throw null;
        }

        public final void setTvAbout(AppCompatTextView tvAbout) {
            Intrinsics.checkNotNullParameter(tvAbout, "<set-?>");
            this.tvAbout=tvAbout;
        }

        public final void setTvName(AppCompatTextView tvName) {
            Intrinsics.checkNotNullParameter(tvName, "<set-?>");
            this.tvName=tvName;
        }
    }
}
