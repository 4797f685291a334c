/*
 * Layout spec for downloaded PDF rows, giving item_pdf_list and no item animation.
 */
package app.ui.home;

import android.animation.Animator;

import com.climaxacademy.app.R;

import com.idanatz.oneadapter.ItemLayoutSpec;

public final class PdfListItem2 extends ItemLayoutSpec {
    @Override
    public int getLayoutId() {
        return R.layout.item_pdf_list;
    }

    @Override
    public Animator getAnimator() {
        return null;
    }
}
