/*
 * Adapter that shows a list of categories, each as a card with its name, a thumbnail loaded
 * through ComponentProvider, and a text colour taken from the category. The list passed to the
 * constructor is kept as is, so item count and binding read the caller's current list. Card taps
 * are forwarded through PlayListItemClickListener with the row position captured at bind time.
 */
package com.ralverix.app.ui.courseDetail;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.playlist.CategoryListItem;
import com.ralverix.app.data.model.videoCouses.CourseListItem;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import app.helpers.ComponentProvider;
import app.helpers.ImageRequestBuilder;
import listener.CategoryClickListener;

import java.util.ArrayList;
import java.util.Objects;

public class PlayListAdapter extends RecyclerView.Adapter {

    public ArrayList<CategoryListItem> categories = new ArrayList<>();
    public Context context;
    public CategoryClickListener itemClickListener;

    public PlayListAdapter(ArrayList<CategoryListItem> myDataset, Context context, CourseListItem courseListItem, CategoryClickListener listener) {
        // Keeps a reference to myDataset rather than a copy; the empty list created at the field
        // is replaced here.
        categories = myDataset;
        this.context = context;
        itemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_playlist, parent, false);
        return new PlayListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PlayListViewHolder playListViewHolder = (PlayListViewHolder) holder;
        playListViewHolder.textViewsubject.setText(categories.get(position).getCategoryName());
        // The thumbnail URL is trimmed before loading, and the play-icon drawable shows until the
        // image arrives.
        BaseRequestOptions<?> thumbnailRequest = ComponentProvider.getComponent(context)
                .load(categories.get(position).getThumbnail().trim())
                .withTransform(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.exo_controls_play);
        // Throws NullPointerException if the request builder came back null, before the
        // center-cropped image is sent into the row's ImageView.
        Objects.requireNonNull(thumbnailRequest);
        ((ImageRequestBuilder) thumbnailRequest.centerCrop()).into(playListViewHolder.imageView);

        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for any other colour code, so each category needs a valid one.
        playListViewHolder.textViewsubject.setTextColor(Color.parseColor(categories.get(position).getColorCode()));
        // The listener holds the position from this bind; a row moved later without rebinding
        // keeps its old index.
        playListViewHolder.cardView.setOnClickListener(new PlayListItemClickListener(this,position));

    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class PlayListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cardViewPlayList)
        public CardView cardView;

        @BindView(R.id.textViewPlayListSubject)
        public TextView textViewsubject;

        @BindView(R.id.imageViewPlaylistBanner)
        public ImageView imageView;

        @BindView(R.id.linearLayoutPlayslist)
        public RelativeLayout linearLayout;

        public PlayListViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills the four annotated fields from itemView when the holder is
            // created.
            ButterKnife.bind(this, itemView);
        }
    }
}
