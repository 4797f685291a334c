/*
 * Gson TypeToken capturing ArrayList<Questions>, used to parse the English question arrays; the
 * fragment argument is ignored.
 */
package app.exam;

import com.ralverix.app.data.model.exam.Questions;
import com.ralverix.app.ui.exam.ExamSwipeableFragment;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class QuestionListToken extends TypeToken<ArrayList<Questions>> {
    public QuestionListToken(ExamSwipeableFragment fragment) {}
}
