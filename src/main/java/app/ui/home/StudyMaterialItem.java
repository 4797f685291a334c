/*
 * Layout spec for study feature cards, supplying item_study_material with no animator; the binder
 * argument is ignored.
 */
package app.ui.home;

import android.animation.Animator;

import androidx.annotation.Nullable;

import com.climaxacademy.app.R;

import com.idanatz.oneadapter.ItemLayoutSpec;

public class StudyMaterialItem extends ItemLayoutSpec {

    public StudyMaterialItem(StudyFeatureBinder binder) {}

    @Override
    public int getLayoutId() {
        return R.layout.item_study_material;
    }

    @Nullable
    @Override
    public Animator getAnimator() {
        return null;
    }
}
