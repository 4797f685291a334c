/*
 * Drives TestListingFragment from its view models' LiveData, with one instance per stream, chosen
 * by mode. Starting a test runs as a chain through the fragment's fields. Mode 8 takes the test
 * login answer, stores the allowed modules, test id, token and duration on the fragment, and asks
 * resultViewModel for the module questions. Mode 7 writes the returned questions into the Room
 * download dao. Mode 6 then opens ExamActivity with the fields mode 8 stored, so it depends on 8
 * having run first.
 */
package ui;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ralverix.app.data.model.exam.ExamResponse;
import com.ralverix.app.data.model.exam.ModuleRequest;
import com.ralverix.app.data.model.exam.ModuleRequestData;
import com.ralverix.app.data.model.login.LoginResponse;
import com.ralverix.app.data.model.testListing.TestListResponse;
import com.ralverix.app.ui.ExamActivity;
import com.ralverix.app.ui.home.TestListingFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.exam.RecordIdsSubscriber;
import app.helpers.ProgressDialogHelper;
import es.dmoury.toasty.Toasty;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * TestListingFragment's observer, by mode: 0/1 the list's loading and failure, 2/3 the test
 * start's, 4 the tests, 5 the modules (nothing to do here), 6 the stored module rows (opens the
 * exam), 7 the module questions (stored in Room), 8 the test login (asks for its modules).
 */
public final class StateObserver implements Observer<Object> {
    public final TestListingFragment fragment;
    public final int mode;

    public StateObserver(TestListingFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onChanged(Object obj) {
        // Modes not listed, 5 among them, reach the default and do nothing.
        switch (mode) {
            case 0:
                // Mode 0 toggles the shimmer placeholder instead of a dialog.
                fragment.shimmerFrameLayout.setVisibility((Boolean) obj ? View.VISIBLE : View.GONE);
                return;
            case 2:
                if ((Boolean) obj) {
                    fragment.progressDialog = ProgressDialogHelper.show(fragment.getActivity(), "Starting test");
                } else if (fragment.progressDialog != null) {
                    fragment.progressDialog.dismiss();
                }
                return;
            case 1:
            case 3:
                // Modes 1 and 3 are the two failure flags; null or false shows nothing, and
                // duration 1 is Toast.LENGTH_LONG.
                if (obj != null && (Boolean) obj) {
                    Toasty.error(fragment.getContext(), "Something went wrong. Please try again.", 1, false).show();
                }
                return;
            case 4: {
                Response<TestListResponse> response = (Response<TestListResponse>) obj;
                // Only a body with code 200 fills the list; a missing body or any other code shows
                // the no-data view instead.
                if (response.body() != null && response.body().getCode() == 200) {
                    fragment.testListAdapter.setItems(response.body().getData().getTestList());
                } else {
                    fragment.llNoData.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 6: {
                Intent intent = new Intent(fragment.getContext(), ExamActivity.class);
                // The extra needs an ArrayList while Arrays.asList yields only a List, so the
                // modules are copied.
                intent.putStringArrayListExtra("modules", new ArrayList<>(fragment.allowedModules));
                intent.putExtra("examTitle", fragment.examType);
                intent.putExtra("examId", fragment.examId);
                intent.putExtra("authToken", fragment.authToken);
                intent.putExtra("duration", fragment.duration);
                intent.putExtra("redirectTo", "instructions");
                fragment.startActivity(intent);
                return;
            }
            case 7: {
                Response<ExamResponse> response = (Response<ExamResponse>) obj;
                if (response.body() != null && response.body().getCode() == 200) {
                    // The insert runs on the io scheduler, and its result goes to
                    // RecordIdsSubscriber on the main thread.
                    fragment.resultViewModel.database.downloadDao().insertModules(response.body().getData())
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RecordIdsSubscriber(fragment.resultViewModel));
                } else {
                    Toasty.error(fragment.getContext(), "Could not load the test. Please try again.", 1, false).show();
                }
                return;
            }
            case 8: {
                Response<LoginResponse> response = (Response<LoginResponse>) obj;
                if (response.body() == null || response.body().getCode() != 200) {
                    // A missing body shows a fixed message; a body with another code shows the
                    // server's own message.
                    Toasty.error(fragment.getContext(), response.body() != null ? response.body().getMessage() : "Login to the test failed", 1, false).show();
                    return;
                }
                // The comma list is split as is, so "3,5" gives ["3", "5"], while "3, 5" keeps a
                // leading space on " 5".
                List<String> modules = Arrays.asList(response.body().getData().getTestData().getAllowedModules().split(","));
                fragment.allowedModules = modules;
                fragment.examId = response.body().getData().getTestData().getTestId();
                fragment.authToken = response.body().getData().getAuthToken();
                fragment.duration = response.body().getData().getTestData().getDuration();
                // The token is set both inside the data and on the outer request.
                ModuleRequestData data = new ModuleRequestData();
                data.setModuleId(modules);
                data.setToken(fragment.authToken);
                ModuleRequest request = new ModuleRequest();
                request.setModuleRequestData(data);
                request.setToken(fragment.authToken);
                fragment.resultViewModel.loadModuleQuestions(request);
                return;
            }
            default:
                // 5: the modules are read by the exam screen itself.
        }
    }
}
