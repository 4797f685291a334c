package app.ui.home;

import android.animation.Animator;

import com.climaxacademy.app.R;
import com.ralverix.app.items.AnimatedItem;

public class VideoCourseItem extends AnimatedItem {
    @Override
    public int getLayoutId() {
        return R.layout.item_video_course_home;
    }

    @Override
    public Animator getAnimator() {
        return null;
    }

}
