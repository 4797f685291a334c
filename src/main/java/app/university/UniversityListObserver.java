/*
 * Publishes the university list response to the view model and clears the loading and error flags.
 */
package app.university;

import retrofit2.Response;
import io.reactivex.observers.DisposableSingleObserver;

public final class UniversityListObserver extends DisposableSingleObserver {


  public final UniversityViewModel viewModel;

  public UniversityListObserver(UniversityViewModel viewModel) {
    super();
    this.viewModel = viewModel;
  }

  @Override
  public void onSuccess(Object o) {
      Response carouselResponseWrapper = (Response) o;
      // The flags are set first, so universityListLiveData observers see them settled. setValue
      // needs the main thread, which the fragment's observeOn provides.
      viewModel.isLoading.setValue(Boolean.FALSE);
      viewModel.isError.setValue(Boolean.FALSE);
      viewModel.universityListLiveData.setValue(carouselResponseWrapper);
  }

  @Override
  public void onError(Throwable e) {
    // On error no response is posted and universityListLiveData keeps its value.
    viewModel.isError.setValue(Boolean.TRUE);
    viewModel.isLoading.setValue(Boolean.FALSE);
  }
}
