// Stand-in for SegmentedButton's SegmentedButtonGroup (not served here): a horizontal row of
// segments that remembers which one is selected; a tap on a child selects its segment.
package co.ceryle.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class SegmentedButtonGroup extends LinearLayout {
    private int position;
    private OnPositionChangedListener onPositionChangedListener;

    /** Told the new position whenever a segment is selected. */
    public interface OnPositionChangedListener {
        void onPositionChanged(int position);
    }

    public void setOnPositionChangedListener(OnPositionChangedListener listener) {
        this.onPositionChangedListener = listener;
    }

    public SegmentedButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        final int index = indexOfChild(child);
        child.setOnClickListener(v -> setPosition(index));
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        if (onPositionChangedListener != null) {
            onPositionChangedListener.onPositionChanged(position);
        }
    }
}
