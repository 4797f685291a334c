package app.exam;

import android.util.Log;

import java.util.List;

import e9.f_2;
import re.b_2;

/**
 * Publishes saved record ids. On error it only logs, leaving recordIds and the loading flags
 * unchanged.
 */
public class RecordIdsSubscriber extends b_2 {
    public final QuizViewModel viewModel;

    public RecordIdsSubscriber(QuizViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object result) {
        List<Long> longs = (List<Long>) result;
        Log.e("DB", "onSuccess: " + longs.size());
        viewModel.recordIds.setValue(longs);
    }

    @Override
    public void onError(Throwable t) {
        f_2.a().b(t);
        Log.e("DB", "onError: " + t.getLocalizedMessage());
    }

    @Override
    public void onComplete() {
        Log.e("DB", "Completed: ");
    }
}
