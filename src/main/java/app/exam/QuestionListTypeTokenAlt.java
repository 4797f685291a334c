/*
 * A second Gson type token for ArrayList of Questions, used when parsing the "hi" question arrays.
 */
package app.exam;

import com.ralverix.app.data.model.exam.Questions;
import com.ralverix.app.ui.exam.ExamFragment;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class QuestionListTypeTokenAlt extends TypeToken<ArrayList<Questions>> {

    public QuestionListTypeTokenAlt(ExamFragment examFragment) {

    }
}
