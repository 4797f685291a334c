package app.exam;

import com.ralverix.app.data.model.testAnalysis.TestAnalysisResponse;

import e9.f_2;
import app.util.coroutine.d0_2;
import re.d_2;

public class TestAnalysisObserver extends d_2 {
    public final QuizViewModel viewModel;

    public TestAnalysisObserver(QuizViewModel viewModel) {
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
        d0_2<TestAnalysisResponse> saveTestApiResponse = (d0_2<TestAnalysisResponse>) result;
        viewModel.isPending.setValue(false);
        viewModel.isLoading.setValue(false);
        viewModel.testAnalysisResult.setValue(saveTestApiResponse);
        // Resetting to null right away delivers the result only to observers active now. Later
        // observers get null and must ignore it.
        viewModel.testAnalysisResult.setValue(null);
    }
}
