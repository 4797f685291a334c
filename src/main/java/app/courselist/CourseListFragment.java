/*
 * Shows the course list screen. onCreate takes the course type from the section's layout when a
 * section is set, and onCreateView inflates the binding. onViewCreated then gets the view models,
 * requests the home layout with the stored auth token and a fixed company id, and builds the
 * adapter. The adapter's binder and click handler send clicks back to this fragment. Layout
 * results go to CallbackDispatcher and re-login results go to onLoggedInAgain, both tied to the
 * view's lifecycle. The getters throw while their fields are unset, so they only work after
 * onCreateView and onViewCreated have run.
 */
package app.courselist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.idanatz.oneadapter.CourseListAdapter;
import base.BaseFragment;
import com.idanatz.oneadapter.BaseBinder;
import java.util.ArrayList;

import app.callbacks.CallbackDispatcher;
import app.login.LoginViewModel;
import com.ralverix.app.data.model.AppSections;
import com.ralverix.app.data.model.home.LayoutItem;
import app.cart.BindingInflater;
import app.databinding.CoursesFragmentBindingBase;
import app.ui.home.HomeViewModel;
import factory.ViewModelFactory;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.currentAffairs.CurrentAffairsRequest;
import com.ralverix.app.data.model.currentAffairs.CurrentAffairsRequestData;
import com.ralverix.app.data.model.home.HomeLayoutRequest;
import com.ralverix.app.data.model.candidateLogin.CandidateLoginResponse;
import com.ralverix.app.ui.HomeActivity;
import com.ralverix.app.ui.SplashActivity;
import es.dmoury.toasty.Toasty;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

public final class CourseListFragment extends BaseFragment {

    public static final int INITIAL_STATE = 0;

    public HomeViewModel homeViewModel;
    public CourseListAdapter adapter;

    /**
     * Stays empty unless onCreate finds a section, in which case it holds that section's layout.
     */
    public String courseType = "";
    /** The home section this list stands for, when it is one; its layout names the course type. */
    public AppSections section;

    public ViewModelFactory viewModelFactory;

    /**
     * Set in onCreateView and read through getCourseListBinding, which throws while it is still
     * null.
     */
    public CoursesFragmentBindingBase binding;

    /** The home layout's course groups that have content, the first selected (CallbackDispatcher's kind 8). */
    public final ArrayList<LayoutItem> layoutItems = new ArrayList<>();
    /** Logs in again with the stored credentials when the server ends the session (kind 8). */
    public LoginViewModel authViewModel;
    /** The live classes shown in liveClassBinding's list (NavigationClickListener pages through them). */
    public final ArrayList<Object> liveClasses = new ArrayList<>();
    /**
     * Set in onViewCreated. getLinearLayoutManager reads it, so that call must come afterwards.
     */
    public LiveClassViews liveClassBinding;

    /** The course-type row on top and the live-class list of this screen. */
    public static final class LiveClassViews {
        public final RecyclerView recyclerViewTop;
        public final RecyclerView recyclerView;

        LiveClassViews(View root) {
            recyclerViewTop = root.findViewById(R.id.recyclerViewTop);
            recyclerView = root.findViewById(R.id.recyclerView);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = (CoursesFragmentBindingBase) BindingInflater.inflateBinding(inflater, "inflater", inflater,
                R.layout.fragment_course_list,container,false,"inflate(\n" +
                        "            inf…          false\n" +
                        "        )");
        // The root is returned through the getter, so a failed inflation throws here instead of
        // returning null.
        return getCourseListBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view,Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // viewModelFactory must be set before this line runs. The provider is scoped to this
        // fragment, so both view models live as long as the fragment does.
        ViewModelProvider viewModelProvider = (new ViewModelProvider(this, viewModelFactory));
        homeViewModel = (viewModelProvider.get(HomeViewModel.class));
        authViewModel = viewModelProvider.get(LoginViewModel.class);
        liveClassBinding = new LiveClassViews(view);
        // The live-class list gets a horizontal layout manager, which getLinearLayoutManager later
        // reads back.
        liveClassBinding.recyclerView.setLayoutManager(createLayoutManager());

        // Both observers use the view's lifecycle owner. They stop when the view is destroyed, and
        // the next onViewCreated registers fresh ones.
        getHomeViewModel().layoutResult.observe(getViewLifecycleOwner(), new CallbackDispatcher(this));
        authViewModel.loginResult.observe(getViewLifecycleOwner(), this::onLoggedInAgain);

        CurrentAffairsRequestData requestData = new CurrentAffairsRequestData();
        requestData.setCompanyId("9");
        requestData.setSkipDescription(true);

        CurrentAffairsRequest requestData1 = new CurrentAffairsRequest();
        requestData1.setToken(getHomeViewModel().preferences.preferences.getString("auth_token", ""));
        requestData1.setCurrentAffairsRequestData(requestData);

        // A missing token falls back to an empty string, which is still sent with the request.
        String token=getHomeViewModel().preferences.preferences.getString("auth_token", "");
        HomeLayoutRequest getHomeLayoutRequest=new HomeLayoutRequest(requestData,token);
        getHomeViewModel().loadLayout(getHomeLayoutRequest);

        // Unlike the horizontal live-class list, the courses scroll vertically.
        getCourseListBinding().recyclerViewCourses.setLayoutManager(new LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false));
        adapter=new CourseListAdapter(getCourseListBinding().recyclerViewCourses);
        BaseBinder binder = new CourseListItemBinder(this);
        // The click handler is attached to the binder before the binder goes to the adapter.
        binder.setClickHandler(new CourseItemClickHandler(this));
        adapter.setBinder(binder);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        // The section is only used if it was set before onCreate runs. Otherwise courseType stays
        // empty.
        if (section != null) {
            courseType = section.getLayout();
        }
    }

    public final CoursesFragmentBindingBase getCourseListBinding() {
        CoursesFragmentBindingBase checkNotNull = binding;
        if (checkNotNull != null) {
            return checkNotNull;
        }
        // Throws UninitializedPropertyAccessException naming "courseListBinding". The following
        // throw is never reached, but it lets the method compile without a return.
        Intrinsics.throwUninitializedPropertyAccessException("courseListBinding");
        throw null;
    }

    public final HomeViewModel getHomeViewModel() {
        HomeViewModel homeViewModel = this.homeViewModel;
        if (homeViewModel != null) {
            return homeViewModel;
        }
        // Throws the same way as getCourseListBinding, naming "mHomeViewModel".
        Intrinsics.throwUninitializedPropertyAccessException("mHomeViewModel");
        throw null;
    }

    /** Kind 8's re-login: a new session opens home again, a refused one logs out, as HomeObserver does for the banners. */
    private void onLoggedInAgain(Response<CandidateLoginResponse> response) {
        CandidateLoginResponse body = response.body();
        // Only a body whose code is 200 counts as success. A null body or any other code logs the
        // user out.
        boolean loggedIn = body != null && body.getCode() == 200;
        if (loggedIn) {
            // The new token replaces the stored one before HomeActivity starts.
            authViewModel.prefs.putString("auth_token", body.getCandidateLoginData().getAuthToken());
        } else {
            // A body with a non-200 code shows the wrong-credentials message. A null body shows
            // the no-internet message.
            Toasty.error(requireContext(), getString(body != null ? R.string.err_incorrect_use_pass_login_again : R.string.title_no_internet), Toast.LENGTH_SHORT, false).show();
            authViewModel.prefs.putBoolean("is_logged_in", false);
        }
        // On both paths the current activity finishes after the next screen starts, so it is not
        // left behind on the back stack.
        startActivity(new Intent(requireContext(), loggedIn ? HomeActivity.class : SplashActivity.class));
        requireActivity().finish();
    }

    /** The list's adapter, redrawn by AdapterRefreshTask. */
    public final RecyclerView.Adapter<?> adapter() {
        return adapter;
    }

    /** A horizontal row for the course types. */
    public final LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
    }

    /** The live-class list's layout manager. */
    public final LinearLayoutManager getLinearLayoutManager() {
        // The cast returns null if no manager was set, and it only works once onViewCreated has
        // built liveClassBinding.
        return (LinearLayoutManager) liveClassBinding.recyclerView.getLayoutManager();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_list;
    }
}
