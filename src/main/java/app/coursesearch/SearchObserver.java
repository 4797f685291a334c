/*
 * Observes the search view model's LiveData for SearchFragment, with caseIndex choosing how each
 * value is read. Index 0 takes a Boolean loading flag and shows or hides the fragment's progress
 * view. Any other index takes a Retrofit Response and, when it reports success, puts its course
 * list into the fragment's adapter. The fragment's binding and adapter must already exist, which
 * holds when the observers are registered from onViewCreated.
 */
package app.coursesearch;

import androidx.lifecycle.Observer;

import com.idanatz.oneadapter.CourseListAdapter;

import com.ralverix.app.data.model.videoCouses.CourseData;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.data.model.videoCouses.VideoCoursesResponse;

import app.databinding.SearchCoursesBindingImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Response;

public final class SearchObserver implements Observer {
    public final int caseIndex;
    public final SearchFragment fragment;

    public SearchObserver(SearchFragment searchFragment, int i) {
        this.caseIndex = i;
        this.fragment = searchFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List<CourseListItem> list = null;
        int i = this.caseIndex;
        SearchFragment searchFragment = this.fragment;
        switch (i) {
            case 0:
                Boolean isLoading = (Boolean) obj;
                int i2 = SearchFragment.defaultState;
                SearchCoursesBindingImpl searchCoursesBinding = searchFragment.searchFragmentBinding;
                // Only true shows the progress view, and false or a null value hides it.
                if (isLoading == null || !isLoading.booleanValue()) {
                    searchCoursesBinding.progressSearch.setVisibility(8);
                } else {
                    searchCoursesBinding.progressSearch.setVisibility(0);
                }
                return;
            default:
                // Any index other than 0, including the 1 the fragment registers, reads obj as a
                // Response, and a null response changes nothing.
                Response apiResponse = (Response) obj;
                int i3 = SearchFragment.defaultState;
                // Items are replaced only when a body is present, apiResponse.code() is 200 and the
                // body's own code is 200. Otherwise the list keeps its current contents.
                if (((apiResponse != null ? (VideoCoursesResponse) apiResponse.body() : null) != null && apiResponse.code() == 200) && ((VideoCoursesResponse) apiResponse.body()).getCode() == 200) {
                    CourseListAdapter courseListAdapter = searchFragment.searchAdapter;
                    VideoCoursesResponse videoCoursesResponse = (VideoCoursesResponse) apiResponse.body();
                    if (videoCoursesResponse != null) {
                        CourseData data = videoCoursesResponse.getData();
                        if (data != null) {
                            list = data.getCourseList();
                        }
                    }
                    // A 200 response with no data or no course list clears the adapter.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // list cannot be null at this point, because of the fallback above.
                    Objects.requireNonNull(list);
                    courseListAdapter.setItems(list);
                }
                return;
        }
    }
}
