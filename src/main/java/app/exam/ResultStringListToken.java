/*
 * Gson TypeToken capturing List<String>; the ResultFragment argument is ignored.
 */
package app.exam;

import com.ralverix.app.ui.exam.ResultFragment;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ResultStringListToken extends TypeToken<List<String>>
{
    public ResultStringListToken(ResultFragment fragment)
    {
    }
}
