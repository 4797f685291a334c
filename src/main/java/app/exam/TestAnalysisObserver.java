/*
 * Receives the test-analysis call result for a QuizViewModel, clearing both progress flags on
 * either outcome and publishing the response to testAnalysisResult only on success.
 */
package app.exam;

import com.ralverix.app.data.model.testAnalysis.TestAnalysisResponse;

import retrofit2.Response;
import io.reactivex.observers.DisposableSingleObserver;

public class TestAnalysisObserver extends DisposableSingleObserver {
    public final QuizViewModel viewModel;

    public TestAnalysisObserver(QuizViewModel viewModel) {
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
        Response<TestAnalysisResponse> saveTestApiResponse = (Response<TestAnalysisResponse>) result;
        viewModel.isPending.setValue(false);
        viewModel.isLoading.setValue(false);
        viewModel.testAnalysisResult.setValue(saveTestApiResponse);
        // Resetting to null right after delivery means only observers active at this moment see
        // the response. One that becomes active later gets null rather than the old result.
        viewModel.testAnalysisResult.setValue(null);
    }
}
