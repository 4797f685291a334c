/*
 * Opens the course detail screen when a course row is clicked. The row's course is attached only
 * when its purchased flag is "0" or "1", compared ignoring case. Any other non-empty flag does
 * nothing, and a null or empty flag opens the screen with no course extra.
 */
package app.ui.home;

import app.courselist.CourseListFragment;

import com.idanatz.oneadapter.ClickableItemBinder;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ViewBindingBase;

import android.content.Intent;

import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.ui.CourseDetailActivity;

public final class CourseItemBinder extends ClickableItemBinder<CourseListItem>
{

	public final CourseListFragment fragment;

	@Override
	public void bind(DownloadItem<CourseListItem> listItem, ViewBindingBase viewBinder)
	{
		Intent intent;
		if (listItem.data.getPurchased() != null)
		{
			CharSequence purchased = listItem.data.getPurchased();
			// The nested ternary is only an is-empty test; an empty flag falls through to the
			// plain launch at the end.
			if ((purchased.length() == 0 ? 1 : 0) == 0)
			{
				if (kotlin.text.StringsKt.equals(listItem.data.getPurchased(), "0", true))
				{
					intent = new Intent(fragment.getActivity(), CourseDetailActivity.class);
				}
				else if (kotlin.text.StringsKt.equals(listItem.data.getPurchased(), "1", true))
				{
					intent = new Intent(fragment.getActivity(), CourseDetailActivity.class);
				}
				else
				{
					return;
				}
				intent.putExtra("course", listItem.data);
				fragment.startActivity(intent);
				return;
			}
		}
		intent = new Intent(fragment.getActivity(), CourseDetailActivity.class);
		fragment.startActivity(intent);
	}

	public CourseItemBinder(CourseListFragment fragment)
	{
		this.fragment = fragment;
	}
}
