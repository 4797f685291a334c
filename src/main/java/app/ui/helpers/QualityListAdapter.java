/*
 * RecyclerView adapter that shows one button per VideoQualities entry, labelled with the quality
 * passed through QualityFormatter. Each button's click goes to an ItemClickListener built from
 * this adapter and the bound position. Rows come from the list_video layout, with the btn_video
 * button found once per holder.
 */
package app.ui.helpers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import app.course.ui.ItemClickListener;
import app.helpers.QualityFormatter;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.videoCouses.VideoQualities;

import java.util.List;
import java.util.Objects;

public class QualityListAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<VideoQualities> qualities;
    public ItemListener listener;

    public QualityListAdapter(Context context, List<VideoQualities> qualities, ItemListener listener) {
        this.context = context;
        this.qualities = qualities;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false so RecyclerView adds the row itself, while the parent still
        // supplies layout params.
        return new QualityViewHolder(LayoutInflater.from(context).inflate(R.layout.list_video, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        String quality = qualities.get(i).getQuality();
        // A null quality throws NullPointerException during binding, before the button is changed.
        Objects.requireNonNull(quality);
        ((QualityViewHolder) viewHolder).button.setText(QualityFormatter.format(quality));
        ((QualityViewHolder) viewHolder).button.setOnClickListener(new ItemClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; its size is the row count.
        return qualities.size();
    }

    public class QualityViewHolder extends RecyclerView.ViewHolder {
        public AppCompatButton button;

        public QualityViewHolder(@NonNull View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.btn_video);

        }
    }

}
