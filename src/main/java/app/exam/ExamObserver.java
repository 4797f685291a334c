/*
 * Routes LiveData values into an ExamSwipeableFragment, with the behavior chosen by the mode fixed
 * at construction. Modes 0 and 1 take Booleans that show or dismiss the fragment's progress dialog
 * and report a failure. Mode 2 takes the list of Modules and fills the fragment's module dropdown,
 * language list, moduleStartIndex and questionsByModule maps, then shows the first module's
 * questions. Any other mode takes a Retrofit Response and opens ResultFragment when the save
 * succeeds. All state lives in the fragment's fields; the questionsByModule and selectedModuleId
 * values that the language listener in this package reads are filled here.
 */
package app.exam;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.exam.Languages;
import com.ralverix.app.data.model.exam.Modules;
import com.ralverix.app.data.model.exam.Questions;
import com.ralverix.app.data.model.saveTest.SaveTestRequest;
import com.ralverix.app.ui.exam.ExamSwipeableFragment;
import com.ralverix.app.ui.exam.ResultFragment;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.helpers.ProgressDialogHelper;
import app.news.ui.ItemClickDispatcher;
import retrofit2.Response;
import es.dmoury.toasty.Toasty;

public final class ExamObserver implements Observer
{
    /**
     * Selects the branch of onChanged: 0, 1, 2, or any other value for the save-test response.
     */
    public final int mode;
    public final ExamSwipeableFragment fragment;

    public ExamObserver(ExamSwipeableFragment exam, int mode)
    {
        this.mode = mode;
        this.fragment = exam;
    }

    @Override
    public final void onChanged(Object obj)
    {
        switch (this.mode)
        {
            case 0:
                ExamSwipeableFragment exam = this.fragment;
                Boolean isVisible = (Boolean) obj;
                int answersCount = ExamSwipeableFragment.sharedIndex;
                Objects.requireNonNull(exam);
                // True shows a new progress dialog and stores it on the fragment; false dismisses
                // that stored dialog, so false relies on a dialog left by an earlier true.
                if (isVisible)
                {
                    exam.progressDialog= ProgressDialogHelper.show(exam.getActivity(), "Sending OTP");
                } else
                {
                    exam.progressDialog.dismiss();
                }
                return;
            case 1:
                ExamSwipeableFragment exam2 = this.fragment;
                Boolean complete = (Boolean) obj;
                int answersCount2 = ExamSwipeableFragment.sharedIndex;
                Objects.requireNonNull(exam2);
                // Only an explicit true reports the failure; null or false leave the dialog and
                // screen untouched.
                if (complete != null && complete)
                {
                    exam2.progressDialog.dismiss();
                    Toasty.error(exam2.getContext(), "Failed to register. Please try again.", 1, false).show();
                    return;
                }
                return;
            case 2:
                ExamSwipeableFragment exam3 = this.fragment;
                List list = (List) obj;
                // Modules are appended, so each emission grows the fragment's list rather than
                // replacing it.
                exam3.modules.addAll(list);
                LanguageModuleAdapter timeAdapter = new LanguageModuleAdapter(exam3.getContext(), R.layout.dropdown_menu_popup_item, exam3.modules, 1);
                exam3.modulesTextView.setAdapter(timeAdapter);
                exam3.modulesTextView.setOnItemClickListener(new ItemClickDispatcher(exam3));
                // The first module is shown as the current choice, which requires a non-empty
                // list; get(0) throws on an empty one.
                exam3.modulesTextView.setText(exam3.modules.get(0).getModuleName());
                int index = 0;
                // The language list is fixed to English and Hindi, with ids en and hi matching the
                // JSON keys read below; both entries are appended on every call.
                Languages en = new Languages();
                en.setLanguageId("en");
                en.setLanguage("English");
                Languages hi = new Languages();
                hi.setLanguageId("hi");
                hi.setLanguage("Hindi");
                exam3.languages.add(en);
                exam3.languages.add(hi);
                for (int i = 0; i<list.size(); i++)
                {
                    // Each module carries its questions as a JSON string whose object holds one
                    // question array per language key.
                    JsonElement templateString = new Gson().fromJson(((Modules) list.get(i)).getQuestionsData(), JsonElement.class);
                    String unitId = ((Modules) list.get(i)).getModuleId();
                    JsonObject jsonObjectTemp = templateString.getAsJsonObject();
                    HashMap<String, ArrayList<Questions>> languageTags = new HashMap<>();
                    // first question index of each module across all modules
                    exam3.moduleStartIndex.put(((Modules) list.get(i)).getModuleId(),i==0?0:index);
                    if (jsonObjectTemp.has("en"))
                    {
                        Type questionListType = new QuestionListToken(exam3).getType();
                        ArrayList<Questions> listQuestions = new Gson().fromJson(jsonObjectTemp.getAsJsonArray("en"), questionListType);
                        for (int j = 0; j < listQuestions.size(); j++)
                        {
                            // Only English questions advance index, so start offsets follow the
                            // English count: modules with 5, 3 and 4 English questions get starts
                            // 0, 5 and 8.
                            index++;
                            // Each question's raw options go through the fragment's toOptionsList
                            // and the result is stored back on the question.
                            listQuestions.get(j).setOptionsList(exam3.toOptionsList(listQuestions.get(j).getOptions()));
                        }
                        languageTags.put("en", listQuestions);
                    }
                    // Hindi questions are parsed the same way but leave index unchanged; a module
                    // without a key simply has no entry for that language.
                    if (jsonObjectTemp.has("hi"))
                    {
                        Type questionListType = new QuestionListTokenAlt(exam3).getType();
                        ArrayList<Questions> listQuestions = new Gson().fromJson(jsonObjectTemp.getAsJsonArray("hi"), questionListType);
                        for (int j = 0; j < listQuestions.size(); j++)
                        {
                            listQuestions.get(j).setOptionsList(exam3.toOptionsList(listQuestions.get(j).getOptions()));
                        }
                        languageTags.put("hi", listQuestions);
                    }
                    // Keyed by module id, then language id; the language listener looks questions
                    // up by this same pair.
                    exam3.questionsByModule.put(unitId, languageTags);
                }
                // The first module becomes selected, and its questions in the current
                // selectedLanguage fill the question list; a missing language entry makes get
                // return null.
                exam3.selectedModuleId = ((Modules) list.get(0)).getModuleId();
                exam3.questionsAdapter.setItems(exam3.questionsByModule.get(exam3.selectedModuleId).get(exam3.selectedLanguage));
                return;
            // Any other mode expects an Response. Only a body whose code is 200 moves on to the
            // results screen.
            default:
                ExamSwipeableFragment exam4 = this.fragment;
                Response apiResponse = (Response) obj;
                int answersCount3 = ExamSwipeableFragment.sharedIndex;
                Objects.requireNonNull(exam4);
                if (apiResponse != null && apiResponse.body() != null && ((SaveTestRequest) apiResponse.body()).getCode() == 200)
                {
                    FragmentManager childFragmentManager = exam4.getActivity().getSupportFragmentManager();
                    FragmentTransaction trans = childFragmentManager.beginTransaction();
                    // The result data is handed over through ResultFragment's static field before
                    // the new fragment is created and shown.
                    ResultFragment.resultData = exam4.resultData;
                    androidx.fragment.app.Fragment fragment = new ResultFragment();
                    // commitNow runs the replacement synchronously, so the container's content is
                    // swapped before onChanged returns.
                    trans.replace(R.id.container, fragment).commitNow();
                    return;
                }
                return;
        }
    }

}
