/*
 * Item layout spec for module result rows; it supplies the item_module_result layout and no
 * animator.
 */
package app.exam;

import android.animation.Animator;

import androidx.annotation.Nullable;

import com.idanatz.oneadapter.ItemLayoutSpec;
import com.climaxacademy.app.R;

public class ModuleResultLayoutSpec extends ItemLayoutSpec {

    public ModuleResultLayoutSpec(ResultModuleItem resultModuleItem) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_module_result;
    }

    @Nullable
    @Override
    public Animator getAnimator() {
        return null;
    }
}
