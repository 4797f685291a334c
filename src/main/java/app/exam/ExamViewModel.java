/*
 * AndroidViewModel with no state or methods; it only hands the Application to its superclass.
 */
package app.exam;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class ExamViewModel extends AndroidViewModel
{
    public ExamViewModel(@NonNull Application application)
    {
        super(application);
    }
}
