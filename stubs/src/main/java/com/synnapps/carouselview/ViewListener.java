package com.synnapps.carouselview;

import android.view.View;

/**
 * Stand-in for carouselview's page factory (the library is not served here): gives the view of
 * each page of a {@link CarouselView}.
 */
public interface ViewListener {
    View setViewForPosition(int position);
}
