/*
 * Option-click listener for a question-of-the-day row. Each tap replaces the fragment's shared
 * selection with the tapped option's key. It then reports the selection and the row's holder
 * position to the fragment. Both mode branches run identical steps, so mode does not change
 * behaviour.
 */
package app.ui.home;

import com.ralverix.app.data.model.SelectableOption;
import com.ralverix.app.ui.exam.OptionViewHolder;
import com.ralverix.app.ui.home.QuestionOfDayFragment;
import com.idanatz.oneadapter.DownloadItem;

public final class QuestionOfDayOptionListener implements OptionViewHolder.OnOptionClickListener {
    public final DownloadItem item;
    public final QuestionOfDayItemBinder binder;
    public final int mode;

    public QuestionOfDayOptionListener(QuestionOfDayItemBinder questionOfDayItemBinder, DownloadItem downloadItem, int i) {
        this.mode = i;
        this.binder = questionOfDayItemBinder;
        this.item = downloadItem;
    }

    @Override
    public final void onOptionSelected(SelectableOption selectableOption) {
        switch (this.mode) {
            case 0: {
                QuestionOfDayItemBinder binder = this.binder;
                DownloadItem item = this.item;
                // Clearing before adding keeps the selection single-choice. The list holds at most
                // the one key just tapped, even across rows, because the list is owned by the
                // fragment.
                binder.fragment.selectedOptions.clear();
                binder.fragment.selectedOptions.add(selectableOption.getKey());
                QuestionOfDayFragment fragment = binder.fragment;
                // The row index comes from the holder captured with the item when this listener
                // was built.
                QuestionOfDayFragment.onOptionsSelected(fragment, item.holder.position, fragment.selectedOptions);
                return;
            }
            default: {
                QuestionOfDayItemBinder binder = this.binder;
                DownloadItem item = this.item;
                binder.fragment.selectedOptions.clear();
                binder.fragment.selectedOptions.add(selectableOption.getKey());
                QuestionOfDayFragment fragment = binder.fragment;
                QuestionOfDayFragment.onOptionsSelected(fragment, item.holder.position, fragment.selectedOptions);
                return;
            }
        }
    }
}
