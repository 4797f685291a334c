/*
 * Item layout spec for question rows. It supplies the question_item layout and returns no
 * animator. Its constructor takes a QuestionOfDayItemBinder but stores nothing.
 */
package app.ui.home;

import android.animation.Animator;

import androidx.annotation.Nullable;

import com.climaxacademy.app.R;
import com.idanatz.oneadapter.ItemLayoutSpec;

public class QuestionItemBinder extends ItemLayoutSpec {

    public QuestionItemBinder(QuestionOfDayItemBinder questionOfDayItemBinder) {
    }

    @Override
    @Nullable
    public Animator getAnimator() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.question_item;
    }
}
