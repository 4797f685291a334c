package app.university;

import app.util.coroutine.d0_2;

public final class UniversityListObserver extends re.d_2 {


  public final UniversityViewModel viewModel;

  public UniversityListObserver(UniversityViewModel viewModel) {
    super();
    this.viewModel = viewModel;
  }

  @Override
  public void onSuccess(Object o) {
      d0_2 carouselResponseWrapper = (d0_2) o;
      viewModel.isLoading.setValue(Boolean.FALSE);
      viewModel.isError.setValue(Boolean.FALSE);
      viewModel.universityListLiveData.setValue(carouselResponseWrapper);
  }

  @Override
  public void onError(Throwable e) {
    viewModel.isError.setValue(Boolean.TRUE);
    viewModel.isLoading.setValue(Boolean.FALSE);
  }
}
