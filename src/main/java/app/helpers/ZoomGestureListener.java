/*
 * Switches a DoubleTapPlayerView between ExoPlayer's fit and zoom resize modes after a pinch.
 * onScale records each event's factor, and onScaleEnd uses the last recorded factor to choose the
 * mode.
 */
package app.helpers;

import android.view.ScaleGestureDetector;

import com.github.vkay94.dtpv.DoubleTapPlayerView;

public final class ZoomGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    /**
     * Holds only the latest per-event factor, not the gesture's total. A pinch whose final step
     * grows counts as zoom-in even if the pinch shrank overall, and the value is 0 until the first
     * scale event.
     */
    public float scaleFactor;
    public final DoubleTapPlayerView playerView;

    public ZoomGestureListener(DoubleTapPlayerView player) {
        this.playerView = player;
    }

    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        this.scaleFactor = scaleGestureDetector.getScaleFactor();
        return true;
    }

    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        // Returning true lets the detector keep delivering onScale and onScaleEnd for this
        // gesture.
        return true;
    }

    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        // Example: a final factor of 1.02 picks 4 (zoom, crop to fill); a factor of 1.0 or 0.97
        // picks 0 (fit).
        if (this.scaleFactor > 1.0f) {
            this.playerView.setResizeMode(4);
        } else {
            this.playerView.setResizeMode(0);
        }
    }
}
