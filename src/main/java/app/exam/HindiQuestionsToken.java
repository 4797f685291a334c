/*
 * Captures the generic type ArrayList<Questions> so Gson can parse the "hi" question array.
 */
package app.exam;

import com.ralverix.app.data.model.exam.Questions;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class HindiQuestionsToken extends TypeToken<ArrayList<Questions>> {
}
