package app.courselist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.idanatz.oneadapter.CourseListAdapter;
import base.BaseFragment;
import com.idanatz.oneadapter.BaseBinder;
import java.util.ArrayList;

import com.ralverix.app.data.model.AppSections;
import com.ralverix.app.data.model.home.HomeLayoutResponse;
import com.ralverix.app.data.model.videoCouses.CourseListItem;

import retrofit2.Response;
import app.cart.BindingInflater;
import app.databinding.CoursesFragmentBindingBase;
import app.ui.home.HomeViewModel;
import factory.ViewModelFactory;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.currentAffairs.CurrentAffairsRequest;
import com.ralverix.app.data.model.currentAffairs.CurrentAffairsRequestData;
import com.ralverix.app.data.model.home.HomeLayoutRequest;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lists courses from the home layout response. The adapter and its binders are built once per
 * view.
 */
public final class CourseListFragment extends BaseFragment {

    public static final int INITIAL_STATE = 0;

    public HomeViewModel homeViewModel;
    public CourseListAdapter adapter;

    /** The course type whose courses are listed (a home layout item's type). */
    public String courseType = "";
    /** The home section this list stands for, when it is one; its layout names the course type. */
    public AppSections section;

    public ViewModelFactory viewModelFactory;

    public CoursesFragmentBindingBase binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The binding must be assigned here, before anything calls getCourseListBinding, which
        // throws while it is null.
        binding = (CoursesFragmentBindingBase) BindingInflater.inflateBinding(inflater, "inflater", inflater,
                R.layout.fragment_course_list,container,false,"inflate(\n" +
                        "            inf…          false\n" +
                        "        )");
        return getCourseListBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view,Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // viewModelFactory must be assigned before this runs. The provider is scoped to this
        // fragment, so the HomeViewModel lives as long as the fragment, not the activity.
        ViewModelProvider viewModelProvider = (new ViewModelProvider(this, viewModelFactory));
        homeViewModel = (viewModelProvider.get(HomeViewModel.class));

        // Observing with the view lifecycle stops delivery when the view is destroyed. It also
        // avoids stacking a second observer when the view is recreated from the back stack.
        getHomeViewModel().layoutResult.observe(getViewLifecycleOwner(), value -> {
            // as CallbackDispatcher's kind 5 does; that dispatcher waits for later screens
            HomeLayoutResponse homeLayout = value == null ? null : ((Response<HomeLayoutResponse>) value).body();
            if (homeLayout == null || homeLayout.getCode() != 200) {
                return;
            }
            for (int i = 0; i < homeLayout.getData().getLayout().size(); i++) {
                if (homeLayout.getData().getLayout().get(i).getType() != null
                        && homeLayout.getData().getLayout().get(i).getType().equalsIgnoreCase(courseType)
                        && homeLayout.getData().getLayout().get(i).getContent() != null
                        && !homeLayout.getData().getLayout().get(i).getContent().isEmpty()) {
                    getCourseListBinding().textViewLoading.setVisibility(View.GONE);
                    getCourseListBinding().progressBar.setVisibility(View.GONE);
                    adapter.setItems((ArrayList<CourseListItem>) homeLayout.getData().getLayout().get(i).getContent());
                }
            }
        });

        CurrentAffairsRequestData requestData = new CurrentAffairsRequestData();
        // Requests company "9" with descriptions skipped.
        requestData.setCompanyId("9");
        requestData.setSkipDescription(true);

        CurrentAffairsRequest requestData1 = new CurrentAffairsRequest();
        requestData1.setToken(getHomeViewModel().preferences.preferences.getString("auth_token", ""));
        requestData1.setCurrentAffairsRequestData(requestData);

        String token=getHomeViewModel().preferences.preferences.getString("auth_token", "");
        HomeLayoutRequest getHomeLayoutRequest=new HomeLayoutRequest(requestData,token);
        // The observer is registered first, so a result arriving right after the fetch is still
        // delivered.
        getHomeViewModel().loadLayout(getHomeLayoutRequest);

        getCourseListBinding().recyclerViewCourses.setLayoutManager(new LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false));
        adapter=new CourseListAdapter(getCourseListBinding().recyclerViewCourses);
        BaseBinder binder = new CourseListItemBinder(this);
        // The click handler is attached to the binder before the binder is handed to the adapter.
        binder.setClickHandler(new CourseItemClickHandler(this));
        adapter.setBinder(binder);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        if (section != null) {
            courseType = section.getLayout();
        }
    }

    /**
     * Read only between onCreateView and view destruction. The throw null is never reached,
     * because the call above always throws.
     */
    public final CoursesFragmentBindingBase getCourseListBinding() {
        CoursesFragmentBindingBase checkNotNull = binding;
        if (checkNotNull != null) {
            return checkNotNull;
        }
        Intrinsics.throwUninitializedPropertyAccessException("courseListBinding");
        throw null;
    }

    /**
     * Read only after onViewCreated has created the view model.
     */
    public final HomeViewModel getHomeViewModel() {
        HomeViewModel homeViewModel = this.homeViewModel;
        if (homeViewModel != null) {
            return homeViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mHomeViewModel");
        throw null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_list;
    }
}
