/*
 * Handles a dropdown selection on several screens: each constructor fixes the owner and a type
 * code, and onItemClick casts the owner back and runs that screen's branch. The current-affairs
 * branch records the chosen language and loads the list again. The exam module branches switch the
 * question list to the chosen module. The activity branch starts a view intent for a fixed web
 * page when the first entry is picked.
 */
package app.news.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.ralverix.app.data.model.currentAffairs.CurrentAffairsRequest;
import com.ralverix.app.data.model.currentAffairs.CurrentAffairsRequestData;
import com.ralverix.app.data.model.exam.Questions;
import com.ralverix.app.ui.currentAffairs.CurrentAffairsFragment;
import com.ralverix.app.ui.exam.ExamFragment;
import com.ralverix.app.ui.exam.ExamSwipeableFragment;
import com.ralverix.app.ui.exam.SolutionsFragment;

import java.util.ArrayList;
import java.util.Objects;

import com.idanatz.oneadapter.CourseListAdapter;

public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
    // Chooses the screen whose selection is handled; set by the constructor.
    public final int type;
    /**
     * Typed as Object so that one field serves every screen; the constructors keep its class
     * matched to type, which the casts in onItemClick depend on.
     */
    public final Object owner;


    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        Object obj = this.owner;
        switch (type) {
            case 0:
                CurrentAffairsFragment currentAffairsFragment = (CurrentAffairsFragment) obj;
                // Position indexes the fragment's languages list, so that list must be in the same
                // order as the dropdown entries.
                currentAffairsFragment.languagesTextView.setText(currentAffairsFragment.languages.get(position).getLanguage(), false);
                currentAffairsFragment.languageId = currentAffairsFragment.languages.get(position).getLanguageId();
                currentAffairsFragment.textLayoutLanguages.clearFocus();

                CurrentAffairsRequestData currentAffairsRequestData = new CurrentAffairsRequestData();
                currentAffairsRequestData.setLangCode(currentAffairsFragment.languageId);
                CurrentAffairsRequest currentAffairsRequest = new CurrentAffairsRequest();
                // The token is read from stored preferences under auth_token, and an empty string
                // is sent when none is stored.
                currentAffairsRequest.setToken(currentAffairsFragment.viewModel.session.prefs.getString("auth_token", ""));
                currentAffairsRequest.setCurrentAffairsRequestData(currentAffairsRequestData);

                // Starts a fresh load, so loadingState and the list observers fire again for the
                // new language.
                currentAffairsFragment.viewModel.loadCurrentAffairs(currentAffairsRequest);
                return;
            case 1:
                ((ExamFragment) obj).textLayoutModules.clearFocus();
                return;
            case 2:
                ExamSwipeableFragment examSwipeableFragment = (ExamSwipeableFragment) obj;
                examSwipeableFragment.modulesTextView.setText(examSwipeableFragment.modules.get(position).getModuleName());
                examSwipeableFragment.selectedModuleId = examSwipeableFragment.modules.get(position).getModuleId();
                // Questions are looked up by the selected module id and then by the selected
                // language, so the list shown follows both choices.
                examSwipeableFragment.questionsAdapter.setItems(examSwipeableFragment.questionsByModule.get(examSwipeableFragment.selectedModuleId).get(examSwipeableFragment.selectedLanguage));
                examSwipeableFragment.textLayoutModules.clearFocus();
                return;
            case 3:
                SolutionsFragment solutionsFragment = (SolutionsFragment) obj;
                solutionsFragment.modulesTextView.setText(solutionsFragment.modules.get(position).getModuleName());
                solutionsFragment.selectedModuleId = solutionsFragment.modules.get(position).getModuleId();
                CourseListAdapter courseListAdapter = solutionsFragment.questionsAdapter;
                ArrayList<Questions> arrayList = solutionsFragment.examData.questionsByModule.get(solutionsFragment.selectedModuleId).get(
                        solutionsFragment.selectedLanguage
                );
                // In this branch a missing question list fails with NullPointerException before
                // the adapter is changed.
                Objects.requireNonNull(arrayList);
                courseListAdapter.setItems(arrayList);
                solutionsFragment.textLayoutModules.clearFocus();
                return;
            default:
                Activity activity = (Activity) obj;
                // Any position other than 0 does nothing.
                if (position == 0) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://razorpay.com/docs/payments/payment-gateway/android-integration/standard/#list-of-razorpay-android-standard-sdk-versions-last"));
                    activity.startActivity(intent);
                    return;
                }
                return;
        }
    }

    public ItemClickDispatcher(Activity activity) {
        // Each constructor pairs a type code with its owner class, and these codes must match the
        // cases in onItemClick; 4 has no case of its own and falls to the default activity branch.
        this.type = 4;
        this.owner = activity;
    }

    public ItemClickDispatcher(CurrentAffairsFragment currentAffairsFragment) {
        this.type = 0;
        this.owner = currentAffairsFragment;
    }

    public ItemClickDispatcher(ExamFragment examFragment) {
        this.type = 1;
        this.owner = examFragment;
    }

    public ItemClickDispatcher(ExamSwipeableFragment examSwipeableFragment) {
        this.type = 2;
        this.owner = examSwipeableFragment;
    }

    public ItemClickDispatcher(SolutionsFragment solutionsFragment) {
        this.type = 3;
        this.owner = solutionsFragment;
    }
}
