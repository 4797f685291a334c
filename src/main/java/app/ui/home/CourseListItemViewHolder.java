package app.ui.home;

import com.climaxacademy.app.R;
import com.idanatz.oneadapter.ItemSpec;

/** Layout spec for the row of a downloaded course. */
public final class CourseListItemViewHolder implements ItemSpec {
    @Override
    public int getLayoutId() {
        return R.layout.item_video_course_home;
    }
}
