package app.exam;

import com.ralverix.app.data.model.saveTest.SaveTestRequest;

import e9.f_2;
import app.util.coroutine.d0_2;
import re.d_2;

/**
 * Publishes the save result after clearing the flags. On error saveTestResult keeps its previous
 * value.
 */
public class SaveTestObserver extends d_2 {
    public final QuizViewModel viewModel;

    public SaveTestObserver(QuizViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        f_2.a().b(e);
        viewModel.isLoading.setValue(false);
        viewModel.isPending.setValue(false);

    }

    @Override
    public void onSuccess(Object result) {
        d0_2<SaveTestRequest> saveTestApiResponse = (d0_2<SaveTestRequest>) result;
        viewModel.isPending.setValue(false);
        viewModel.isLoading.setValue(false);
        viewModel.saveTestResult.setValue(saveTestApiResponse);
    }
}
