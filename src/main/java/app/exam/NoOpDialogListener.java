/*
 * Shared dialog button handler that only reads ExamSwipeableFragment.sharedIndex into a local and
 * changes no state.
 */
package app.exam;

import android.content.DialogInterface;

import com.ralverix.app.ui.exam.ExamSwipeableFragment;

public final class NoOpDialogListener implements DialogInterface.OnClickListener
{
    /**
     * Single stateless instance for reuse.
     */
    public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        int index = ExamSwipeableFragment.sharedIndex;
    }
}
