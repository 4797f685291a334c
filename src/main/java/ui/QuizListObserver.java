/*
 * Is the same three-mode observer used for the mock tests, here bound to QuizListFragment: mode 0
 * rebuilds the list adapter, 1 shows or hides a progress dialog, and any other mode toasts when
 * the error flag is true.
 */
package ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.ralverix.app.data.model.examlisting.TestSeriesItem;
import com.ralverix.app.ui.home.QuizListFragment;
import com.ralverix.app.ui.home.SeriesItemAdapter;

import java.util.List;

import app.helpers.ProgressDialogHelper;
import es.dmoury.toasty.Toasty;

/** QuizListFragment's observer: 0 the series list, 1 loading, 2 a failed request. */
public final class QuizListObserver implements Observer<Object> {
    public final QuizListFragment fragment;
    public final int mode;

    public QuizListObserver(QuizListFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onChanged(Object obj) {
        if (mode == 0) {
            List<TestSeriesItem> list = (List<TestSeriesItem>) obj;
            // An empty list shows the no-data view; a non-empty one hides it again.
            fragment.llNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            fragment.testListAdapter = new SeriesItemAdapter((AppCompatActivity) fragment.getActivity(), list, false);
            fragment.recyclerViewTestList.setAdapter(fragment.testListAdapter);
        } else if (mode == 1) {
            if ((Boolean) obj) {
                // Each true opens a new dialog and overwrites the field, so only the latest dialog
                // can be dismissed.
                fragment.progressDialog = ProgressDialogHelper.show(fragment.getActivity(), "Loading");
            } else if (fragment.progressDialog != null) {
                fragment.progressDialog.dismiss();
            }
        } else if (obj != null && (Boolean) obj) {
            Toasty.error(fragment.getContext(), "Something went wrong. Please try again.", 1, false).show();
        }
    }
}
