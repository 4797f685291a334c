/*
 * One click listener class serves three exam controls, picked by the type number. Type 0 saves the
 * current selections and moves to the next question, and type 1 marks the current question for
 * review. Any other type clears the selection and rebuilds the options list. Every branch looks up
 * the current module and language in the fragment's questionMap, so that map must already be
 * filled.
 */
package app.exam;

import android.view.View;
import android.widget.Toast;

import com.ralverix.app.ui.exam.ExamFragment;
import com.ralverix.app.ui.exam.SolutionOptionsAdapter;

import es.dmoury.toasty.Toasty;

import java.util.ArrayList;

public final class ExamOptionClickListener implements View.OnClickListener {
    public final int type;
    public final ExamFragment fragment;

    public ExamOptionClickListener(ExamFragment examFragment, int i) {
        this.type = i;
        this.fragment = examFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Toast toast;
        switch(this.type) {
            case 0:
                ExamFragment examFragment = this.fragment;
                // Moves on only when a next question exists: with 5 questions, indexes 0 to 3
                // advance and index 4 stays put.
                if (examFragment.questionMap.get(examFragment.currentModuleId).get(examFragment.currentLanguage).size() != 0 && examFragment.currentQuestionIndex < examFragment.questionMap.get(examFragment.currentModuleId).get(examFragment.currentLanguage).size() - 1) {
                    // A copy is stored so that clearing the shared selection set below does not
                    // wipe the saved answers.
                    examFragment.questionMap.get(examFragment.currentModuleId).get(examFragment.currentLanguage).get(examFragment.currentQuestionIndex).setSelectedOptions(new ArrayList<>(examFragment.selectedOptions));
                    examFragment.currentQuestionIndex++;
                    examFragment.selectedOptions.clear();
                    examFragment.showQuestion(examFragment.questionMap.get(examFragment.currentModuleId).get(examFragment.currentLanguage).get(examFragment.currentQuestionIndex));
                    return;
                }
                return;
            case 1:
                ExamFragment examFragment2 = this.fragment;
                // Needs a non-empty list and an index inside it; unlike the next button, the last
                // question also qualifies.
                if (examFragment2.questionMap.get(examFragment2.currentModuleId).get(examFragment2.currentLanguage).size() != 0 && examFragment2.currentQuestionIndex < examFragment2.questionMap.get(examFragment2.currentModuleId).get(examFragment2.currentLanguage).size()) {
                    // Only a question with at least one selected option is marked; otherwise a
                    // warning is shown and nothing changes.
                    if (examFragment2.selectedOptions.size() != 0) {
                        examFragment2.questionMap.get(examFragment2.currentModuleId).get(examFragment2.currentLanguage).get(examFragment2.currentQuestionIndex).setMarkedForReview(true);
                        toast = Toasty.success(examFragment2.getContext(), "Question Marked For Review", 0);
                    } else {
                        toast = Toasty.warning(examFragment2.getContext(), "Select an option first", 0);
                    }
                    toast.show();
                    return;
                }
                return;
            default:
                ExamFragment examFragment3 = this.fragment;
                examFragment3.selectedOptions.clear();
                // A new adapter gets the question's options and the selections stored on the
                // question itself, not the fragment's just-cleared set.
                examFragment3.recyclerViewOptions.setAdapter(new SolutionOptionsAdapter(examFragment3, examFragment3.questionMap.get(examFragment3.currentModuleId).get(examFragment3.currentLanguage).get(examFragment3.currentQuestionIndex).getOptionsList(), examFragment3.questionMap.get(examFragment3.currentModuleId).get(examFragment3.currentLanguage).get(examFragment3.currentQuestionIndex).getSelectedOptions(), false, ""));
                Toasty.info(examFragment3.getContext(), "Response Cleared", 0).show();
                return;
        }
    }
}
