/*
 * Connects HomeFragment's eight view fields to the inflated layout and releases them again. The
 * constructor looks up each view by id and casts it to the field's type, and fails if a view is
 * missing or of another type. unbind clears the same fields and may run only once per binding.
 */
package com.ralverix.app.ui.home;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.climaxacademy.app.R;
import com.synnapps.carouselview.CarouselView;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which is how a second unbind is detected.
     */
    public HomeFragment target;

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        target.carouselViewHome = Utils.findRequiredViewAsType(source, R.id.carouselViewHome, "field 'carouselViewHome'", CarouselView.class);
        target.carouselViewQuestion = Utils.findRequiredViewAsType(source, R.id.carouselViewQuestion, "field 'carouselViewQuestion'", CarouselView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.recyclerViewFeatures = Utils.findRequiredViewAsType(source, R.id.recyclerViewFeatures, "field 'recyclerViewFeatures'", RecyclerView.class);
        target.recyclerViewUpcoming = Utils.findRequiredViewAsType(source, R.id.recyclerViewUpcoming, "field 'recyclerViewUpcoming'", RecyclerView.class);
        target.textViewNoUpcomingClasses = Utils.findRequiredViewAsType(source, R.id.textViewNoUpcomingClasses, "field 'textViewNoUpcomingClasses'", AppCompatTextView.class);
        target.textWelcome = Utils.findRequiredViewAsType(source, R.id.textWelcome, "field 'textWelcome'", AppCompatTextView.class);
        target.recyclerViewCourses = Utils.findRequiredViewAsType(source, R.id.recyclerViewCourses, "field 'recyclerViewCourses'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // Clearing target before the fields means a repeated call throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the views keeps the fragment from holding the old view tree after its view is
        // destroyed.
        target.carouselViewHome = null;
        target.carouselViewQuestion = null;
        target.progressBar = null;
        target.recyclerViewFeatures = null;
        target.recyclerViewUpcoming = null;
        target.textViewNoUpcomingClasses = null;
        target.textWelcome = null;
        target.recyclerViewCourses = null;
    }
}
