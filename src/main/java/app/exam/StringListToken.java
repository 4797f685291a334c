/*
 * Gson TypeToken capturing List<String> for string-list parsing; the ExamSwipeableFragment
 * argument is ignored.
 */
package app.exam;

import com.ralverix.app.ui.exam.ExamSwipeableFragment;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class StringListToken extends TypeToken<List<String>>
{
    public StringListToken(ExamSwipeableFragment fragment)
    {
    }
}
