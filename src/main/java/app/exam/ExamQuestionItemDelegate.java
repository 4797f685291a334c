/*
 * Layout spec for exam question rows: it supplies the question_item layout and no item animator,
 * and the renderer passed in is not kept.
 */
package app.exam;

import android.animation.Animator;

import androidx.annotation.Nullable;

import com.climaxacademy.app.R;
import com.ralverix.app.ui.exam.ExamQuestionRenderer;

import com.idanatz.oneadapter.ItemLayoutSpec;

public class ExamQuestionItemDelegate extends ItemLayoutSpec
{


    public ExamQuestionItemDelegate(ExamQuestionRenderer examQuestionRenderer)
    {
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.question_item;
    }

    @Nullable
    @Override
    public Animator getAnimator()
    {
        return null;
    }
}
