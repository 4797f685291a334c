/*
 * Row binder for the job list. createSpec gives the item_job_notification layout with no animator,
 * and bind casts each item's data to JobItem and writes its title, department and last date into
 * three text views.
 */
package home;

import android.animation.Animator;

import androidx.appcompat.widget.AppCompatTextView;

import com.climaxacademy.app.R;
import com.idanatz.oneadapter.BaseBinder;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ItemLayoutSpec;
import com.idanatz.oneadapter.ItemSpec;
import com.idanatz.oneadapter.ViewBindingBase;
import com.ralverix.app.data.model.jobNotification.JobItem;
import com.ralverix.app.ui.home.JobNotificationFragment;

/**
 * The job list's row binder (the name JobNotificationFragment gives it): a job's title, its
 * department and the last date to apply.
 */
public final class TestListingFragmentSubcomponent extends BaseBinder {
    public final JobNotificationFragment fragment;

    public TestListingFragmentSubcomponent(JobNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ItemSpec createSpec() {
        // A fresh spec is built on each call; its layout must contain textViewTitle,
        // textViewDepartment and textViewLastDate, because bind looks up exactly these ids.
        return new ItemLayoutSpec() {
            @Override
            public int getLayoutId() {
                return R.layout.item_job_notification;
            }

            @Override
            public Animator getAnimator() {
                return null;
            }
        };
    }

    @Override
    public void bind(DownloadItem<?> item, ViewBindingBase viewBinder) {
        // This cast requires every item under this binder to hold JobItem data; any other data
        // throws ClassCastException before any text is set.
        JobItem job = (JobItem) item.data;
        ((AppCompatTextView) viewBinder.getView(R.id.textViewTitle)).setText(job.getTitle());
        ((AppCompatTextView) viewBinder.getView(R.id.textViewDepartment)).setText(job.getDepartment());
        ((AppCompatTextView) viewBinder.getView(R.id.textViewLastDate)).setText(job.getLastDate());
    }
}
