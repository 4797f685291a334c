package app.exam;

import com.idanatz.oneadapter.DownloadItem;
import com.ralverix.app.data.model.SelectableOption;
import com.ralverix.app.ui.exam.ExamQuestionRenderer;
import com.ralverix.app.ui.exam.OptionViewHolder;

import java.util.ArrayList;

/**
 * A question page's option taps: keeps the keys picked on this page in the list the renderer
 * made for it (saving reads the adapter's selection).
 */
public final class SelectionCallback implements OptionViewHolder.OnOptionClickListener {
    public final ExamQuestionRenderer renderer;
    public final ArrayList<String> selectedKeys;
    public final DownloadItem item;

    public SelectionCallback(ExamQuestionRenderer renderer, ArrayList<String> selectedKeys, DownloadItem item) {
        this.renderer = renderer;
        this.selectedKeys = selectedKeys;
        this.item = item;
    }

    @Override
    public void onOptionSelected(SelectableOption option) {
        selectedKeys.remove(option.getKey());
        if (option.isSelected()) selectedKeys.add(option.getKey());
    }
}
