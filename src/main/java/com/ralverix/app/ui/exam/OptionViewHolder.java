package com.ralverix.app.ui.exam;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.climaxacademy.app.R;
import app.callbacks.ClickHandler;
import com.ralverix.app.data.model.SelectableOption;

/**
 * One option row. Taps on the text go through ClickHandler, and the row's colours follow the
 * option's selected flag.
 */
public class OptionViewHolder extends RecyclerView.ViewHolder {

    public AppCompatTextView textView;
    public SelectableOption option;
    public OnOptionClickListener listener;

    public OptionViewHolder(View itemView, OnOptionClickListener listener) {
        super(itemView);
        this.listener = listener;
        textView = itemView.findViewById(R.id.textViewOptions);
        // option is always null at this point in the constructor, so no state is applied until
        // bind.
        if (this.option != null) {
            setSelectedState(option.isSelected());
        }

        // Set the click listener for the text view
        textView.setOnClickListener(new ClickHandler(this));
    }

    // Set the selected state of the option
    public void setSelectedState(boolean selected) {
        // Set the text color and background based on the selected state
        if (selected) {
            textView.setBackgroundResource(R.drawable.drawable_cornered_bg_purple);
            textView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.md_white_1000));
        } else {
            textView.setBackgroundResource(R.drawable.border_purple);
            textView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorPrimaryDark));
        }
        // option must be set before this is called, or a NullPointerException is thrown.
        option.setSelected(selected);
    }

    // Interface for handling option click events
    public interface OnOptionClickListener {
        void onOptionSelected(SelectableOption option);
    }
}
