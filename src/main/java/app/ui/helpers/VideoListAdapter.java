/*
 * RecyclerView adapter that shows one button per VideoList entry, labelled with its getQuailty
 * value. Each click goes to an ItemClickListener built from this adapter and the bound position.
 * Rows use the list_video layout, with btn_video found once per holder.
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

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.VideoList;

import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<VideoList> videos;
    public ItemListener listener;

    public VideoListAdapter(Context context, List<VideoList> videos, ItemListener listener) {
        this.context = context;
        this.videos = videos;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated against the parent without attaching, leaving attachment to
        // RecyclerView.
        return new VideoViewHolder(LayoutInflater.from(context).inflate(R.layout.list_video, viewGroup, false));
    }

    /**
     * The label is set without a null check; TextView shows a null value as empty text.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        ((VideoViewHolder) viewHolder).button.setText(videos.get(i).getQuailty());
        ((VideoViewHolder) viewHolder).button.setOnClickListener(new ItemClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        // Row count is the list size; a null list throws here.
        return videos.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public AppCompatButton button;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.btn_video);

        }
    }
}
