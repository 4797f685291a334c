/*
 * Shows the branches of the university whose id is held in PackageNames.selectedUniversityId as a
 * vertical list. onCreateView inflates the university layout, and onViewCreated wires a
 * fragment-scoped UniversityViewModel, the list adapter with its row binder, paging config and
 * empty-state binder, and an observer on branchListLiveData. Both onViewCreated and onResume then
 * ask the view model for the branches. The adapter and view model are assigned only in
 * onViewCreated, so onResume and the getters depend on it running first, which the fragment
 * lifecycle ensures. The chosen branch id lives in PackageNames, and onResume resets it to empty.
 */
package app.university;

import com.idanatz.oneadapter.CourseListAdapter;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.EmptyState;
import com.idanatz.oneadapter.ItemSpec;
import com.idanatz.oneadapter.StateBinder;
import com.idanatz.oneadapter.ViewBindingBase;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.climaxacademy.app.R;
import com.ralverix.app.data.model.university.BranchData;
import com.ralverix.app.data.model.university.BranchListItem;
import com.ralverix.app.data.model.university.BranchRequest;

import app.databinding.UniversityFragmentBindingBase;
import app.cart.BindingInflater;
import app.callbacks.CallbackDispatcher;
import app.helpers.PackageNames;

import java.util.ArrayList;

public final class BranchFragment extends Fragment {


  public ArrayList<BranchListItem> branches = new ArrayList<>();
  public UniversityFragmentBindingBase binding;
  public CourseListAdapter adapter;

  /**
   * Returns the binding, or throws an uninitialized-property exception when called before
   * onCreateView has stored it.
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
   * Same guard for the adapter, which exists only after onViewCreated; the exception names the
   * property oneAdapter.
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

  /**
   * Same guard for the view model, which is assigned in onViewCreated.
   */
  public final UniversityViewModel getViewModel() {
    UniversityViewModel current = this.viewModel;
    if (current == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }

    return current;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The false argument keeps the layout from being attached to container, because the fragment
    // manager attaches the returned root itself.
    UniversityFragmentBindingBase binding = (UniversityFragmentBindingBase) BindingInflater.inflateBinding(inflater, "inflater", inflater, R.layout.fragment_university, container, false,
            "inflate(\n            inf\u2026          false\n        )");
    this.binding = binding;
    View root = this.getBinding().getRoot();
    return root;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.getArguments();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // ViewModelProvider(this) scopes the view model to this fragment, so it survives configuration
    // changes. It is not the instance UniversityFragment gets, so the two screens pass ids through
    // PackageNames instead.
    ViewModel model = (new ViewModelProvider(this)).get(UniversityViewModel.class);
    UniversityViewModel viewModel = (UniversityViewModel) model;
    this.viewModel = viewModel;
    Context context = requireContext();
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);


    this.getBinding().recyclerViewUniversity.setLayoutManager(linearLayoutManager);
    // With no item animator, clearing and refilling the list on resume redraws the rows without
    // change animations.
    getBinding().recyclerViewUniversity.setItemAnimator(null);

    this.getBinding().tvUniversity.setText("Branch");
    RecyclerView recyclerView = this.getBinding().recyclerViewUniversity;
    CourseListAdapter courseListAdapter1 = new CourseListAdapter(recyclerView);
    courseListAdapter1.setBinder(new BranchItemBinder(this));
    courseListAdapter1.setPager(new BranchSectionConfig());
    courseListAdapter1.setStateBinder(new LoadingBranchesDelegate());
    this.adapter = courseListAdapter1;
    // Tying the observer to the view lifecycle owner stops updates when the view is destroyed, and
    // a recreated view registers again here.
    this.getViewModel().branchListLiveData.observe(this.getViewLifecycleOwner(), new CallbackDispatcher(this));

    // An empty id means no university is chosen, so no request is made. Otherwise the id must be
    // numeric, or Integer.parseInt throws NumberFormatException; for example "12" becomes
    // BranchData(12).
    if (!PackageNames.selectedUniversityId.isEmpty()) {
      String selectedUniversityId = PackageNames.selectedUniversityId;

      BranchData universityData = new BranchData(Integer.parseInt(selectedUniversityId));
      BranchRequest request = new BranchRequest(universityData);
      this.getViewModel().loadBranches(request);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // onResume also runs right after onViewCreated, so on first show the branches are requested
    // here as well as above, and again each time the screen returns to the front.
    if (!PackageNames.selectedUniversityId.isEmpty()) {
      // Clearing first removes rows from the previous university before the new response arrives.
      // Resetting selectedBranchId keeps an earlier branch choice from carrying over.
      this.getAdapter().clear();
      PackageNames.selectedBranchId = "";

      String selectedUniversityId = PackageNames.selectedUniversityId;
      BranchData universityData = new BranchData(Integer.parseInt(selectedUniversityId));
      BranchRequest request = new BranchRequest(universityData);
      this.getViewModel().loadBranches(request);
    }

  }

  public static final int UNSET = 0;

 /**
  * Empty-state binder built on layout_no_search, which it fills with a searching animation and a
  * loading caption.
  */
 public final class LoadingBranchesDelegate extends StateBinder {
    @Override
    public ItemSpec createSpec() {
      return new BranchNoSearchHeader();
    }

    @Override
    public void bindState(DownloadItem<EmptyState> item, ViewBindingBase viewBinder) {
      LottieAnimationView lottieView = (LottieAnimationView) viewBinder.getView(R.id.lottieAnimation);
      TextView textView = (AppCompatTextView) viewBinder.getView(R.id.textSearch);
      // The animation is started on every bind of the empty row.
      lottieView.setAnimation(R.raw.start_searching);
      textView.setText("Loading Branches");
      lottieView.playAnimation();
    }

    
    public void c(ViewBindingBase viewBinder) {
    }

    @Override
    public void unbindState(DownloadItem<EmptyState> item, ViewBindingBase viewBinder) {
      // Cancelling here stops the animation started in bindState once the empty row is unbound.
      LottieAnimationView lottieView = (LottieAnimationView) viewBinder.getView(R.id.lottieAnimation);
      lottieView.cancelAnimation();
    }
  }

}
