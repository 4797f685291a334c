/*
 * Adapts a list of test series items into clickable grid rows, each showing an image loaded
 * through Glide and a title. onCreateViewHolder inflates the row layout and wraps it in a MovieVH,
 * and onBindViewHolder fills that holder for one position and attaches a click handler carrying
 * the item. The list is held by reference, so changes to it show only after the adapter is
 * notified.
 */
package com.ralverix.app.ui.home;

import com.bumptech.glide.Glide;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.examlisting.TestSeriesItem;

import app.course.ui.ViewInflater;
import app.helpers.ImageRequestManager;
import app.ui.home.ClickHandler;

import java.util.List;
import java.util.Objects;

public class SeriesItemAdapter extends RecyclerView.Adapter {

    /**
     * getItemCount and onBindViewHolder both read this list, so it must not be null when the
     * RecyclerView asks for items.
     */
    public List<TestSeriesItem> items;
    public AppCompatActivity activity;
    public boolean showFeatured = false;

    public SeriesItemAdapter(AppCompatActivity activity, List<TestSeriesItem> items, boolean showFeatured) {
        this.items = items;
        this.activity = activity;
        this.showFeatured = showFeatured;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflateView(parent, R.layout.layout_feature_list, parent, false);
        return new MovieVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only MovieVH, whatever the view type.
        final MovieVH vh = (MovieVH) holder;

        TestSeriesItem item = items.get(position);

        AppCompatActivity activity = this.activity;
        // A null activity throws NullPointerException with this message before any image load
        // starts. The image request is scoped to the activity, and the app logo shows until the
        // item's image loads.
        Objects.requireNonNull(activity,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        ((ImageRequestManager) Glide.get(activity).getRequestManagerRetriever().get(activity))
                .loadUrl(item.getImageUrl())
                .placeholder(R.drawable.app_logo)
                .into(vh.featureIcon);

        vh.featureName.setText(item.getTitle());
        // A new listener is set on each bind, so a recycled row always opens the item now shown in
        // it.
        vh.itemView.setOnClickListener(new ClickHandler(this, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * As an inner class, each holder keeps a reference to its adapter.
     */
    public class MovieVH extends RecyclerView.ViewHolder {
        @BindView(R.id.featureIcon)
        public AppCompatImageView featureIcon;

        @BindView(R.id.featureName)
        public AppCompatTextView featureName;

        public MovieVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
