/*
 * Routes a dialog button click to one of four behaviours, chosen by which constructor built the
 * listener. The two listing fragments dismiss the dialog and send their activity a back press. The
 * exam fragment copies its module questions into its QuizViewModel and refreshes. A plain Activity
 * gets a long toast. Each constructor stores a kind code together with the untyped target, and
 * onClick casts target back according to that code, so the two fields must stay paired.
 */
package app.course.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.exam.QuizViewModel;

import com.ralverix.app.data.model.exam.Modules;
import com.ralverix.app.data.model.exam.Questions;
import com.ralverix.app.ui.courseDetail.NotesListingbyCourseNewFragment;
import com.ralverix.app.ui.courseDetail.VideoListingbyCourseNewFragment;
import com.ralverix.app.ui.exam.ExamSwipeableFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Only 0 to 3 are ever assigned, one per constructor: 0 notes listing, 1 video listing, 2
     * exam, 3 activity.
     */
    public final int kind;
    /**
     * Held as Object so one field serves all four constructors; the branch for kind casts it back
     * to the matching type.
     */
    public final Object target;

    public DialogClickListener(NotesListingbyCourseNewFragment fragmentNotesListing) {
        kind = 0;
        target = fragmentNotesListing;
    }

    public DialogClickListener(VideoListingbyCourseNewFragment videoListingFragment) {
        kind = 1;
        target = videoListingFragment;
    }

    public DialogClickListener(ExamSwipeableFragment examSwipeableFragment) {
        kind = 2;
        target = examSwipeableFragment;
    }

    public DialogClickListener(Activity activity) {
        kind = 3;
        target = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0: {
                Fragment notesFragment = (NotesListingbyCourseNewFragment) target;
                // The dialog is dismissed before the back press so it is closed before the screen
                // is left.
                dialogInterface.dismiss();
                notesFragment.getActivity().onBackPressed();
                return;
            }
            case 1: {
                Fragment videoFragment = (VideoListingbyCourseNewFragment) target;
                dialogInterface.dismiss();
                videoFragment.getActivity().onBackPressed();
                return;
            }
            case 2:
                QuizViewModel questionViewModel = ((ExamSwipeableFragment) target).quizViewModel;
                HashMap<String, HashMap<String, ArrayList<Questions>>> questions = ((ExamSwipeableFragment) target).questionsByModule;
                List<Modules> modules = ((ExamSwipeableFragment) target).modules;
                // The fragment's own map (module key, then a second String key, to question lists)
                // and module list are set on the view model before refreshQuestions is called.
                questionViewModel.questionsByModule = questions;
                questionViewModel.modules = modules;
                ((ExamSwipeableFragment) target).refreshQuestions();
                return;
            // Kind 3 lands here. It shows a long toast (Razorpay's own preference write and log call,
            // library internals, are left out).
            default:
                // Kind 3 is the only value that reaches here, so this cast matches the Activity
                // constructor.
                Activity activity = (Activity) target;

                Toast.makeText(activity, "Status will be shown in logs. RAZORPAY_SDK", Toast.LENGTH_LONG).show();
                return;
        }
    }
}
