package home;

import com.climaxacademy.app.R;
import com.idanatz.oneadapter.ClickableItemBinder;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ViewBindingBase;
import com.ralverix.app.data.model.jobNotification.JobItem;
import com.ralverix.app.ui.home.JobNotificationDetailFragment;
import com.ralverix.app.ui.home.JobNotificationFragment;

/**
 * A tapped job opens its detail in the screen container, back returning to the list (as the
 * current-affairs rows open theirs).
 */
public final class JobListBinder extends ClickableItemBinder<JobItem> {
    public final JobNotificationFragment fragment;

    public JobListBinder(JobNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void bind(DownloadItem<JobItem> item, ViewBindingBase viewBinder) {
        fragment.getActivity().getSupportFragmentManager().beginTransaction().addToBackStack("jobDetailFragment")
                .replace(R.id.screenContainer, JobNotificationDetailFragment.newInstance(item.data.getJobId()))
                .commit();
    }
}
