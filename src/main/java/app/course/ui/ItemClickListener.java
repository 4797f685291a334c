/*
 * Dispatches clicks for ten kinds of lists and tabs through one class. Each constructor stores its
 * owner as target, the tapped position, and a fixed action code, and onClick casts target back to
 * that owner type according to the code. Five codes move a view pager to the tapped index, and one
 * scrolls an exam question list and closes its dialog. One toggles a row's expanded state, and two
 * pass the index with an empty string to the adapter's listener as a VideoActionHandler. Code 0
 * opens the course detail screen for paid courses not yet bought.
 */
package app.course.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.databinding.MainTabsBindingBase;
import app.databinding.TabPagerBindingImpl;
import app.databinding.TabsLayoutBindingImpl;
import app.databinding.TabsScreenBindingBase;
import app.helpers.VideoActionHandler;
import app.ui.helpers.QualityListAdapter;
import app.ui.helpers.VideoListAdapter;
import app.ui.home.DownloadFileHolderFragment;
import app.ui.home.HomeVerticalFragment;

import com.ralverix.app.ui.CourseDetailActivity;
import com.ralverix.app.ui.courseDetail.CourseHorizontalAdapter;
import com.ralverix.app.ui.exam.ExamSwipeableFragment;
import com.ralverix.app.ui.home.SeriesItemAdapter;

import java.util.Objects;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Typed as Object because it can hold any of the ten owner types; the action code is the only
     * record of which, so each cast in onClick holds only while the constructors and the onClick
     * branches agree.
     */
    public final Object target;
    /**
     * Captured when the listener is made; onClick never reads the clicked view, so a row rebound
     * to another position needs a new listener.
     */
    public final int position;
    public final int action;

    /**
     * Code 0; the codes then rise in constructor order up to 9 for QualityListAdapter, and
     * onClick's final else branch takes any code not matched earlier.
     */
    public ItemClickListener(CourseHorizontalAdapter courseHorizontalAdapter, int i) {
        this.action = 0;
        this.target = courseHorizontalAdapter;
        this.position = i;
    }

    public ItemClickListener(CourseVideoNotesFragment courseVideoNotesFragment, int i) {
        this.action = 1;
        this.target = courseVideoNotesFragment;
        this.position = i;
    }

    public ItemClickListener(CourseTabsFragment courseTabsFragment, int i) {
        this.action = 2;
        this.target = courseTabsFragment;
        this.position = i;
    }

    public ItemClickListener(CourseDetailFragment2 courseDetailFragment2, int i) {
        this.action = 3;
        this.target = courseDetailFragment2;
        this.position = i;
    }

    public ItemClickListener(ExamSwipeableFragment examSwipeableFragment, int i) {
        this.action = 4;
        this.target = examSwipeableFragment;
        this.position = i;
    }

    public ItemClickListener(DownloadFileHolderFragment downloadFileHolderFragment, int i) {
        this.action = 5;
        this.target = downloadFileHolderFragment;
        this.position = i;
    }

    public ItemClickListener(HomeVerticalFragment homeVerticalFragment, int i) {
        this.action = 6;
        this.target = homeVerticalFragment;
        this.position = i;
    }

    public ItemClickListener(SeriesItemAdapter testListAdapter, int i) {
        this.action = 7;
        this.target = testListAdapter;
        this.position = i;
    }

    public ItemClickListener(VideoListAdapter videoListAdapter, int i) {
        this.action = 8;
        this.target = videoListAdapter;
        this.position = i;
    }

    public ItemClickListener(QualityListAdapter qualityListAdapter, int i) {
        this.action = 9;
        this.target = qualityListAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        // Code 0 is handled in the last else branch; all other codes are tested in order here.
        if (i != 0) {
            if (i == 1) {
                CourseVideoNotesFragment courseVideoNotesFragment = (CourseVideoNotesFragment) this.target;
                int index = this.position;
                // Throws if the fragment is null; the check below throws an uninitialized-property
                // error when the fragment's binding is still null.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(courseVideoNotesFragment, "this$0");
                MainTabsBindingBase mainTabsBindingBase = courseVideoNotesFragment.homeVerticalBinding;
                if (mainTabsBindingBase != null) {
                    // The index selects the pager page directly, so a tap on tab 2 shows page 2.
                    mainTabsBindingBase.viewPager.setCurrentItem(index);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("homeVerticalBinding");
                    throw null;
                }
            } else if (i == 2) {
                CourseTabsFragment courseTabsFragment = (CourseTabsFragment) this.target;
                int index = this.position;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(courseTabsFragment, "this$0");
                TabsLayoutBindingImpl tabViewPagerBinding = courseTabsFragment.binding;
                if (tabViewPagerBinding != null) {
                    tabViewPagerBinding.viewPager.setCurrentItem(index);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("homeVerticalBinding");
                    throw null;
                }
            } else if (i == 3) {
                CourseDetailFragment2 courseDetailFragment2 = (CourseDetailFragment2) this.target;
                int index = this.position;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(courseDetailFragment2, "this$0");
                TabsLayoutBindingImpl tabViewPagerBinding2 = courseDetailFragment2.homeVerticalBinding;
                if (tabViewPagerBinding2 != null) {
                    tabViewPagerBinding2.viewPager.setCurrentItem(index);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("homeVerticalBinding");
                    throw null;
                }
            } else if (i == 4) {
                ExamSwipeableFragment examSwipeableFragment = (ExamSwipeableFragment) this.target;
                int index = this.position;
                // Jumps the question list to the chosen question, then closes the dialog that
                // listed the questions.
                examSwipeableFragment.recyclerViewQuestions.scrollToPosition(index);
                examSwipeableFragment.questionsDialog.dismiss();
            } else if (i == 5) {
                DownloadFileHolderFragment downloadFileHolderFragment = (DownloadFileHolderFragment) this.target;
                int index = this.position;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(downloadFileHolderFragment, "this$0");
                TabsScreenBindingBase tabsScreenBindingBase = downloadFileHolderFragment.binding;
                if (tabsScreenBindingBase != null) {
                    tabsScreenBindingBase.viewPager.setCurrentItem(index);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (i == 6) {
                HomeVerticalFragment homeVerticalFragment = (HomeVerticalFragment) this.target;
                int index = this.position;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(homeVerticalFragment, "this$0");
                TabPagerBindingImpl tabPagerBinding = homeVerticalFragment.homeVerticalBinding;
                if (tabPagerBinding != null) {
                    tabPagerBinding.viewPager.setCurrentItem(index);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("homeVerticalBinding");
                    throw null;
                }
            } else if (i == 7) {
                SeriesItemAdapter testListAdapter = (SeriesItemAdapter) this.target;
                int index = this.position;
                Objects.requireNonNull(testListAdapter);
                Log.e("MovieAdapter", "onBindViewHolder: item clicked " + index);
                // Flips the item's expanded flag in place and notifies only that row, so the
                // adapter rebinds just that row with the new flag.
                testListAdapter.items.get(index).setExpanded(!testListAdapter.items.get(index).isExpanded());
                testListAdapter.notifyItemChanged(index);
            } else if (i == 8) {
                ((VideoActionHandler) ((VideoListAdapter) this.target).listener).onItemSelected(this.position, "");
            } else {
                ((VideoActionHandler) ((QualityListAdapter) this.target).listener).onItemSelected(this.position, "");
            }
        } else {
            CourseHorizontalAdapter courseHorizontalAdapter = (CourseHorizontalAdapter) this.target;
            int index = this.position;
            // Only items whose isUpcoming() is 0 react, so a tap on an upcoming item does nothing.
            // An item whose paid flag is "0" skips the purchase check. A paid item opens the
            // detail screen when purchaseStatus is "0", continues when it is "1", and returns on
            // any other value. All comparisons ignore case.
            if (courseHorizontalAdapter.items.get(index).isUpcoming() == 0) {
                if (!courseHorizontalAdapter.items.get(index).getIsPaid().equalsIgnoreCase("0")) {
                    if (courseHorizontalAdapter.purchaseStatus.equalsIgnoreCase("0")) {
                        Intent intent = new Intent(courseHorizontalAdapter.context, CourseDetailActivity.class);
                        // The intent carries the adapter's course, not the tapped item, so every
                        // row of one adapter opens the same course.
                        intent.putExtra("course", courseHorizontalAdapter.course);
                        courseHorizontalAdapter.context.startActivity(intent);
                        return;
                    } else if (!courseHorizontalAdapter.purchaseStatus.equalsIgnoreCase("1")) {
                        return;
                    }
                }
                try {
                    courseHorizontalAdapter.items.get(index).getUrl().split("=");
                } catch (Exception unused) {
                }
            }
        }
    }
}
