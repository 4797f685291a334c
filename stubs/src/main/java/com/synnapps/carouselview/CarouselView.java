package com.synnapps.carouselview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for carouselview's CarouselView (the library is not served here): shows one page at a
 * time, made by the ViewListener, and moves to the next page every slide interval; past the last
 * page it starts again from the first when animateOnBoundary is on, else it stops there.
 */
public class CarouselView extends FrameLayout {

    private ViewListener viewListener;
    private int pageCount;
    private int currentItem;
    private int slideInterval = 3500;
    private boolean animateOnBoundary = true;

    private final Runnable slide = new Runnable() {
        @Override
        public void run() {
            if (pageCount < 2) return;
            if (currentItem + 1 < pageCount) {
                setCurrentItem(currentItem + 1);
            } else if (animateOnBoundary) {
                setCurrentItem(0);
            } else {
                return;
            }
            postDelayed(this, slideInterval);
        }
    };

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewListener(ViewListener viewListener) {
        this.viewListener = viewListener;
    }

    public void setSlideInterval(int slideInterval) {
        this.slideInterval = slideInterval;
    }

    public void setAnimateOnBoundary(boolean animateOnBoundary) {
        this.animateOnBoundary = animateOnBoundary;
    }

    /** Builds the pages: shows the first and starts sliding. */
    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        removeCallbacks(slide);
        removeAllViews();
        if (pageCount > 0) {
            setCurrentItem(0);
            postDelayed(slide, slideInterval);
        }
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        currentItem = item;
        removeAllViews();
        View page = viewListener.setViewForPosition(item);
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(slide);
        super.onDetachedFromWindow();
    }
}
