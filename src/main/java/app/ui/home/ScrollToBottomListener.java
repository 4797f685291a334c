/*
 * One-shot layout listener that smoothly scrolls the fragment's nestedScrollView to its bottom
 * once the view has a nonzero height, then unregisters itself.
 */
package app.ui.home;

import android.view.View;
import android.view.ViewTreeObserver;

import com.ralverix.app.ui.home.QuestionOfDayFragment;

public class ScrollToBottomListener implements ViewTreeObserver.OnGlobalLayoutListener
{
	public final QuestionOfDayFragment fragment;


	public ScrollToBottomListener(QuestionOfDayFragment fragment)
	{
		this.fragment = fragment;
	}
	@Override
	public void onGlobalLayout()
	{
		int scrollViewMeasuredHeight = fragment.nestedScrollView.getHeight();

		if (scrollViewMeasuredHeight > 0)
		{
			fragment.nestedScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			View view = fragment.nestedScrollView.getChildAt(fragment.nestedScrollView.getChildCount() - 1);
			// The scroll distance is the last child's bottom plus the bottom padding, minus the
			// viewport height and the current scroll; for example, 1500 + 20 − 800 − 100 = 620 px.
			int bottomDetector = view.getBottom() + fragment.nestedScrollView.getPaddingBottom();
			int scrollDistance = bottomDetector - scrollViewMeasuredHeight - fragment.nestedScrollView.getScrollY();

			fragment.nestedScrollView.smoothScrollBy(0, scrollDistance);
		}
	}
}
