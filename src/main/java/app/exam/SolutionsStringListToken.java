/*
 * Gson TypeToken capturing List<String> for string-list parsing; the SolutionsFragment argument is
 * ignored.
 */
package app.exam;

import com.ralverix.app.ui.exam.SolutionsFragment;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class SolutionsStringListToken extends TypeToken<List<String>>
{
    public SolutionsStringListToken(SolutionsFragment fragment)
    {
    }
}
