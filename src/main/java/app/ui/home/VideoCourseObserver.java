/*
 * Drives the video course listing fragment's views from its loading, error and response streams.
 * Loading swaps between the shimmer placeholder and the list, an error shows a toast, and a
 * successful response refills the course lists and the adapter.
 */
package app.ui.home;

import android.view.View;

import androidx.lifecycle.Observer;

import retrofit2.Response;

import com.ralverix.app.data.model.videoCouses.VideoCoursesResponse;
import com.ralverix.app.ui.home.VideoCourseListingFragment;

import es.dmoury.toasty.Toasty;

/**
 * One observer class for three LiveData streams, chosen by mode: 0 is loading (Boolean), 1 is
 * error (Boolean), and any other value is the Response.
 */
public final class VideoCourseObserver implements Observer {
    private static void onLoadingChanged(VideoCourseListingFragment fragment, Boolean loading) {
        // A null Boolean fails on unboxing here, so the loading stream must emit only true or
        // false.
        if(loading){
            fragment.shimmerFrameLayout.setVisibility(View.VISIBLE);
            fragment.recyclerViewTestList.setVisibility(View.GONE);
        } else {
            fragment.shimmerFrameLayout.setVisibility(View.GONE);
            fragment.recyclerViewTestList.setVisibility(View.VISIBLE);
        }

    }
    private static void onErrorChanged(VideoCourseListingFragment fragment, Boolean loading1) {
        if(loading1 != null && loading1.booleanValue()){
            // Only the shimmer is hidden here, and list visibility is left to the loading stream.
            // The toast uses duration 1, which is Toast.LENGTH_LONG, and shows no icon.
            fragment.shimmerFrameLayout.setVisibility(View.GONE);
            Toasty.error(fragment.getContext(),"Failed to load test. Please try again.",1,false).show();
        }

    }
    private static void onResponse(VideoCourseListingFragment fragment, Response data) {
        if(data != null){
            // Only codes 200 and 5016 count as success. Any other code shows the generic error
            // toast. data.body() must be non-null.
            if(((VideoCoursesResponse) data.body()).getCode()==200 || ((VideoCoursesResponse) data.body()).getCode()==5016){
                // All three collections are emptied before refilling, so a repeated response does
                // not stack duplicates. With a missing or empty course list they stay empty, and
                // the views keep their current visibility.
                fragment.courseAdapter.clear();
                fragment.courseList.clear();
                fragment.purchasedCourseList.clear();
                if(((VideoCoursesResponse) data.body()).getData() != null && ((VideoCoursesResponse) data.body()).getData().getCourseList() != null && ((VideoCoursesResponse) data.body()).getData().getCourseList().size()>0){

                    fragment.recyclerViewTestList.setVisibility(View.VISIBLE);
                    fragment.llNoData.setVisibility(View.GONE);
                    fragment.courseList.addAll(((VideoCoursesResponse) data.body()).getData().getCourseList());
                    for(int i=0;i<fragment.courseList.size();i++){
                        // getPurchased must be non-null. For example, purchased values 1, 0 and 1
                        // put two courses in purchasedCourseList, while the adapter still gets all
                        // three.
                        if(fragment.courseList.get(i).getPurchased().equalsIgnoreCase("1")){
                            fragment.purchasedCourseList.add(fragment.courseList.get(i));
                        }


                    }

                    fragment.courseAdapter.clear();
                    fragment.courseAdapter.setItems(fragment.courseList);
                    // Selects the second segment after a non-empty load.
                    fragment.segmentButtonGroup.setPosition(1);
                }

            }else{

                Toasty.error(fragment.getContext(),"Something went wrong. Please try again",1,false).show();
            }

        }

    }
    public final int mode;

    public final VideoCourseListingFragment fragment;

    public VideoCourseObserver(VideoCourseListingFragment fragment, int mode) {
    this.mode = mode;this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
    switch (mode) {
    case 0:onLoadingChanged(fragment, (Boolean) obj);break;
    case 1:onErrorChanged(fragment, (Boolean) obj);break;
    // Any mode other than 0 or 1, including negative ones, treats the value as a Response.
    default:onResponse(fragment, (Response) obj);break;
    }
    }
}
