/*
 * Handles a Maybe that yields a list of Long ids, publishing the list to the view model's
 * recordIds and logging its size under the "DB" tag. Errors and an empty completion are only
 * logged, so recordIds is left unchanged in those cases.
 */
package app.exam;

import android.util.Log;

import java.util.List;

import io.reactivex.observers.DisposableMaybeObserver;

public class RecordIdsSubscriber extends DisposableMaybeObserver<Object> {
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
        t.printStackTrace();
        Log.e("DB", "onError: " + t.getLocalizedMessage());
    }

    @Override
    public void onComplete() {
        Log.e("DB", "Completed: ");
    }
}
