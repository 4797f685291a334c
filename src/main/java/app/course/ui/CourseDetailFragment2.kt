/*
 * Shows a course's content as pages in a ViewPager2 under a row of tabs drawn as buttons.
 * onCreateView inflates the binding. onViewCreated may replace the second title from the app
 * config, then attaches the inner adapter and a mediator that builds each tab through tabView. It
 * then registers a listener that recolours the buttons on selection and trims each tab's spacing.
 * The adapter reads subCategories, categoryId, category and course only when a page is created, so
 * the lateinit fields must hold values by then.
 */
package app.course.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.climaxacademy.app.R
import app.cart.BindingInflater
import com.ralverix.app.data.cache.AppCache
import com.ralverix.app.data.model.playlist.CategoryListItem
import com.ralverix.app.data.model.videoCouses.CourseListItem
import com.ralverix.app.data.model.videoCouses.SubCategoryItem
import app.databinding.TabsLayoutBindingImpl
import com.ralverix.app.ui.courseDetail.GDriveFragment
import com.ralverix.app.ui.courseDetail.SubCategoryFragment
import app.ui.home.EmptyFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class CourseDetailFragment2 : Fragment() {

    /**
     * Passed unchanged to the first page's fragment.
     */
    @JvmField
    var subCategories: MutableList<SubCategoryItem> = ArrayList()
    lateinit var homeVerticalBinding: TabsLayoutBindingImpl
    /**
     * The class only reads these three fields, in createFragment. If a page is built before they
     * are set, that read throws UninitializedPropertyAccessException.
     */
    lateinit var categoryId: String
    lateinit var category: CategoryListItem
    lateinit var course: CourseListItem

    /**
     * The size (2) fixes both the page count and the tab count. Since this is an array, replacing
     * an entry changes the label for this instance only.
     */
    @JvmField
    val tabTitles = arrayOf("Videos","Online Notes")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    /**
     * onViewCreated reads the binding assigned here. If the inflater returns a different binding
     * type, the cast throws ClassCastException.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        homeVerticalBinding = BindingInflater.inflateBinding(
            inflater, "inflater", inflater, R.layout.fragment_live_upcoming, container,
            false, "inflate(\n            inf\u2026          false\n        )"
        ) as TabsLayoutBindingImpl
        return homeVerticalBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This replacement must run before the mediator attaches, because tabView reads tabTitles
        // when each tab is built.
        AppCache.appConfig?.translationText?.gDriveNotes?.let {
            tabTitles[1] = it
        }
        // setup adapter
        val adapter = CourseTabsAdapter(childFragmentManager, lifecycle)

        homeVerticalBinding.viewPager.adapter = adapter

        // With swiping off, the page changes only when a tab is tapped.
        homeVerticalBinding.viewPager.isUserInputEnabled = false


        // A limit of 4 is larger than the two pages, so both pages stay alive once created.
        homeVerticalBinding.viewPager.offscreenPageLimit = 4

        // setup TabLayout + ViewPager2
        TabLayoutMediator(homeVerticalBinding.tabLayout, homeVerticalBinding.viewPager) { tab, position -> tab.customView = tabView(position) }.attach()

        val tabLayout = homeVerticalBinding.tabLayout
        // tabView paints the starting colours, and this listener repaints them on later changes.
        // Only the listener sets the stroke colour.
        val tabListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabSelected(tab: TabLayout.Tab) {
                // The mediator sets a custom view on every tab it creates, so customView is
                // non-null here.
                val chipTry: MaterialButton = tab.customView!!.findViewById(R.id.chipTry)!!
                chipTry.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
                chipTry.setStrokeColorResource(R.color.colorPrimaryDark)
                chipTry.setTextColor(ContextCompat.getColor(requireContext(), R.color.md_white_1000))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val chipTry: MaterialButton = tab.customView!!.findViewById(R.id.chipTry)!!
                chipTry.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.md_white_1000))
                chipTry.setStrokeColorResource(R.color.md_grey_600)
                chipTry.setTextColor(ContextCompat.getColor(requireContext(), R.color.md_grey_600))
            }

        }
        // register the listener only once
        tabLayout.addOnTabSelectedListener(tabListener)


        // remove the margins and trim the padding of every tab view
        for(i in 0 until homeVerticalBinding.tabLayout.tabCount) {
            // Child 0 of the TabLayout is the strip that holds the tab views, and child i is tab
            // i. With two titles the loop runs for i = 0 and 1. The padding values are pixels.
            val tabStrip = homeVerticalBinding.tabLayout.getChildAt (0) as ViewGroup
            val tab = tabStrip.getChildAt (i)
            val params = tab.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins (0,0,0,0)
            tab.setPadding (10,0,10,0)
            tab.layoutParams = params
            tab.requestLayout()
        }
    }

    /** A tab: the title on a button, the first one shown selected. */
    private fun tabView(position: Int): View {
        // Position 0 is drawn selected (filled with white text) and the others unselected.
        // tabTitles[position] stays in range because the mediator asks only for positions below
        // getItemCount.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.item_tab, null)
        val chipTry: MaterialButton = view.findViewById(R.id.chipTry)!!
        val colour = if (position == 0) R.color.colorPrimaryDark else R.color.md_white_1000
        chipTry.setBackgroundColor(ContextCompat.getColor(requireContext(), colour))
        chipTry.setTextColor(ContextCompat.getColor(requireContext(), if (position == 0) R.color.md_white_1000 else R.color.md_grey_600))
        chipTry.text = tabTitles[position]
        return view
    }

/**
 * The class is inner, so it reads the outer fragment's fields directly.
 */
inner class CourseTabsAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int = tabTitles.size

    /**
     * Position 0 gives SubCategoryFragment with "1" and the course's id, and position 1 gives
     * GDriveFragment with null and 1. The else branch is reached only if tabTitles grows past two
     * entries.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> SubCategoryFragment.newInstance(subCategories,"1",course.courseId,categoryId,category,course)
            1 -> {
                GDriveFragment.newInstance(categoryId,category,course,null,1)
            }
            else -> EmptyFragment.newInstance()
        }
    }
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
