package app.exam;

import android.view.View;

import com.ralverix.app.data.model.SelectableOption;
import com.ralverix.app.data.model.exam.Questions;
import com.ralverix.app.ui.exam.ExamQuestionRenderer;
import com.ralverix.app.ui.exam.ExamSwipeableFragment;
import com.ralverix.app.ui.exam.OptionsAdapter;

import java.util.Objects;

import com.idanatz.oneadapter.DownloadItem;
import es.dmoury.toasty.Toasty;

/**
 * The mode is fixed by argument order: (renderer, adapter, item) clears the response, and
 * (renderer, item, adapter) saves it.
 */
public final class OptionClickListener implements View.OnClickListener
{
    public final int mode;
    public final ExamQuestionRenderer fragment;
    public final OptionsAdapter adapter;
    public final DownloadItem item;

    public OptionClickListener(ExamQuestionRenderer renderer, OptionsAdapter adapter, DownloadItem item)
    {
        this.mode = 0;
        this.fragment = renderer;
        this.adapter = adapter;
        this.item = item;
    }

    public OptionClickListener(ExamQuestionRenderer renderer, DownloadItem item, OptionsAdapter adapter)
    {
        this.mode = 1;
        this.fragment = renderer;
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view)
    {
        switch (this.mode)
        {
            // Options are deselected before getSelectedKeys is read, so the saved selection for
            // this position is empty.
            case 0:
                ExamQuestionRenderer exam = this.fragment;
                OptionsAdapter optionsadapter = this.adapter;
                DownloadItem downloadItem = this.item;
                Objects.requireNonNull(exam);
                for (SelectableOption option : optionsadapter.options)
                {
                    option.setSelected(false);
                }
                optionsadapter.notifyDataSetChanged();
                ExamSwipeableFragment.saveSelectedOptions(exam.fragment,downloadItem.holder.position,optionsadapter.getSelectedKeys());
                Toasty.info(exam.fragment.getContext(), "Response Cleared", 0).show();
                return;
            // The keys are stored on the question and saved by adapter position. The list then
            // scrolls one row on only while a next row exists.
            default:
                ExamQuestionRenderer exam2 = this.fragment;
                DownloadItem downloadItems = this.item;
                OptionsAdapter optionsAdapter2 = this.adapter;
                Objects.requireNonNull(exam2);
                ((Questions) downloadItems.data).setSelectedOptions(optionsAdapter2.getSelectedKeys());
                ExamSwipeableFragment.saveSelectedOptions(exam2.fragment,downloadItems.holder.position, optionsAdapter2.getSelectedKeys());
                if (downloadItems.holder.position < exam2.fragment.questionsAdapter.getItemCount() - 1)
                {
                    exam2.fragment.recyclerViewQuestions.scrollToPosition(downloadItems.holder.position + 1);
                    return;
                }
                return;
        }
    }

}
