/*
 * Lists universities and marks the selected one. onViewCreated wires a fragment-scoped
 * UniversityViewModel, a vertical list with UniversityItemBinder rows, and an observer on
 * universityListLiveData. It then subscribes UniversityListObserver to the repository's university
 * list request, so the response reaches that LiveData on the main thread. The row binder reads
 * autoSelect and selectedId to mark the row whose id matches. The subscription is stored in the
 * view model's CompositeDisposable, so onCleared cancels it.
 */
package app.university;

import com.idanatz.oneadapter.CourseListAdapter;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.EmptyState;
import com.idanatz.oneadapter.ItemSpec;
import com.idanatz.oneadapter.StateBinder;
import com.idanatz.oneadapter.ViewBindingBase;

import io.reactivex.Single;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.climaxacademy.app.R;
import com.ralverix.app.data.model.BasicResponse;
import com.ralverix.app.data.model.about_us_Model.AboutUsRequest;
import com.ralverix.app.data.model.about_us_Model.AboutUsRequestData;
import com.ralverix.app.data.model.university.UniversityListItem;
import com.ralverix.app.data.model.university.UniversityResponse;
import com.ralverix.app.data.rest.RepoRepository;

import app.databinding.UniversityFragmentBindingBase;
import app.cart.BindingInflater;
import io.reactivex.exceptions.Exceptions;
import app.callbacks.CallbackDispatcher;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Response;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 *
 * lists universities and capture value on user select
 *
 *
 *
 */

public final class UniversityFragment extends Fragment {

  public ArrayList<UniversityListItem> universities = new ArrayList<>();
  /**
   * UniversityItemBinder reads both fields on every bind. While selectedId stays empty, no row is
   * auto-marked.
   */
  public boolean autoSelect = true;
  public String selectedId = "";
  public UniversityFragmentBindingBase binding;
  public CourseListAdapter adapter;

  public UniversityFragment() {
    new ArrayList<>();
  }

  /**
   * Throws an uninitialized-property exception if read before onCreateView stores the binding.
   */
  public final UniversityFragmentBindingBase getBinding() {
    UniversityFragmentBindingBase current = this.binding;
    if (current == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    return current;
  }

  /**
   * Throws, naming oneAdapter, if read before onViewCreated builds the adapter.
   */
  public final CourseListAdapter getAdapter() {
    CourseListAdapter current = this.adapter;
    if (current == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("oneAdapter");
      throw null;
    }

    return current;
  }

  public UniversityViewModel viewModel;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Uses the same layout as BranchFragment and is not attached to container here, because the
    // fragment manager attaches the returned root.
    UniversityFragmentBindingBase binding = (UniversityFragmentBindingBase) BindingInflater.inflateBinding(inflater, "inflater", inflater, R.layout.fragment_university, container, false,
            "inflate(\n            inf\u2026          false\n        )");
    this.binding = binding;
    return this.getBinding().getRoot();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.getArguments();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Scoped to this fragment, so BranchFragment gets a separate instance with its own LiveData.
    ViewModel model = (new ViewModelProvider(this)).get(UniversityViewModel.class);
    this.viewModel = (UniversityViewModel) model;
    Context context = requireContext();
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);


    this.getBinding().recyclerViewUniversity.setLayoutManager(linearLayoutManager);
    getBinding().recyclerViewUniversity.setItemAnimator(null);

    RecyclerView recyclerView = this.getBinding().recyclerViewUniversity;
    CourseListAdapter courseListAdapter1 = new CourseListAdapter(recyclerView);
    courseListAdapter1.setBinder(new UniversityItemBinder(this));
    courseListAdapter1.setPager(new UniversitySectionConfig());
    courseListAdapter1.setStateBinder(new UniversityLoadingDelegate());
    this.adapter = courseListAdapter1;
    // The observer is registered before the request below starts. It is tied to the view
    // lifecycle, so delivery stops when the view is destroyed.
    this.viewModel.universityListLiveData.observe(this.getViewLifecycleOwner(), new CallbackDispatcher(this));

    // The request payload is a fixed value and is not taken from PackageNames or the fragment
    // arguments.
    AboutUsRequestData data = new AboutUsRequestData("9");
    AboutUsRequest aboutUseRequest = new AboutUsRequest(data);

    // subscribe on the io scheduler, deliver on the main thread and keep the subscription in the view model
    CompositeDisposable compositeDisposable = this.viewModel.compositeDisposable;
    if (compositeDisposable != null) {
      Single single = null;
      RepoRepository repository = this.viewModel.repository;
      if (repository != null) {
        Single<Response<BasicResponse<UniversityResponse>>> universityList = repository.getUniversityList(aboutUseRequest);
        if (universityList != null) {
          // subscribeOn(io) runs the network call off the main thread.
          single = universityList.subscribeOn(Schedulers.io());
        }
      }
      // When the repository or its Single was null, single is still null here, and this throws a
      // NullPointerException before anything subscribes.
      kotlin.jvm.internal.Intrinsics.checkNotNull(single);
      Scheduler mainScheduler = AndroidSchedulers.mainThread();
      UniversityListObserver observer = new UniversityListObserver(this.viewModel);
      Objects.requireNonNull(observer, "observer is null");
      // A NullPointerException from subscribing passes through unchanged. Any other throwable is
      // rethrown if fatal, such as a VirtualMachineError; otherwise it becomes the cause of a new
      // NullPointerException.
      try {
        // observeOn(main) is needed because UniversityListObserver calls LiveData.setValue, which
        // must run on the main thread.
        single.observeOn(mainScheduler).subscribe(observer);
      } catch (NullPointerException npe) {
        throw npe;
      } catch (Throwable t) {
        Exceptions.throwIfFatal(t);
        NullPointerException npe = new NullPointerException("subscribeActual failed");
        npe.initCause(t);
        throw npe;
      }
      // Adding the observer lets onCleared dispose it, so a response arriving after the view model
      // is cleared is dropped. Each onViewCreated adds another subscription.
      compositeDisposable.add(observer);
    }
  }

  public static final int UNSET = 0;

  /**
   * Empty-state binder built on layout_no_search.
   */
  public final class UniversityLoadingDelegate extends StateBinder {
    @Override
    public ItemSpec createSpec() {
      return new UniversityNoSearchHeader();
    }

    @Override
    public void bindState(DownloadItem<EmptyState> item, ViewBindingBase viewBinder) {
      LottieAnimationView lottieView = (LottieAnimationView) viewBinder.getView(R.id.lottieAnimation);
      AppCompatTextView textView = (AppCompatTextView) viewBinder.getView(R.id.textSearch);
    }

    @Override
    public void unbindState(DownloadItem<EmptyState> item, ViewBindingBase viewBinder) {
      LottieAnimationView lottieView = (LottieAnimationView) viewBinder.getView(R.id.lottieAnimation);
      // Stops any animation running on the empty row when it is unbound.
      lottieView.cancelAnimation();
    }
  }
}
