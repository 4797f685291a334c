/*
 * Serves several LiveData streams of the home fragment through one Observer class, choosing the
 * handling by the kind fixed at construction. Kinds 0 and 1 drive the progress bar, 2 fills the
 * banner carousels from a carousel response, 3 handles a login response, and any other kind
 * handles a home layout response. Each branch casts the incoming value to the type it expects, so
 * every instance must be registered on the stream whose value type matches its kind. All branches
 * act on the fragment's views, its view models' preference stores and its navigation, and they
 * rely on the fragment still having a context and an activity.
 */
package app.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.climaxacademy.app.R;
import com.idanatz.oneadapter.CourseListAdapter;
import com.ralverix.app.data.model.candidateLogin.CandidateLoginRequest;
import com.ralverix.app.data.model.candidateLogin.CandidateLoginRequestData;
import com.ralverix.app.data.model.candidateLogin.CandidateLoginResponse;
import com.ralverix.app.data.model.carousel.HomeCarouselResponse;
import com.ralverix.app.data.model.carousel.HomeDataMain;
import com.ralverix.app.data.model.home.HomeLayoutResponse;
import com.ralverix.app.data.model.home.LayoutItem;
import app.helpers.DeviceInfo;
import com.ralverix.app.ui.home.HomeFragment;
import home.PurchaseDialogListener;
import es.dmoury.toasty.Toasty;
import com.ralverix.app.ui.HomeActivity;
import com.ralverix.app.ui.SplashActivity;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the LiveData updates of {@link HomeFragment}; {@code kind} selects which stream is observed.
 */
public final class HomeObserver implements Observer {

    /**
     * Every branch reads or drives this fragment's views, view models or activity; it is held for
     * the observer's whole lifetime.
     */
    public final HomeFragment fragment;
    /**
     * Selects the branch in onChanged; any value other than 0 to 3 falls through to the home
     * layout handling.
     */
    public final int kind;


    public HomeObserver(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // The value type depends on kind: Boolean for 0 and 1, and a Retrofit Response with a
        // carousel, login or layout body for the rest. A mismatch fails with a ClassCastException
        // once the value is used.
        switch (kind) {
            case 0:
                fragment.progressBar.setVisibility(((Boolean) o) ? View.VISIBLE : View.GONE);
                break;
            case 1:
                // Only a true value hides the bar. Null or false leaves its visibility unchanged,
                // so this stream can end a loading state but never start one.
                if (o != null && (Boolean) o) {
                    fragment.progressBar.setVisibility(View.GONE);
                }
                break;
            case 2:
                Response<HomeCarouselResponse> response_HomeCarouselResponse = (Response<HomeCarouselResponse>) o;
                // Only a non-null response whose body has code 200 is used. Any other outcome
                // leaves both carousels as they were and shows no error.
                if (response_HomeCarouselResponse != null && response_HomeCarouselResponse.body() != null && response_HomeCarouselResponse.body().getCode() == 200) {
                    // An empty data list also changes nothing, so any banners already shown stay
                    // in place.
                    if (response_HomeCarouselResponse.body().getData().size() != 0) {
                        List<HomeDataMain> books = new ArrayList<>();
                        List<HomeDataMain> questions = new ArrayList<>();
                        for (int i = 0; i < response_HomeCarouselResponse.body().getData().size(); i++) {
                            // Items are split by type, ignoring case. For example, with types
                            // Question, book and WORD, the first and third go to questions and the
                            // second goes to books. Any type other than question or word counts as
                            // a book.
                            if (response_HomeCarouselResponse.body().getData().get(i).getType().equalsIgnoreCase("question") || response_HomeCarouselResponse.body().getData().get(i).getType().equalsIgnoreCase("word")) {
                                questions.add(response_HomeCarouselResponse.body().getData().get(i));
                            } else {
                                books.add(response_HomeCarouselResponse.body().getData().get(i));
                            }

                        }
                        // The adapter is bound to the fragment's course RecyclerView, given
                        // HomeBannerBinder as its binder, and filled with the book items.
                        CourseListAdapter courseListAdapter = new CourseListAdapter(fragment.recyclerViewCourses);
                        courseListAdapter.setBinder(new HomeBannerBinder(fragment));
                        courseListAdapter.setItems(books);
                        fragment.carouselViewHome.setSlideInterval(5000);
                        fragment.carouselViewHome.setAnimateOnBoundary(true);
                        // The listener gets the same books list that sets the page count below, so
                        // carousel page positions index into that list. The list and the count
                        // must stay in step.
                        fragment.carouselViewHome.setViewListener(new PurchaseDialogListener(fragment, books));
                        fragment.carouselViewHome.setPageCount(books.size());
                        fragment.carouselViewHome.setVisibility(View.GONE);
                        // The question and word banners go to their own carousel.
                        fragment.carouselViewQuestion.setViewListener(new PurchaseDialogListener(fragment, questions));
                        // As with the book carousel, the page count and the listener share the
                        // questions list.
                        fragment.carouselViewQuestion.setPageCount(questions.size());
                    }
                }
                break;
            case 3:
                Response<CandidateLoginResponse> response_CandidateLoginResponse = (Response<CandidateLoginResponse>) o;

                // A missing response or body is reported with the no-internet message, and nothing
                // else changes.
                if (response_CandidateLoginResponse != null && response_CandidateLoginResponse.body() != null) {
                    // Code 200 stores the token, name and email from the login data and marks the
                    // user logged in, then starts HomeActivity. Finishing the host activity
                    // afterwards means Back does not return to it.
                    if (response_CandidateLoginResponse.body().getCode() == 200) {

                        fragment.loginViewModel.prefs.putString("auth_token", response_CandidateLoginResponse.body().getCandidateLoginData().getAuthToken());
                        fragment.loginViewModel.prefs.putString("name", response_CandidateLoginResponse.body().getCandidateLoginData().getName());
                        fragment.loginViewModel.prefs.putString("email", response_CandidateLoginResponse.body().getCandidateLoginData().getEmail());
                        fragment.loginViewModel.prefs.putBoolean("is_logged_in", true);

                        Intent intent = new Intent(fragment.getContext(), HomeActivity.class);
                        fragment.startActivity(intent);
                        fragment.getActivity().finish();
                    } else if (response_CandidateLoginResponse.body().getCode() == 5002) {
                        Toasty.error(fragment.getContext(), fragment.getString(R.string.err_incorrect_use_pass_login_again), Toast.LENGTH_SHORT, false).show();
                        fragment.loginViewModel.prefs.putString("name", "");
                        fragment.loginViewModel.prefs.putString("email", "");
                        fragment.loginViewModel.prefs.putBoolean("is_logged_in", false);
                        fragment.loginViewModel.prefs.putBoolean("is_boarding_done", false);
                        Intent intent = new Intent(fragment.getContext(), SplashActivity.class);
                        fragment.startActivity(intent);
                        fragment.getActivity().finish();
                    } else if (response_CandidateLoginResponse.body().getCode() == 5017) {
                        Toasty.error(fragment.getContext(), response_CandidateLoginResponse.body().getMessage(), Toast.LENGTH_SHORT, false).show();
                        fragment.loginViewModel.prefs.putString("name", "");
                        fragment.loginViewModel.prefs.putString("email", "");
                        fragment.loginViewModel.prefs.putBoolean("is_logged_in", false);
                        fragment.loginViewModel.prefs.putBoolean("is_boarding_done", false);
                        Intent intent = new Intent(fragment.getContext(), SplashActivity.class);
                        fragment.startActivity(intent);
                        fragment.getActivity().finish();
                    } else {
                        Toasty.error(fragment.getContext(), fragment.getString(R.string.err_incorrect_use_pass_login_again), Toast.LENGTH_SHORT, false).show();
                    }
                } else {
                    Toasty.error(fragment.getContext(), fragment.getString(R.string.title_no_internet), Toast.LENGTH_SHORT, false).show();
                }
                break;
            default:
                Response<HomeLayoutResponse> response_HomeLayoutResponse = (Response<HomeLayoutResponse>) o;
                // Handles the home layout response. A null response or body is ignored silently,
                // unlike in the login branch.
                if (response_HomeLayoutResponse != null) {

                    if (response_HomeLayoutResponse.body() != null) {
                        // On code 200 the course list switches to a vertical LinearLayoutManager
                        // and the features list is hidden.
                        if (response_HomeLayoutResponse.body().getCode() == 200) {
                            List<LayoutItem> allBanner = new ArrayList<>();
                            for (int i = 0; i < response_HomeLayoutResponse.body().getData().getLayout().size(); i++) {
                                if (response_HomeLayoutResponse.body().getData().getLayout().get(i).getContent() != null && response_HomeLayoutResponse.body().getData().getLayout().get(i).getContent().size() > 0) {
                                    allBanner.add(response_HomeLayoutResponse.body().getData().getLayout().get(i));
                                }
                            }
                            fragment.recyclerViewCourses.setLayoutManager(new LinearLayoutManager(fragment.getContext(), RecyclerView.VERTICAL, false));

                            fragment.recyclerViewFeatures.setVisibility(View.GONE);
                        } else if (response_HomeLayoutResponse.body().getCode() == 5005 || response_HomeLayoutResponse.body().getCode() == 510) {
                            // Session expired: log in again with the stored credentials
                            CandidateLoginRequestData candidateLoginRequestData = new CandidateLoginRequestData();
                            // The request is rebuilt from the preferences stored under user
                            // password, user name and fcm_token. Any value that was never stored
                            // is sent as an empty string.
                            candidateLoginRequestData.setPassword(fragment.homeViewModel.preferences.preferences.getString("user password", ""));
                            candidateLoginRequestData.setMobile(fragment.homeViewModel.preferences.preferences.getString("user name", ""));
                            candidateLoginRequestData.setNotificationToken(fragment.homeViewModel.preferences.preferences.getString("fcm_token", ""));
                            // The app version, login channel and company id are fixed values sent
                            // with every such retried login.
                            candidateLoginRequestData.setAppVersion(51);
                            candidateLoginRequestData.setAdditionalInfo(DeviceInfo.getAdditionalInfo());
                            candidateLoginRequestData.setLoginVia(1);
                            candidateLoginRequestData.setCompanyId("9");
                            CandidateLoginRequest candidateLoginRequest = new CandidateLoginRequest();
                            candidateLoginRequest.setCandidateLoginRequestData(candidateLoginRequestData);
                            // Sends the request through the login view model; this branch does not
                            // handle the result itself.
                            fragment.loginViewModel.login(candidateLoginRequest);
                        } else if (response_HomeLayoutResponse.body().getCode() == 5030) {
                            // Code 5030 shows the server's message and signs out locally like the
                            // login failure codes, except that is_boarding_done is left as it is.
                            // Layout codes not handled here do nothing.
                            Toasty.error(fragment.getContext(), response_HomeLayoutResponse.body().getMessage(), Toast.LENGTH_SHORT, false).show();
                            fragment.loginViewModel.prefs.putString("name", "");
                            fragment.loginViewModel.prefs.putString("email", "");
                            fragment.loginViewModel.prefs.putBoolean("is_logged_in", false);
                            Intent intent = new Intent(fragment.getContext(), SplashActivity.class);
                            fragment.startActivity(intent);
                            fragment.getActivity().finish();
                        }
                    }
                }
                break;

        }
    }
}
