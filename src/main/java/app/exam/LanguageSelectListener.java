/*
 * Handles a pick from a language dropdown for one of three screens, the screen fixed by which
 * constructor built it. Each branch uses the clicked position to read a language from its
 * fragment's languages list and shows its name in the text view. It then stores the language id as
 * selectedLanguage and reloads the question adapter from questionsByModule for the current
 * selectedModuleId and the new language. Finally it clears focus from the input layout.
 */
package app.exam;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import com.ralverix.app.ui.exam.ExamQuestionRenderer;
import com.ralverix.app.ui.exam.SolutionRenderer;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.home.QuestionOfDayItemBinder;

public final class LanguageSelectListener implements AdapterView.OnItemClickListener
{
    /**
     * 0 for the exam question renderer, 1 for the solution renderer, 2 for the question-of-the-day
     * binder; set only by the constructors.
     */
    public final int mode;
    /**
     * Held as Object and cast back in onItemClick according to mode.
     */
    public final Object owner;
    public final AutoCompleteTextView textView;
    public final TextInputLayout container;

    public LanguageSelectListener(ExamQuestionRenderer renderer, AutoCompleteTextView autoCompleteTextView, TextInputLayout inputLayout)
    {
        this.mode = 0;
        this.owner = renderer;
        this.textView = autoCompleteTextView;
        this.container = inputLayout;
    }

    public LanguageSelectListener(SolutionRenderer renderer, AutoCompleteTextView autoCompleteTextView, TextInputLayout inputLayout)
    {
        this.mode = 1;
        this.owner = renderer;
        this.textView = autoCompleteTextView;
        this.container = inputLayout;
    }

    public LanguageSelectListener(QuestionOfDayItemBinder binder, AutoCompleteTextView autoCompleteTextView, TextInputLayout inputLayout)
    {
        this.mode = 2;
        this.owner = binder;
        this.textView = autoCompleteTextView;
        this.container = inputLayout;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
    {
        switch (this.mode)
        {
            case 0:
                Object obj = this.owner;
                AutoCompleteTextView autoCompleteTextView = this.textView;
                TextInputLayout textInputLayout = this.container;
                // The position indexes the fragment's languages list directly, so the dropdown
                // must list languages in that same order; selectedLanguage is assigned before the
                // lookup, so the reload uses the new id.
                autoCompleteTextView.setText(((ExamQuestionRenderer)obj).fragment.languages.get(position).getLanguage());
                ((ExamQuestionRenderer)obj).fragment.selectedLanguage = ((ExamQuestionRenderer)obj).fragment.languages.get(position).getLanguageId();
                ((ExamQuestionRenderer)obj).fragment.questionsAdapter.setItems(((ExamQuestionRenderer)obj).fragment.questionsByModule.get(((ExamQuestionRenderer)obj).fragment.selectedModuleId).get(((ExamQuestionRenderer)obj).fragment.selectedLanguage));
                // If the module has no entry for the chosen language, HashMap.get returns null and
                // that is what setItems received.
                textInputLayout.clearFocus();
                return;
            case 1:
                Object obj2 = this.owner;
                AutoCompleteTextView autoCompleteTextView2 = this.textView;
                TextInputLayout textInputLayout2 = this.container;
                // Same steps as the exam branch, but questions come from the fragment's
                // examData.questionsByModule rather than a map on the fragment itself.
                autoCompleteTextView2.setText(((SolutionRenderer)obj2).fragment.languages.get(position).getLanguage());
                ((SolutionRenderer)obj2).fragment.selectedLanguage = ((SolutionRenderer)obj2).fragment.languages.get(position).getLanguageId();
                ((SolutionRenderer)obj2).fragment.questionsAdapter.setItems(((SolutionRenderer)obj2).fragment.examData.questionsByModule.get(((SolutionRenderer)obj2).fragment.selectedModuleId).get(((SolutionRenderer)obj2).fragment.selectedLanguage));
                textInputLayout2.clearFocus();
                return;
            default:
                // Reached for mode 2 and any other value; it repeats the exam branch against the
                // binder's fragment.
                QuestionOfDayItemBinder binder = (QuestionOfDayItemBinder) this.owner;
                AutoCompleteTextView autoCompleteTextView3 = this.textView;
                TextInputLayout textInputLayout3 = this.container;
                autoCompleteTextView3.setText(((QuestionOfDayItemBinder)binder).fragment.languages.get(position).getLanguage());
                ((QuestionOfDayItemBinder)binder).fragment.selectedLanguage = ((QuestionOfDayItemBinder)binder).fragment.languages.get(position).getLanguageId();
                ((QuestionOfDayItemBinder)binder).fragment.questionsAdapter.setItems(((QuestionOfDayItemBinder)binder).fragment.questionsByModule.get(((QuestionOfDayItemBinder)binder).fragment.selectedModuleId).get(((QuestionOfDayItemBinder)binder).fragment.selectedLanguage));
                // Focus is cleared only after the list has been reloaded.
                textInputLayout3.clearFocus();
                break;
        }
    }
}
