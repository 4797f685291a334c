/*
 * One LiveData observer class serves four exam-screen streams, picked by the type number given at
 * construction. Type 0 shows or hides a progress dialog and type 1 reports a failed registration.
 * Type 2 turns downloaded modules into question lists per module and per language, then shows the
 * first question. Any other type takes a login response and requests the allowed modules. The
 * fragment fields progressDialog, questionMap, currentModuleId, currentLanguage,
 * currentQuestionIndex and allowedModules are the shared state these branches read and write.
 */
package app.exam;

import androidx.lifecycle.Observer;

import app.helpers.ProgressDialogHelper;
import es.dmoury.toasty.Toasty;
import retrofit2.Response;
import com.ralverix.app.data.model.exam.ModuleBodyWrapper;
import com.ralverix.app.data.model.exam.ModuleRequest;
import com.ralverix.app.data.model.exam.ModuleRequestData;
import com.ralverix.app.data.model.exam.Modules;
import com.ralverix.app.data.model.exam.Questions;
import com.ralverix.app.data.model.login.LoginResponse;
import com.ralverix.app.ui.exam.ExamFragment;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class ExamFragmentObserver implements Observer {
    /**
     * Selects which branch of onChanged runs; every value other than 0, 1 and 2 goes to the
     * login-response branch.
     */
    public final int type;
    public final ExamFragment fragment;

    public ExamFragmentObserver(ExamFragment examFragment, int i) {
        this.type = i;
        this.fragment = examFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                ExamFragment examFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int i = ExamFragment.REQUEST_CODE;
                // Throws NullPointerException at once if the observer was built without a
                // fragment.
                Objects.requireNonNull(examFragment);
                // Unboxing means a null value throws here; true stores a new dialog and false
                // dismisses the stored one.
                if (bool.booleanValue()) {
                    examFragment.progressDialog = ProgressDialogHelper.show(examFragment.getActivity(), "Sending OTP");
                    return;
                } else {
                    // Relies on an earlier true value having set progressDialog.
                    examFragment.progressDialog.dismiss();
                    return;
                }
            case 1:
                ExamFragment examFragment2 = this.fragment;
                Boolean bool2 = (Boolean) obj;
                int i2 = ExamFragment.REQUEST_CODE;
                Objects.requireNonNull(examFragment2);
                // Null and false are ignored; only true dismisses the dialog and shows a long
                // error toast, since duration 1 is the long length.
                if (bool2 != null && bool2.booleanValue()) {
                    examFragment2.progressDialog.dismiss();
                    Toasty.error(examFragment2.getContext(), "Failed to register. Please try again.", 1, false).show();
                    return;
                }
                return;
            case 2:
                ExamFragment examFragment3 = this.fragment;
                List list = (List) obj;
                int i3 = ExamFragment.REQUEST_CODE;
                Objects.requireNonNull(examFragment3);
                // Question sets are looked up under the keys "en" and "hi" inside each module's
                // JSON.
                String str = "en";
                for (int i4 = 0; i4 < list.size(); i4++) {
                    // Each module's questions arrive as one JSON string, parsed into an object
                    // whose keys are language codes.
                    JsonObject asJsonObject = new Gson().fromJson(((Modules) list.get(i4)).getQuestionsData(), JsonElement.class).getAsJsonObject();
                    String moduleId = ((Modules) list.get(i4)).getModuleId();
                    // A fresh map per module, so a module that lacks a language simply has no
                    // entry for it.
                    HashMap<String, ArrayList<Questions>> hashMap = new HashMap<>();
                    if (asJsonObject.has(str)) {
                        ArrayList arrayList = (ArrayList) new Gson().fromJson(asJsonObject.getAsJsonArray(str), new QuestionListTypeToken(examFragment3).getType());
                        // Each question's parsed option list is filled from its raw options
                        // through the fragment's parseOptions.
                        for (int i5 = 0; i5 < arrayList.size(); i5++) {
                            ((Questions) arrayList.get(i5)).setOptionsList(examFragment3.parseOptions(((Questions) arrayList.get(i5)).getOptions()));
                        }
                        hashMap.put(str, arrayList);
                    }
                    if (asJsonObject.has("hi")) {
                        ArrayList arrayList2 = (ArrayList) new Gson().fromJson(asJsonObject.getAsJsonArray("hi"), new QuestionListTypeTokenAlt(examFragment3).getType());
                        for (int i6 = 0; i6 < arrayList2.size(); i6++) {
                            ((Questions) arrayList2.get(i6)).setOptionsList(examFragment3.parseOptions(((Questions) arrayList2.get(i6)).getOptions()));
                        }
                        hashMap.put("hi", arrayList2);
                    }
                    // A repeated module id replaces the earlier entry.
                    examFragment3.questionMap.put(moduleId, hashMap);
                }
                // The first module becomes current, so an empty list throws here.
                examFragment3.currentModuleId = ((Modules) list.get(0)).getModuleId();
                // The lookup throws unless the current language exists for that module and
                // currentQuestionIndex is inside its list.
                examFragment3.showQuestion(examFragment3.questionMap.get(examFragment3.currentModuleId).get(examFragment3.currentLanguage).get(examFragment3.currentQuestionIndex));
                return;
            default:
                ExamFragment examFragment4 = this.fragment;
                Response apiResponse = (Response) obj;
                int i7 = ExamFragment.REQUEST_CODE;
                Objects.requireNonNull(examFragment4);
                // Proceeds only when both the HTTP status and the code inside the body are 200;
                // any other response is ignored.
                if (apiResponse != null && apiResponse.code() == 200 && ((LoginResponse) apiResponse.body()).getCode() == 200) {
                    // The comma-separated string becomes the id list, so "3,7" gives the ids "3"
                    // and "7".
                    examFragment4.allowedModules = Arrays.asList(((LoginResponse) apiResponse.body()).getData().getTestData().getAllowedModules().split(","));
                    ModuleRequestData moduleRequestData = new ModuleRequestData();
                    moduleRequestData.setModuleId(examFragment4.allowedModules);
                    // The auth token is set on the inner request data and again on the outer
                    // request.
                    moduleRequestData.setToken(((LoginResponse) apiResponse.body()).getData().getAuthToken());
                    ModuleRequest moduleRequest = new ModuleRequest();
                    moduleRequest.setModuleRequestData(moduleRequestData);
                    moduleRequest.setToken(((LoginResponse) apiResponse.body()).getData().getAuthToken());
                    new ModuleBodyWrapper().setModuleRequest(moduleRequest);
                    // The view model performs the module fetch with the request built above.
                    examFragment4.examViewModel.fetchModules(moduleRequest);
                    return;
                }
                return;
        }
    }
}
