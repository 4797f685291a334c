/*
 * Click handler shared by three screens, with the behavior fixed by the constructor. Mode 0
 * toggles a question's mark-for-review flag, saving its options and review state into
 * ExamSwipeableFragment and showing or hiding a marker container. Modes 1 and 2 toggle one branch
 * or university row and keep the chosen id in PackageNames. They then restyle the row and deselect
 * every other selected row in the fragment's list. Each of these two modes also posts a
 * DeferredTask for the fragment half a second later.
 */
package app.exam;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.exam.Questions;
import com.ralverix.app.data.model.university.BranchListItem;
import com.ralverix.app.data.model.university.UniversityListItem;
import com.ralverix.app.ui.exam.ExamQuestionRenderer;
import com.ralverix.app.ui.exam.ExamSwipeableFragment;
import com.ralverix.app.ui.exam.OptionsAdapter;

import app.helpers.PackageNames;
import app.university.BranchFragment;
import app.university.UniversityFragment;
import com.idanatz.oneadapter.DownloadItem;
import es.dmoury.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class QuestionActionListener implements View.OnClickListener
{
    /**
     * 0 for mark-for-review, 1 for branch rows, 2 for university rows; mode 2 is also the branch
     * taken for any other value.
     */
    public final int mode;
    /**
     * The four slots hold different types per mode and are cast back in onClick. Mode 0 stores the
     * renderer, item, container and adapter; modes 1 and 2 store the check icon, item, text view
     * and fragment.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds the mark-for-review handler.
     */
    public QuestionActionListener(ExamQuestionRenderer renderer, DownloadItem item, LinearLayout container, OptionsAdapter adapter)
    {
        this.mode = 0;
        this.first = renderer;
        this.second = item;
        this.third = container;
        this.fourth = adapter;
    }

    /**
     * Builds the branch-row toggle for a BranchFragment.
     */
    public QuestionActionListener(DownloadItem item, AppCompatImageView checkIcon, AppCompatTextView textView, BranchFragment fragment)
    {
        this.mode = 1;
        this.second = item;
        this.first = checkIcon;
        this.third = textView;
        this.fourth = fragment;
    }

    /**
     * Builds the university-row toggle for a UniversityFragment.
     */
    public QuestionActionListener(DownloadItem item, AppCompatImageView checkIcon, AppCompatTextView textView, UniversityFragment fragment)
    {
        this.mode = 2;
        this.second = item;
        this.first = checkIcon;
        this.third = textView;
        this.fourth = fragment;
    }

    @Override
    public final void onClick(View v)
    {
        switch (this.mode)
        {
            case 0:
                Object obj = this.first;
                DownloadItem questionDownloadItem = (DownloadItem) this.second;
                LinearLayout container = (LinearLayout) this.third;
                OptionsAdapter optionsAdapter = (OptionsAdapter) this.fourth;
                // Throws if the renderer is null, before any state changes.
                Objects.requireNonNull(obj);
                // An already marked question can always be unmarked, even with no option selected;
                // marking needs at least one selected key.
                if (((Questions) questionDownloadItem.data).isMarkedForReview())
                {
                    ((Questions) questionDownloadItem.data).setMarkedForReview(false);
                    // Both fragment calls key on the holder's adapter position, so the stored
                    // answer and the review flag land at the same index.
                    ExamSwipeableFragment.saveSelectedOptions(((ExamQuestionRenderer)obj).fragment,questionDownloadItem.holder.position, ((Questions) questionDownloadItem.data).getSelectedOptions());
                    ExamSwipeableFragment.updateReviewState(((ExamQuestionRenderer)obj).fragment,questionDownloadItem.holder.position, false);
                    // 8 is View.GONE, hiding the review marker; the marking path uses 0,
                    // View.VISIBLE.
                    container.setVisibility(8);
                    Toasty.info(((ExamQuestionRenderer)obj).fragment.getContext(), "Question removed from review", 0).show();
                    return;
                } else if (((ArrayList) optionsAdapter.getSelectedKeys()).size() == 0) {
                    Toasty.info(((ExamQuestionRenderer)obj).fragment.getContext(), "Please select an option first", 0).show();
                    return;
                } else {
                    ((Questions) questionDownloadItem.data).setMarkedForReview(true);
                    ExamSwipeableFragment.saveSelectedOptions(((ExamQuestionRenderer)obj).fragment,questionDownloadItem.holder.position, ((Questions) questionDownloadItem.data).getSelectedOptions());
                    ExamSwipeableFragment.updateReviewState(((ExamQuestionRenderer)obj).fragment,questionDownloadItem.holder.position, true);
                    container.setVisibility(0);
                    Toasty.info(((ExamQuestionRenderer)obj).fragment.getContext(), "Question marked for review", 0).show();
                    return;
                }
            // Branch row toggle. DeferredTask is posted on the main looper 500 ms later, whichever way the
            // toggle goes.
            case 1:
                DownloadItem item2 = (DownloadItem) this.second;
                AppCompatImageView popupMenu = (AppCompatImageView) this.first;
                AppCompatTextView textView = (AppCompatTextView) this.third;
                BranchFragment fragment = (BranchFragment) this.fourth;
                // Each check throws if its argument is null, before the delayed task is posted or
                // any state changes.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item2, "$item");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popupMenu, "$ivCheck");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "$tvUniversity");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                new Handler(Looper.getMainLooper()).postDelayed(new app.callbacks.DeferredTask(fragment), 500L);
                // An unselected row becomes selected. Its id, when non-null, goes to the shared
                // PackageNames.selectedBranchId, the check icon shows, and the label turns
                // primary-colored and bold.
                if (!((BranchListItem) item2.data).isSelected())
                {
                    String id = ((BranchListItem) item2.data).getId();
                    if (id != null)
                    {
                        PackageNames.selectedBranchId = id;
                    }
                    popupMenu.setVisibility(View.VISIBLE);
                    ((BranchListItem) item2.data).setSelected(true);
                    textView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary));
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                } else
                {
                    // A selected row is deselected: the shared id is reset to an empty string, the
                    // icon is hidden, and the label returns to grey, normal text.
                    PackageNames.selectedBranchId = "";
                    popupMenu.setVisibility(View.GONE);
                    ((BranchListItem) item2.data).setSelected(false);
                    textView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.md_grey_500));
                    textView.setTypeface(Typeface.DEFAULT);
                }
                // Runs after either branch, so selecting one branch deselects any previously
                // selected one.
                List<BranchListItem> items = fragment.branches;
                for (BranchListItem branchListItem : items)
                {
                    // areEqual treats two null ids as equal, so any row whose id matches the
                    // clicked one, null included, is left alone.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(branchListItem.getId(), ((BranchListItem) item2.data).getId()) && branchListItem.isSelected())
                    {
                        // The flip always yields false here, because only selected rows reach this
                        // line; each change is redrawn through the adapter.
                        branchListItem.setSelected(!branchListItem.isSelected());
                        fragment.getAdapter().refreshItem(branchListItem);
                    }
                }
                return;
            default:
                DownloadItem item = (DownloadItem) this.second;
                AppCompatImageView popupMenu2 = (AppCompatImageView) this.first;
                AppCompatTextView textView2 = (AppCompatTextView) this.third;
                UniversityFragment fragment2 = (UniversityFragment) this.fourth;
                // Same flow as the branch case, applied to university rows and the university id.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popupMenu2, "$ivCheck");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView2, "$tvUniversity");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Posted before the toggle; onClick runs on the main thread, so the task runs
                // after the toggle and the deselect loop have finished.
                new Handler(Looper.getMainLooper()).postDelayed(new app.callbacks.DeferredTask(fragment2), 500L);
                if (!((UniversityListItem) item.data).isSelected())
                {
                    String id2 = ((UniversityListItem) item.data).getId();
                    if (id2 != null)
                    {
                        PackageNames.selectedUniversityId = id2;
                        // The id is also kept on the fragment.
                        fragment2.selectedId = id2;
                    }
                    popupMenu2.setVisibility(View.VISIBLE);
                    ((UniversityListItem) item.data).setSelected(true);
                    textView2.setTextColor(ContextCompat.getColor(fragment2.requireContext(), R.color.colorPrimary));
                    textView2.setTypeface(Typeface.DEFAULT_BOLD);
                } else
                {
                    // Deselecting resets only PackageNames.selectedUniversityId;
                    // fragment2.selectedId keeps the last chosen id.
                    PackageNames.selectedUniversityId = "";
                    popupMenu2.setVisibility(View.GONE);
                    ((UniversityListItem) item.data).setSelected(false);
                    textView2.setTextColor(ContextCompat.getColor(fragment2.requireContext(), R.color.md_grey_500));
                    textView2.setTypeface(Typeface.DEFAULT);
                }
                List<UniversityListItem> items2 = fragment2.universities;
                for (UniversityListItem universityListItem : items2)
                {
                    // As in the branch case, other selected rows with a different id are
                    // deselected and refreshed.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(universityListItem.getId(), ((UniversityListItem) item.data).getId()) && universityListItem.isSelected())
                    {
                        universityListItem.setSelected(!universityListItem.isSelected());
                        fragment2.getAdapter().refreshItem(universityListItem);
                    }
                }
                return;
        }
    }
}
