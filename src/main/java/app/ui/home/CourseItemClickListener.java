/*
 * Handles clicks on a course item according to a mode fixed at construction. Mode 1 sends an
 * unpurchased course to the cart, mode 0 swaps that course's video listing into the activity's
 * screen container, and any other mode opens the course detail screen with the course attached.
 * The two-argument constructor always picks mode 1. Every branch casts the item's data to
 * CourseListItem.
 */
package app.ui.home;

import app.courselist.CourseListFragment;

import com.idanatz.oneadapter.DownloadItem;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.ui.CartActivity;
import com.ralverix.app.ui.CourseDetailActivity;
import com.ralverix.app.ui.courseDetail.VideoListingbyCourseNewFragment;

import java.io.Serializable;

import kotlin.collections.CollectionsKt;

public final class CourseItemClickListener implements View.OnClickListener
{

	/**
	 * Selects the branch taken in onClick and never changes after construction.
	 */
	public final int type;

	public final DownloadItem item;

	public final CourseListFragment fragment;

	public CourseItemClickListener(DownloadItem item, CourseListFragment fragment)
	{
		this.type = 1;
		this.item = item;
		this.fragment = fragment;
	}

	public CourseItemClickListener(CourseListFragment fragment, DownloadItem item, int type)
	{
		this.type = type;
		this.fragment = fragment;
		this.item = item;
	}

	@Override
	public void onClick(View view)
	{
		FragmentActivity activity;
		FragmentManager fragmentManager;
		FragmentTransaction transaction;
		FragmentTransaction addToBackStack;
		FragmentTransaction replace;
		switch (type)
		{
			// add the course to the cart
			case 1:
				// Only a purchased value exactly equal to "0" counts as not bought; "1" or any
				// other text shows the toast, and a null value throws on the equals call.
				if (!((CourseListItem) item.data).getPurchased().equals("0")) {Toast.makeText(fragment.requireContext(), "You have already purchased this course", Toast.LENGTH_LONG).show();}
				else
				{
					Intent intent = new Intent(fragment.getActivity(), CartActivity.class);
					// The single course is sent as a one-element ArrayList under "courseItems".
					intent.putExtra("courseItems", CollectionsKt.arrayListOf(new CourseListItem[]{(CourseListItem) item.data}));
					fragment.startActivity(intent);
				}
				break;
			// open the course's video listing
			case 0:
				activity = fragment.getActivity();
				if (activity != null)
				{
					fragmentManager = activity.getSupportFragmentManager();
					if (fragmentManager != null)
					{
						transaction = fragmentManager.beginTransaction();
						if (transaction != null)
						{
							// The back-stack entry lets Back return to the course list. Each null
							// check quietly abandons navigation, for example when the fragment is
							// detached and getActivity() returns null.
							addToBackStack = transaction.addToBackStack("TestListFragment");
							if (addToBackStack != null)
							{
								replace = addToBackStack.replace(R.id.screenContainer, VideoListingbyCourseNewFragment.newInstance(((CourseListItem) item.data).getCourseId(), ((CourseListItem) item.data).getPurchased(), null, null, (CourseListItem) item.data, null, null, true, true));
								if (replace != null)
								{
									replace.commit();
								}
							}
						}
					}
				}
				break;
			default:
				Intent intent = new Intent(fragment.getActivity(), CourseDetailActivity.class);
				intent.putExtra("course", (Serializable) item.data);
				fragment.startActivity(intent);
				break;
		}
	}

}
