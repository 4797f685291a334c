/*
 * Expands the bottom sheet panel: sizes the content layout, sets the sheet state to 3, animates
 * toggleIcon to full scale, records the panel as expanded and hides expandView.
 */
package app.payment.ui;

import android.view.View;
import android.widget.LinearLayout;

public class SheetExpandClickListener implements View.OnClickListener {

    public final BottomSheetPanel panel;

    public SheetExpandClickListener(BottomSheetPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {

        // A layout that has not been measured yet reports 0, which falls into the wrap branch.
        int height = panel.contentLayout.getMeasuredHeight();

        // Content taller than 500px is capped at 500px; otherwise it wraps.
        if (height == 0 || height < 500) {

            // Example: a measured 420 wraps to its content, while 800 or exactly 500 gets a fixed
            // 500.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            panel.contentLayout.setLayoutParams(layoutParams);

        } else {

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 500);

            panel.contentLayout.setLayoutParams(layoutParams);
        }

        panel.behavior.setState(3);

        panel.toggleIcon.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(300)
                .start();

        panel.expanded = true;

        panel.expandView.setVisibility(View.GONE);
    }
}
