/*
 * Routes a tap on a home-screen card by the type given at construction: 0 shows the question of
 * the day, 1 shows the word of the day, and anything else opens the first course of a "course"
 * banner. Both fragment cases replace the activity's screen container and push onto the back stack
 * under the name "wordFragment". Each branch reads homeData's display data at click time, not when
 * the listener is built.
 */
package app.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.carousel.DisplayData;
import com.ralverix.app.data.model.carousel.HomeDataMain;
import com.ralverix.app.data.model.carousel.QuestionData;
import com.ralverix.app.ui.CourseDetailActivity;
import com.ralverix.app.ui.home.HomeFragment;
import com.ralverix.app.ui.home.QuestionOfDayFragment;
import com.ralverix.app.ui.home.WordFragment;

import java.io.Serializable;

public final class HomeCardClickListener implements View.OnClickListener
{

	public final int type;

	public final HomeFragment fragment;

	public final HomeDataMain homeData;

	public HomeCardClickListener(HomeFragment fragment, HomeDataMain homeData, int type)
	{
		this.type = type;
		this.fragment = fragment;
		this.homeData = homeData;

	}

	@Override
	public void onClick(View view)
	{
		switch (type)
		{
			// question of the day
			case 0:
			{
				FragmentTransaction transaction = fragment.getActivity().getSupportFragmentManager().beginTransaction()
						.addToBackStack("wordFragment");
				QuestionData questionData = homeData.getDisplayData().getQuestionData();
				Fragment questionFragment = new QuestionOfDayFragment();
				// With no question data the fragment is still shown, only without the "question"
				// argument.
				if (questionData != null)
				{
					Bundle bundle = new Bundle();
					bundle.putSerializable("question", questionData);
					questionFragment.setArguments(bundle);
				}
				transaction.replace(R.id.screenContainer, questionFragment).commit();
				break;
			}
			// word of the day
			case 1:
				fragment.getActivity().getSupportFragmentManager().beginTransaction().addToBackStack("wordFragment")
						.replace(R.id.screenContainer, WordFragment.newInstance(homeData.getDisplayData().getWordOfTheDay()))
						.commit();
				break;
			// course banner
			default:
			{
				DisplayData displayData = homeData.getDisplayData();
				// Launches only for a non-empty banner type equal to "course" ignoring case, with
				// at least one course. Only the first course is passed, and other banner types do
				// nothing.
				if (displayData.getBannerType() != null && !displayData.getBannerType().isEmpty()
						&& displayData.getBannerType().equalsIgnoreCase("course")
						&& displayData.getCourseData().size() > 0)
				{
					Intent intent = new Intent(fragment.getContext(), CourseDetailActivity.class);
					intent.putExtra("course", (Serializable) displayData.getCourseData().get(0));
					fragment.startActivity(intent);
				}
				break;
			}
		}
	}

}
