/*
 * Drives a two-page university and branch picker from view clicks, with one listener type serving
 * two views chosen by mode. Mode 0 moves forward: on page 0 it advances once a university is
 * selected. On page 1 it sends the selected university, the branch and the stored candidate id to
 * the repository as a UnivUpdateRequest. Any other mode steps back one page. The selections are
 * read from static fields on PackageNames, and a missing selection produces a toast instead.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.exceptions.Exceptions;
import app.helpers.PackageNames;
import app.helpers.PreferenceStore;
import app.university.UniversityViewModel;
import app.university.UnivUpdateObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import com.ralverix.app.data.model.BasicResponse;
import com.ralverix.app.data.model.university.UnivUpdate;
import com.ralverix.app.data.model.university.UnivUpdateData;
import com.ralverix.app.data.model.university.UnivUpdateRequest;
import com.ralverix.app.data.rest.RepoRepository;
import com.ralverix.app.ui.UniversityActivity;
import es.dmoury.toasty.Toasty;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;
import io.reactivex.schedulers.Schedulers;

public final class UniversityClickListener implements View.OnClickListener {
    public final int mode;
    public final UniversityActivity activity;

    public UniversityClickListener(UniversityActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                int defaultPosition = UniversityActivity.DEFAULT_POSITION;

                Context context;
                String toastMsg;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Page 1 submits, page 0 advances, and any other page ignores the click.
                if (activity.getBinding().viewPager.getCurrentItem() == 1) {
                    String selectedBranchId = PackageNames.selectedBranchId;
                    Intrinsics.checkNotNullExpressionValue(selectedBranchId, "selectedBranchId");
                    if (selectedBranchId.length() > 0) {
                        PreferenceStore preferences = activity.getViewModel().preferences;
                        String candidateId;
                        // Each id goes through Integer.parseInt, so a selection or stored
                        // candidate id that is not decimal digits throws NumberFormatException out
                        // of onClick. The candidate id is null when the preference store, or the
                        // string it returns, is null. The 0 and 9 values are passed as given.
                        UnivUpdateData univUpdateData = new UnivUpdateData(
                                Integer.parseInt(PackageNames.selectedUniversityId),
                                Integer.parseInt(PackageNames.selectedBranchId),
                                0,
                                Integer.parseInt("9"),
                                preferences != null && (candidateId = preferences.preferences.getString("candidate_id", "")) != null ? Integer.parseInt(candidateId) : null);
                        UniversityViewModel viewModel = activity.getViewModel();
                        UnivUpdateRequest request = new UnivUpdateRequest(univUpdateData);
                        CompositeDisposable compositeDisposable = viewModel.compositeDisposable;
                        // Without a disposable container the click returns before any request is
                        // sent.
                        if (compositeDisposable == null) {
                            return;
                        }
                        RepoRepository repository = viewModel.repository;
                        Single single = null;
                        if (repository != null) {
                            Single<Response<BasicResponse<UnivUpdate>>> updateCall = repository.doUpdateUniversity(request);
                            if (updateCall != null) {
                                single = updateCall.subscribeOn(Schedulers.io());
                            }
                        }
                        // single stays null when the repository or its call is missing, and this
                        // check then throws before anything subscribes.
                        Intrinsics.checkNotNull(single);
                        Scheduler mainThread = AndroidSchedulers.mainThread();
                        UnivUpdateObserver observer = new UnivUpdateObserver(viewModel);
                        Objects.requireNonNull(observer, "observer is null");
                        // Follows RxJava's subscribe contract. A NullPointerException passes
                        // through, and fatal errors are rethrown by throwIfFatal. Anything else is
                        // wrapped in a NullPointerException with the original as its cause.
                        try {
                            single.observeOn(mainThread).subscribe(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            NullPointerException subscribeError = new NullPointerException("subscribeActual failed");
                            subscribeError.initCause(e);
                            throw subscribeError;
                        }
                        // The observer is added only after subscribe succeeds, so the view model's
                        // container can dispose it along with its other subscriptions.
                        compositeDisposable.add(observer);
                        return;
                    } else {
                        context = activity.getApplicationContext();
                        toastMsg = "Please select your branch";
                    }
                } else if (activity.getBinding().viewPager.getCurrentItem() == 0) {
                    String selectedUniversityId = PackageNames.selectedUniversityId;
                    Intrinsics.checkNotNullExpressionValue(selectedUniversityId, "selectedUniversityId");
                    if (selectedUniversityId.length() > 0) {
                        ViewPager2 viewPager2 = activity.getBinding().viewPager;
                        // Advances from page 0 to page 1, where the next click submits.
                        viewPager2.setCurrentItem(activity.getBinding().viewPager.getCurrentItem() + 1);
                        return;
                    }
                    context = activity.getApplicationContext();
                    toastMsg = "Please select your university";
                } else {
                    return;
                }
                // Duration 0 is Toast.LENGTH_SHORT.
                Toasty.normal(context, toastMsg, 0).show();
                break;
            default:
                int defaultPosition2 = UniversityActivity.DEFAULT_POSITION;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                ViewPager2 viewPager2 = activity.getBinding().viewPager;
                // Steps back one page; mode 0 is the only forward value, so every other mode lands
                // here.
                viewPager2.setCurrentItem(activity.getBinding().viewPager.getCurrentItem() - 1);
                break;
        }

    }
}
