/*
 * Turns an app-section descriptor into the fragment that shows it, and holds small shared helpers
 * for course access, date display, chart colours and float lists. createSectionFragment reads the
 * layout string of the section at the given index and picks a fragment by switch. Unknown layouts,
 * null lists, null sections and null layouts all end at EmptyFragment. The other helpers are
 * independent of each other and keep no state.
 */
package app.helpers;

import android.content.Context;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.AppSections;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.ui.help.HelpFragment;

import com.ralverix.app.ui.home.HomeFragment;
import com.ralverix.app.ui.home.TestOptionsFragment;
import com.ralverix.app.ui.home.VideoCourseListingFragment;
import com.ralverix.app.ui.home.MockTestFragment;
import com.ralverix.app.ui.home.QuizListFragment;
import app.ui.home.EmptyFragment;
import com.ralverix.app.ui.home.DownloadFragment;
import app.ui.home.HomeVerticalFragment;
import app.ui.notifications.NotificationListFragment;
import kotlin.jvm.internal.Intrinsics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class AppUtilsKt {
	   /**
	    * The list comes back in the order first, third, second, so the second argument ends up
	    * last.
	    */
	   public static final List<Float> createFloatList(float first, float second, float third) {
	      return kotlin.collections.CollectionsKt.listOf(new Float[]{first, third, second});
	   }

	   /**
	    * The index is passed straight to List.get, so an index outside the list throws rather than
	    * falling back to the empty fragment.
	    */
	   public static final Fragment createSectionFragment(int i, List<AppSections> sectionsList) {
	      AppSections section;
	      String layout;
	      if (sectionsList != null && (section = sectionsList.get(i)) != null) {
	         layout = section.getLayout();
	      } else {
	         layout = null;
	      }

	      // A null layout, whether from a missing list, a null section or a section without a
	      // layout, skips the switch and returns EmptyFragment.
	      if (layout != null) {
	         switch (layout) {
	         case "paid_courses": {
	            AppSections paidSection = sectionsList.get(i);
	            app.courselist.CourseListFragment courseListFragment = new app.courselist.CourseListFragment();
	            Bundle bundle = new Bundle();
	            // The section reaches the course list through a public field, not through the
	            // bundle, which is attached empty.
	            courseListFragment.section = paidSection;
	            courseListFragment.setArguments(bundle);
	            return courseListFragment;
	         }
	         case "search":
	            return new app.coursesearch.SearchFragment();
	         case "home_banners":
	            return new HomeFragment();
	         case "study_material":
	            return new TestOptionsFragment();
	         case "my_courses":
	            return new VideoCourseListingFragment();
	         case "help": {
	            Fragment helpFragment = new HelpFragment();
	            helpFragment.setArguments(new Bundle());
	            return helpFragment;
	         }
	         case "test_series":
	            return MockTestFragment.newInstance(null, "class");
	         // For example, a "home" section whose getAppSections returns three child sections
	         // yields a HomeVerticalFragment holding those three; when the child list is null the
	         // fragment's sections field is left as the fragment initialises it.
	         case "home": {
	            List<AppSections> childSections = null;
	            AppSections homeSection = sectionsList.get(i);
	            if (homeSection != null) {
	               childSections = homeSection.getAppSections();
	            }

	            HomeVerticalFragment homeFragment = new HomeVerticalFragment();
	            Bundle bundle = new Bundle();
	            if (childSections != null) {
	               homeFragment.sections = childSections;
	            }

	            homeFragment.setArguments(bundle);
	            return homeFragment;
	         }
	         case "notification":
	            return new NotificationListFragment();
	         case "quizzes":
	            QuizListFragment.testSeriesType = "";
	            QuizListFragment.testSeriesType = "100";
	            QuizListFragment.listType = "quiz";
	            // The fragment also keeps them in its arguments, restored in onViewCreated.
	            QuizListFragment quizListFragment = new QuizListFragment();
	            Bundle quizArguments = new Bundle();
	            quizArguments.putString("testSeriesType", QuizListFragment.testSeriesType);
	            quizArguments.putString("listType", QuizListFragment.listType);
	            quizListFragment.setArguments(quizArguments);
	            return quizListFragment;
	         case "downloads":
	            return new DownloadFragment();
	         // Layouts not named in the switch fall through to the same EmptyFragment as the null
	         // case.
	         default:
	            break;
	         }
	      }
	      return EmptyFragment.newInstance();
	   }

	   /**
	    * Both checks ignore case and compare the whole string, so a price of "0" counts as free
	    * while "0.00" does not; a null price or purchased flag simply fails its comparison.
	    */
	   public static final boolean isFreeOrPurchased(CourseListItem course) {
	      Intrinsics.checkNotNullParameter(course, "course");
	      return kotlin.text.StringsKt.equals(course.getPrice(), "0", true) || kotlin.text.StringsKt.equals(course.getPurchased(), "1", true);
	   }

	   /**
	    * Reformats a timestamp written as year-month-day hours:minutes:seconds into day,
	    * abbreviated month and year. The month abbreviation follows the device's default locale,
	    * because neither SimpleDateFormat is given one.
	    */
	   public static final String formatDate(String incomingDate) {
	      Intrinsics.checkNotNullParameter(incomingDate, "incomingDate");
	      SimpleDateFormat fmtIn = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	      String outgoingDate;
	      try {
	         Date date = fmtIn.parse(incomingDate);
	         outgoingDate = new SimpleDateFormat("dd-MMM-yyyy").format(date);
	         Intrinsics.checkNotNullExpressionValue(outgoingDate, "fmtOut.format(date)");
	      } catch (ParseException e) {
	         e.printStackTrace();
	         // A string that cannot be parsed gives an empty result instead of an exception; the
	         // stack trace is still printed.
	         outgoingDate = "";
	      }
	      return outgoingDate;
	   }

	   /**
	    * Returns the three colours in a fixed order: persian_green at index 0, persian_red at 1
	    * and bg_like_alpha_15 at 2. ContextCompat resolves each one against the given context's
	    * theme.
	    */
	   public static final int[] getColorPalette(Context context) {
	      Intrinsics.checkNotNullParameter(context, "context");
	      return new int[]{ContextCompat.getColor(context, R.color.persian_green),
	              ContextCompat.getColor(context, R.color.persian_red),
	              ContextCompat.getColor(context, R.color.bg_like_alpha_15)};
	   }
	}
