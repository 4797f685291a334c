/*
 * Shows a question's options in read-only solution form. The constructor wraps each Options as a
 * SelectableOption with two flags: selected when its key is among the saved selections, and
 * correct when it equals the first key in the correct-answer JSON array. onBindViewHolder renders
 * each row as HTML in the form "key)   value" and adds a right or wrong mark drawable from those
 * flags. It then colours the row through OptionViewHolder.setSelectedState. Row clicks come back
 * through onOptionSelected, which in single-select mode leaves only the clicked option selected
 * before passing it to the supplied listener.
 */
package com.ralverix.app.ui.exam;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.climaxacademy.app.R;
import app.course.ui.ViewInflater;
import com.ralverix.app.data.model.SelectableOption;
import com.ralverix.app.data.model.exam.Options;
import app.helpers.HtmlImageGetter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SolutionOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements  OptionViewHolder.OnOptionClickListener{

    public List<SelectableOption> options = new ArrayList<>();
    public boolean multiSelect = false;
    public OptionViewHolder.OnOptionClickListener listener;
    /**
     * Taken from the parent in onCreateViewHolder. onBindViewHolder uses it for the image getter,
     * which relies on a holder having been created before any row is bound.
     */
    public Context context;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = ViewInflater.inflateView(parent, R.layout.item_options, parent, false);
        context = parent.getContext();
        // The holder gets this adapter as its listener, so row clicks reach onOptionSelected here
        // first.
        return new OptionViewHolder(view, this);
    }
    public SolutionOptionsAdapter(OptionViewHolder.OnOptionClickListener listener, List<Options> options, List<String> selectedOptions, boolean multiSelect, String correctanswer) {

        this.listener = listener;
        this.multiSelect = multiSelect;
        this.options = new ArrayList<>();

        boolean isSelected;
        boolean isCorrect;

        for (int i1=0; i1<options.size();i1++){
            // With no saved selections every option is unselected. Correctness is computed the
            // same way in both branches, and matchesAnswerJson runs only for a non-null, non-empty
            // answer string.
            if (selectedOptions == null || selectedOptions.size() == 0) {
                isSelected = false;
                isCorrect = (correctanswer != null) && !correctanswer.isEmpty() && matchesAnswerJson(options.get(i1).getKey(),correctanswer);
            } else {
                // contains is case-sensitive, so key "A" is not selected by a stored "a".
                isSelected = selectedOptions.contains(options.get(i1).getKey());
                isCorrect = (correctanswer != null) && !correctanswer.isEmpty() && matchesAnswerJson(options.get(i1).getKey(),correctanswer);
            }

            this.options.add(new SelectableOption(options.get(i1), isSelected,isCorrect));
        }
    }

    @Override
    public int getItemCount() {
        return options.size();
    }
    /**
     * Both values lead to the same item_options layout, because onCreateViewHolder does not read
     * viewType.
     */
    @Override
    public int getItemViewType(int position) {
        // View type depends on whether several options may be selected
        if (multiSelect) {
            return 2; // ViewType for MULTI_SELECT
        } else {
            return 1; // ViewType for SINGLE_SELECT
        }
    }

    // In single-select mode keep only the chosen option selected
    @Override
    public void onOptionSelected(SelectableOption option) {

        // In single-select mode every other selected option is cleared, and the clicked one is set
        // only if it already reports selected; notifyDataSetChanged then rebinds all rows. In
        // multi-select mode the flags are left as they are, but the outer listener is called in
        // both modes.
        if (!multiSelect) {

            for (SelectableOption opt : options) {
                if (!opt.equals(option) && opt.isSelected()) {
                    opt.setSelected(false);
                } else if (opt.equals(option) && option.isSelected()) {
                    opt.setSelected(true);
                }
            }
            notifyDataSetChanged();
        }
        listener.onOptionSelected(option);

    }


    /**
     * Parses correctAnswer as a JSON string array and compares the option only with its first
     * element, ignoring case. For ["B","C"], option "b" matches and "C" does not. The array must
     * have at least one element, or get(0) throws.
     */
    public final boolean matchesAnswerJson(String option, String correctAnswer) {

        Type type = new TypeToken<List<String>>() {
        }.getType();
        List<String> listData = new Gson().fromJson(correctAnswer, type);
        String value = listData.get(0);

        return (value.equalsIgnoreCase(option));


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OptionViewHolder holder1 = (OptionViewHolder) holder;
        SelectableOption option = options.get(position);

        // Set the text and background of the option view
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // Values containing an <img tag get an HtmlImageGetter that loads their images into
            // this text view; other values are parsed as plain HTML. From Android N the compact
            // mode flag is passed and the string begins with five spaces, so key "A" with value
            // "5" builds "     A)   5".
            if (option.getValue().contains("<img")) {
                holder1.textView.setText(Html.fromHtml(new StringBuilder("     ").append(option.getKey()).append(")   ").append(option.getValue()).toString(),
                        Html.FROM_HTML_MODE_COMPACT, new HtmlImageGetter(context.getResources(), holder1.textView), null));
            } else {
                holder1.textView.setText(Html.fromHtml(new StringBuilder("     ").append(option.getKey()).append(")   ").append(option.getValue()).toString(), Html.FROM_HTML_MODE_COMPACT));
            }

        } else {

            // Older versions use the fromHtml overloads without a mode flag and leave out the
            // leading spaces.
            if (option.getValue().contains("<img")) {
                holder1.textView.setText(Html.fromHtml(option.getKey() + ")   " + option.getValue(),
                        new HtmlImageGetter(context.getResources(), holder1.textView), null));
            } else {
                holder1.textView.setText(Html.fromHtml(option.getKey() + ")   " + option.getValue()));

            }


        }
        // A correct option gets the right-mark drawable at its end. A selected wrong option gets
        // the wrong-mark drawable below. An unselected wrong option has any previous drawable
        // cleared.
        holder1.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        if(option.isCorrect()) {

            holder1.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.layout_right, 0);
            holder1.textView.setCompoundDrawablePadding(15);

        }


        // For a selected correct option the right mark set above stays. A selected wrong option
        // gets the wrong mark in the same end position, with the same padding.
        if (option.isSelected()) {

            if (option.isCorrect()) {
            }else {
                holder1.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.layout_wrong, 0);
                holder1.textView.setCompoundDrawablePadding(15);

            }

        }

      // The option must be stored on the holder before setSelectedState runs, because that method
      // writes the flag back through holder.option, and on a freshly created holder that field is
      // still null.
      holder1.option = option;
        holder1.setSelectedState(option.isSelected());
    }
}
