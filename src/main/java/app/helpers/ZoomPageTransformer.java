/*
 * Shrinks, shifts and fades ViewPager2 pages as they move away from the centre, and makes pages
 * more than one page away fully transparent.
 */
package app.helpers;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ZoomPageTransformer implements ViewPager2.PageTransformer {
    public static final float MIN_SCALE = 0.85f;

    @Override // androidx.viewpager2.widget.ViewPager2.PageTransformer
    public void transformPage(View view, float position) {
        float width = view.getWidth();
        float height = view.getHeight();
        if (position >= -1.0f && position <= 1.0f) {
            // Scale is 1 at the centre and never drops below 0.85, a floor reached once |position|
            // is 0.15 or more; for example, position 0.1 gives 0.9.
            float max = Math.max(MIN_SCALE, 1 - Math.abs(position));
            float f = ((1 - max) * width) / 2;
            float f2 = ((1 - max) * height) / 2;
            float f3 = 2;
            if (position < 0.0f) {
                // Example: width 400, height 800, scale 0.9 gives f = 20 and f2 = 40, so a page
                // right of centre shifts by 40 and a page left of centre by 0.
                f -= f2 / f3;
            } else {
                f += f2 / f3;
            }
            view.setTranslationX(f);
            view.setScaleX(max);
            view.setScaleY(max);
            // Maps scale 0.85 to 1 linearly onto alpha 0.5 to 1, since 0.14999998 is 1 minus 0.85
            // in float; a scale of 0.9 gives about 0.67.
            view.setAlpha(((max - 0.85f) / 0.14999998f) * 0.5f + 0.5f);
            return;
        }
        view.setAlpha(0.0f);
    }
}
