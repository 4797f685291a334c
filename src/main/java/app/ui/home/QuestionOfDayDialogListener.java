/*
 * Dialog button listener for the question-of-the-day screen. With mode 0 it reveals the solution,
 * grades the chosen option against the correct answer and shows a matching animation and message.
 * Any other mode dismisses the dialog and re-enables submitting. All state it reads and writes
 * lives in the fragment passed in.
 */
package app.ui.home;

import android.content.DialogInterface;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.climaxacademy.app.R;
import com.ralverix.app.data.model.exam.Questions;
import com.ralverix.app.ui.home.QuestionOfDayFragment;
import com.idanatz.oneadapter.CourseListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class QuestionOfDayDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final QuestionOfDayFragment fragment;

    public QuestionOfDayDialogListener(QuestionOfDayFragment questionOfDayFragment, int i) {
        this.mode = i;
        this.fragment = questionOfDayFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0: {
                // Submit confirmed: show the solution and whether the answer was correct
                QuestionOfDayFragment fragment = this.fragment;
                Objects.requireNonNull(fragment);
                // The dialog is closed before the screen is rebuilt behind it.
                dialogInterface.dismiss();
                fragment.questionsAdapter.clear();
                CourseListAdapter adapter = fragment.questionsAdapter;
                // The rows are reloaded from the question list of the current module and language.
                // requireNonNull throws if that language has no list.
                ArrayList<Questions> list = fragment.questionsByModule.get(fragment.selectedModuleId).get(fragment.selectedLanguage);
                Objects.requireNonNull(list);
                adapter.setItems(list);
                // 0 is View.VISIBLE, which shows the solution card.
                fragment.cardViewSolution.setVisibility(0);
                // Stops further taps on the question list once the answer is submitted.
                fragment.recyclerViewQuestions.setClickable(false);
                String solution = fragment.questionsByModule.get(fragment.selectedModuleId).get(fragment.selectedLanguage).get(0).getSolution();
                // The solution HTML comes from the first question of the selected list. The base
                // URL gives relative references inside it something to resolve against.
                fragment.webViewSolutions.loadDataWithBaseURL("http://127.0.0.1/", solution, "text/html", "UTF-8", null);
                // Grading reads from the first English question of questionResponse, not from the
                // list shown above.
                List<String> selectedOptions = ((Questions) fragment.questionResponse.getJsonMember1().getEn().get(0))
                        .getSelectedOptions();
                // The answer key is the single character at index 2. A correct-answer string
                // shorter than 3 characters throws StringIndexOutOfBoundsException.
                String answer = ((Questions) fragment.questionResponse.getJsonMember1().getEn().get(0)).getCorrectAnswer().substring(2, 3);
                boolean isCorrect;
                // Letters A–D and digits 1–4 are equivalent keys. For example, a key of "2" is
                // counted correct only if the selected options contain "B". Any other key is
                // graded wrong.
                if (answer.equalsIgnoreCase("A") || answer.equalsIgnoreCase("1")) {
                    isCorrect = selectedOptions.contains("A");
                } else if (answer.equalsIgnoreCase("B") || answer.equalsIgnoreCase("2")) {
                    isCorrect = selectedOptions.contains("B");
                } else if (answer.equalsIgnoreCase("C") || answer.equalsIgnoreCase("3")) {
                    isCorrect = selectedOptions.contains("C");
                } else {
                    isCorrect = (answer.equalsIgnoreCase("D") || answer.equalsIgnoreCase("4")) && selectedOptions.contains("D");
                }
                LottieAnimationView animationView = fragment.animationView;
                TextView answerText;
                int messageRes;
                // The success or failed animation and message are chosen from the grading result.
                if (isCorrect) {
                    animationView.setAnimation(R.raw.success);
                    fragment.animationView.playAnimation();
                    answerText = fragment.answerText;
                    messageRes = R.string.success_question_of_day;
                } else {
                    animationView.setAnimation(R.raw.failed);
                    fragment.animationView.playAnimation();
                    answerText = fragment.answerText;
                    messageRes = R.string.error_question_of_day;
                }
                answerText.setText(messageRes);
                // Registered on the global layout so it runs after the newly visible solution card
                // has been laid out.
                fragment.nestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollToBottomListener(fragment));
                return;
            }
            default: {
                // Reached for any mode other than 0.
                QuestionOfDayFragment fragment = this.fragment;
                Objects.requireNonNull(fragment);
                dialogInterface.dismiss();
                // On this path the dialog closes, the answers are no longer counted as submitted
                // and submit becomes clickable again, allowing another attempt.
                fragment.submittedAnswers.clear();
                fragment.buttonSubmit.setClickable(true);
                return;
            }
        }
    }
}
