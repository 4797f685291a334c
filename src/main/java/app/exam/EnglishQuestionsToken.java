/*
 * Captures the generic type ArrayList<Questions> so Gson can parse the "en" question array.
 */
package app.exam;

import com.ralverix.app.data.model.exam.Questions;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class EnglishQuestionsToken extends TypeToken<ArrayList<Questions>> {
}
