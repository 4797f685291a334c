/*
 * Click handler for a question's options, either clearing its answer or recording it. Both
 * branches save the adapter's selected keys into ExamSwipeableFragment under the item's adapter
 * position. The order of the constructor's arguments picks the branch.
 */
package app.exam;

import android.view.View;

import com.ralverix.app.data.model.SelectableOption;
import com.ralverix.app.data.model.exam.Questions;
import com.ralverix.app.ui.exam.ExamQuestionRenderer;
import com.ralverix.app.ui.exam.ExamSwipeableFragment;
import com.ralverix.app.ui.exam.OptionsAdapter;


import com.idanatz.oneadapter.DownloadItem;
import es.dmoury.toasty.Toasty;

public final class OptionClickListener implements View.OnClickListener
{
    /**
     * 0 clears the response; 1 records it and advances. Set only by the constructor that is used.
     */
    public final int mode;
    public final ExamQuestionRenderer renderer;
    public final OptionsAdapter adapter;
    public final DownloadItem item;

    /**
     * The renderer, adapter, item order gives the clear action.
     */
    public OptionClickListener(ExamQuestionRenderer renderer, OptionsAdapter adapter, DownloadItem item)
    {
        this.mode = 0;
        this.renderer = renderer;
        this.adapter = adapter;
        this.item = item;
    }

    /**
     * The renderer, item, adapter order gives the record-and-advance action.
     */
    public OptionClickListener(ExamQuestionRenderer renderer, DownloadItem item, OptionsAdapter adapter)
    {
        this.mode = 1;
        this.renderer = renderer;
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view)
    {
        switch (this.mode)
        {
            case 0:
                // Every option is deselected first, so the save below stores whatever
                // getSelectedKeys returns after the clear, and all rows are redrawn.
                for (SelectableOption option : adapter.options)
                {
                    option.setSelected(false);
                }
                adapter.notifyDataSetChanged();
                ExamSwipeableFragment.saveSelectedOptions(renderer.fragment,item.holder.position,adapter.getSelectedKeys());
                Toasty.info(renderer.fragment.getContext(), "Response Cleared", 0).show();
                return;
            // The keys are stored on the question and saved by adapter position. The list then
            // scrolls one row on only while a next row exists.
            default:
                ((Questions) item.data).setSelectedOptions(adapter.getSelectedKeys());
                ExamSwipeableFragment.saveSelectedOptions(renderer.fragment,item.holder.position, adapter.getSelectedKeys());
                // With 10 questions, positions 0 to 8 scroll to the next row; position 9 stays
                // put.
                if (item.holder.position < renderer.fragment.questionsAdapter.getItemCount() - 1)
                {
                    renderer.fragment.recyclerViewQuestions.scrollToPosition(item.holder.position + 1);
                    return;
                }
                return;
        }
    }

}
