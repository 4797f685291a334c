/*
 * Shows one course in a two-page pager, with video lectures on the first page and lecture notes on
 * the second. The adapter builds both pages from the companion's course, category and subcategory
 * items and purchase flag, so callers must assign these before pages are created: reading an unset
 * lateinit throws. onViewCreated attaches the adapter, may replace the notes title from the app
 * config, then attaches the mediator, which builds each tab's custom view from tabTitles. A tab
 * listener then restyles the button in each custom view as tabs are selected and unselected.
 */
package app.course.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.climaxacademy.app.R
import com.ralverix.app.data.cache.AppCache
import com.ralverix.app.data.model.playlist.CategoryListItem
import com.ralverix.app.data.model.videoCouses.CourseListItem
import com.ralverix.app.data.model.videoCouses.SubCategoryItem
import com.ralverix.app.ui.courseDetail.GDriveFragment
import com.ralverix.app.ui.courseDetail.VideoListingbyCourseNewFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import base.BaseFragment
import app.databinding.MainTabsBindingBase
import app.ui.home.EmptyFragment

class CourseVideoNotesFragment : BaseFragment() {
    lateinit var homeVerticalBinding: MainTabsBindingBase
    /**
     * Its size sets the page count, and position i takes the title at index i.
     */
    val tabTitles = arrayOf( "Videos", "Lecture Notes")

    inner class NotesPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        // Returns 2, so only positions 0 and 1 are requested and the else branch stays unused
        // while the array keeps two titles.
        override fun getItemCount(): Int {
            return tabTitles.size
        }

        override fun createFragment(position: Int): Fragment {
            when (position) {
                // Passes both the course's own purchased value and the shared isPurchased flag,
                // along with a fixed true.
                0 -> return VideoListingbyCourseNewFragment.newInstance(
                    mCourseListItem.courseId,
                    mCourseListItem.purchased,
                    mCategoryListItem.id,
                    mSubCategoryItem.subCategoryId,
                    mCourseListItem,
                    mCategoryListItem,
                    mSubCategoryItem,
                    isPurchased,
                    true
                )
                1 -> return GDriveFragment.newInstance(mSubCategoryItem.subCategoryId,mCategoryListItem,mCourseListItem,mSubCategoryItem,2)
                else -> {
                    return EmptyFragment.newInstance()
                }
            }
        }
    }

    companion object {
        /**
         * These live in the companion object, so every instance of this fragment shares them and
         * each new course overwrites them.
         */
        var isPurchased: Boolean = false
        lateinit var mCourseListItem : CourseListItem
        lateinit var mSubCategoryItem : SubCategoryItem
        lateinit var mCategoryListItem : CategoryListItem
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_course_video_notes
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        homeVerticalBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_course_video_notes,
            container,
            false
        )
        val rootView: View = homeVerticalBinding.root
        return rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val pagerAdapter = NotesPagerAdapter(childFragmentManager, lifecycle)
        homeVerticalBinding.viewPager.adapter = pagerAdapter
        // Swiping is off, so pages change only when a tab is tapped.
        homeVerticalBinding.viewPager.isUserInputEnabled = false
        // A limit of 4 is above the page count of 2, so once both pages are created neither is
        // torn down while off screen.
        homeVerticalBinding.viewPager.offscreenPageLimit = 4
        // This runs before attach() because the mediator reads tabTitles when it builds the tabs.
        AppCache.appConfig?.translationText?.pdfNotes?.let {
            tabTitles[1] = it
        }



        val mediator = TabLayoutMediator(homeVerticalBinding.tabLayout, homeVerticalBinding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
            // The tab listener below styles the chipTry button of each tab's custom view.
            tab.customView = layoutInflater.inflate(R.layout.item_tab, null).also {
                // The !! throws if item_tab has no chipTry view.
                it.findViewById<MaterialButton>(R.id.chipTry)!!.text = tabTitles[position]
            }
        }
        mediator.attach()

        // It is added after attach(), so it only reacts to later selection changes and the
        // starting tab keeps the look defined in item_tab.
        homeVerticalBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val view = tab.customView
                val button: MaterialButton = view!!.findViewById(R.id.chipTry)!!
                button.setBackgroundColor(
                    ContextCompat.getColor(requireContext(),
                        R.color.colorPrimaryDark)
                )
                button.setStrokeColorResource(R.color.colorPrimaryDark)
                button.setTextColor(
                    ContextCompat.getColor(requireContext(),
                        R.color.md_white_1000)
                )
            }

            // Restores the white background with grey stroke and text set here for tabs that are
            // not selected.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val view = tab.customView
                val button: MaterialButton = view!!.findViewById(R.id.chipTry)!!
                button.setBackgroundColor(
                    ContextCompat.getColor(requireContext(),
                        R.color.md_white_1000)
                )
                button.setStrokeColorResource(R.color.md_grey_600)
                button.setTextColor(
                    ContextCompat.getColor(requireContext(),
                        R.color.md_grey_600)
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Clear the default margins and narrow the padding of every tab
        for (i in 0 until homeVerticalBinding.tabLayout.tabCount) {
            // The TabLayout's first child is the strip that holds one view per tab, so child i of
            // it is tab i.
            val tab: ViewGroup = homeVerticalBinding.tabLayout.getChildAt(0) as ViewGroup
            val tabChild: View = tab.getChildAt(i)
            val layoutParams: ViewGroup.MarginLayoutParams = tabChild.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(0, 0, 0, 0)
            // These values are in pixels, not dp, so the spacing differs with screen density.
            tabChild.setPadding(10, 0, 10, 0)
            tabChild.setLayoutParams(layoutParams)
            tabChild.requestLayout()
        }
    }
}
