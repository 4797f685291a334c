/*
 * Shows an exam question's answer choices in a RecyclerView and tracks which ones are selected.
 * The constructor wraps each Options in a SelectableOption, marked selected when its key is among
 * the prior selections. Each row's holder reports taps to onOptionSelected. In single-select mode
 * that method clears the other choices and refreshes the list, then forwards the tap to the outer
 * listener. getSelectedKeys reads the resulting choices.
 */
package com.ralverix.app.ui.exam;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.SelectableOption;
import com.ralverix.app.data.model.exam.Options;

import app.helpers.HtmlImageGetter;

import java.util.ArrayList;
import java.util.List;

import app.course.ui.ViewInflater;

public class OptionsAdapter extends RecyclerView.Adapter implements OptionViewHolder.OnOptionClickListener {
    /**
     * Wrapped choices in input order, so indices here are adapter positions.
     */
    public List<SelectableOption> options = new ArrayList<>();
    public OptionViewHolder.OnOptionClickListener listener;
    public boolean multiSelect = false;
    /**
     * Captured in onCreateViewHolder and read by onBindViewHolder for resources, so it stays null
     * until the first holder is created.
     */
    public Context context;

    public OptionsAdapter(
            OptionViewHolder.OnOptionClickListener listener, List<Options> options, List<String> selections, boolean multiSelect) {
        this.listener = listener;
        this.multiSelect = multiSelect;
        this.options = new ArrayList<>();
        for (int i = 0; i < options.size(); i++) {
            // An option starts selected only if its key is in a non-null, non-empty selections
            // list; e.g. keys A, B, C with selections ["B"] mark only B.
            boolean selection = (selections != null && selections.size() != 0 && selections.contains(options.get(i).getKey()) ? true : false);
            this.options.add(new SelectableOption(options.get(i), selection, false));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflateView(parent, R.layout.item_options, parent, false);
        context = parent.getContext();
        // The adapter itself is the holder's click listener, so every tap passes through
        // onOptionSelected.
        return new OptionViewHolder(view, this);
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Both view types use the same layout, because onCreateViewHolder ignores viewType.
        if (multiSelect) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onOptionSelected(SelectableOption option) {
        // The tapped option's own flag decides the result. If A is selected and C arrives
        // selected, only C stays selected. If C arrives unselected, A is still cleared and nothing
        // stays selected. Multi-select leaves the flags untouched and skips the refresh.
        if (!multiSelect) {
            for (SelectableOption currentOption : options) {
                if (!currentOption.equals(option) && currentOption.isSelected()) {
                    currentOption.setSelected(false);
                } else if (currentOption.equals(option) && option.isSelected()) {
                    currentOption.setSelected(true);
                }
            }
            notifyDataSetChanged();
        }
        // Forwarded in both modes, after the flags are settled.
        listener.onOptionSelected(option);
    }

    public List<String> getSelectedKeys() {
        ArrayList<String> keys = new ArrayList<>();
        for (SelectableOption option : options) {
            if (option.isSelected()) {
                keys.add(option.getKey());
            }
        }
        return keys;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OptionViewHolder viewHolder = ((OptionViewHolder) holder);
        SelectableOption option = options.get(position);
        HtmlImageGetter imageGetter = new HtmlImageGetter(context.getResources(), viewHolder.textView);
        viewHolder.textView.setText(
                HtmlCompat.fromHtml(option.getKey() + ")   " + option.getValue(), 0, imageGetter, null));
        // Stored so later taps on a recycled row report the option now shown there, while
        // setSelectedState replaces any stale highlight.
        viewHolder.option = option;
        viewHolder.setSelectedState(option.isSelected());
    }
}
