package app.exam;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class TouchDisabler implements RecyclerView.OnItemTouchListener {
    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        // Intercept every touch so the list's items get no user input
        return true;
    }

    /**
     * Left empty, so intercepted events are dropped.
     */
    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    /**
     * Ignored, so child views cannot turn the interception off.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
