/*
 * Receives the save-test call result for a QuizViewModel. Success clears isPending and isLoading,
 * then publishes the Retrofit response to saveTestResult. An error prints the stack trace and
 * clears the same flags without touching saveTestResult, so watchers see only the loading state
 * change.
 */
package app.exam;

import com.ralverix.app.data.model.saveTest.SaveTestRequest;

import retrofit2.Response;
import io.reactivex.observers.DisposableSingleObserver;

public class SaveTestObserver extends DisposableSingleObserver {
    public final QuizViewModel viewModel;

    public SaveTestObserver(QuizViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        viewModel.isLoading.setValue(false);
        viewModel.isPending.setValue(false);

    }

    @Override
    public void onSuccess(Object result) {
        Response<SaveTestRequest> saveTestApiResponse = (Response<SaveTestRequest>) result;
        viewModel.isPending.setValue(false);
        viewModel.isLoading.setValue(false);
        viewModel.saveTestResult.setValue(saveTestApiResponse);
    }
}
