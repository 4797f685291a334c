/*
 * Adapts a list of support contacts to inflated rows. The owner fills items and notifies the
 * adapter. Each bind copies the model's heading, descriptions and icon into the holder's views and
 * installs a ClickHandler carrying the holder and the listener given at construction.
 */
package com.ralverix.app.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.SupportModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.home.ClickHandler;
import app.ui.home.SupportListener;

/**
 * The support page's contact rows (written from CallbackDispatcher and ClickHandler): heading,
 * description, hint and icon of each SupportModel; a tap goes to ClickHandler with the listener.
 */
public final class SupportAdapter extends RecyclerView.Adapter<SupportAdapter.ContactViewHolder> {
    /**
     * Filled from outside; the adapter only reads it, and a change shows only after a notify call
     * on the adapter.
     */
    public final List<SupportModel> items = new ArrayList<>();
    public final SupportListener listener;

    public SupportAdapter(SupportListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies the layout params.
        return new ContactViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_support_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder holder, int position) {
        // The model is kept on the holder, so the holder carries the row's current model when it
        // is recycled and rebound to another position.
        holder.model = items.get(position);
        holder.heading.setText(holder.model.getHeading());
        holder.description.setText(holder.model.getDescription());
        holder.subDescription.setText(holder.model.getSubDescription());
        // getIcon must return a drawable resource id.
        holder.icon.setImageResource(holder.model.getIcon());
        // A new handler per bind replaces the one set at the holder's previous bind.
        holder.itemView.setOnClickListener(new ClickHandler(holder, listener));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One contact row and the model bound to it. */
    public static final class ContactViewHolder extends RecyclerView.ViewHolder {
        public SupportModel model;
        public final AppCompatTextView heading;
        public final AppCompatTextView description;
        public final AppCompatTextView subDescription;
        public final AppCompatImageView icon;

        public ContactViewHolder(View itemView) {
            super(itemView);
            // The four views are found once per holder rather than on every bind.
            heading = itemView.findViewById(R.id.textViewHeading);
            description = itemView.findViewById(R.id.textViewDescription);
            subDescription = itemView.findViewById(R.id.textViewSubDescription);
            icon = itemView.findViewById(R.id.imageViewIcon);
        }
    }
}
