package app.course.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.a_2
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

    @JvmField
    var subCategories: MutableList<SubCategoryItem> = ArrayList()
    lateinit var homeVerticalBinding: TabsLayoutBindingImpl
    lateinit var categoryId: String
    lateinit var category: CategoryListItem
    lateinit var course: CourseListItem

    @JvmField
    val tabTitles = arrayOf("Videos","Online Notes")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        homeVerticalBinding = BindingInflater.inflate(
            inflater, "inflater", inflater, R.layout.fragment_live_upcoming, container,
            false, "inflate(\n            inf\u2026          false\n        )"
        ) as TabsLayoutBindingImpl
        return homeVerticalBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppCache.getAppConfig()?.translationText?.gDriveNotes?.let {
            tabTitles[1] = it
        }
        // setup adapter
        val adapter = CourseTabsAdapter(childFragmentManager, lifecycle)

        homeVerticalBinding.viewPager.adapter = adapter

        // Swiping is disabled, so pages change only when a tab is selected.
        homeVerticalBinding.viewPager.isUserInputEnabled = false


        // A limit of 4 exceeds the two pages, so both stay alive once created instead of being
        // destroyed when off screen.
        homeVerticalBinding.viewPager.offscreenPageLimit = 4

        // setup TabLayout + ViewPager2
        TabLayoutMediator(homeVerticalBinding.tabLayout, homeVerticalBinding.viewPager, a_2(this)).a()

        val tabLayout = homeVerticalBinding.tabLayout
        val tabListener = object : TabLayout.d_2 {
            override fun a(tab: TabLayout.g_2) {}

            override fun b(tab: TabLayout.g_2) {
                // The !! throws if the tab has no custom view. b gives the chip a dark fill with
                // white text, and c reverses that to a white fill with grey text and stroke.
                val chipTry: MaterialButton = tab.e!!.findViewById(R.id.chipTry)
                chipTry.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
                chipTry.setStrokeColorResource(R.color.colorPrimaryDark)
                chipTry.setTextColor(ContextCompat.getColor(requireContext(), R.color.md_white_1000))
            }

            override fun c(tab: TabLayout.g_2) {
                val chipTry: MaterialButton = tab.e!!.findViewById(R.id.chipTry)
                chipTry.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.md_white_1000))
                chipTry.setStrokeColorResource(R.color.md_grey_600)
                chipTry.setTextColor(ContextCompat.getColor(requireContext(), R.color.md_grey_600))
            }

        }
        // register the listener only once
        if (!tabLayout.I.contains(tabListener)) {
            tabLayout.I.add(tabListener)
        }


        // remove the margins and trim the padding of every tab view
        for(i in 0 until homeVerticalBinding.tabLayout.tabCount) {
            val tabStrip = homeVerticalBinding.tabLayout.getChildAt (0) as ViewGroup
            val tab = tabStrip.getChildAt (i)
            val params = tab.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins (0,0,0,0)
            // These values are raw pixels, not dp, so the spacing varies with screen density.
            tab.setPadding (10,0,10,0)
            // Reassigning the params and requesting layout makes the cleared margins take effect.
            tab.layoutParams = params
            tab.requestLayout()
        }
    }

/**
 * Declared inner so it can read the fragment's tabTitles, subCategories, categoryId, category and
 * course.
 */
inner class CourseTabsAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int = tabTitles.size

    /**
     * categoryId, category and course must be set before pages are created, or lateinit access
     * throws. An empty fragment covers any position beyond the two real tabs.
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
