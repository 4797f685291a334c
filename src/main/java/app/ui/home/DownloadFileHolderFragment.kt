/*
 * Shows a two-tab holder screen in which a ViewPager2 hosts one DownloadPdfListFragment per tab,
 * built from the categories and course that the caller must set first. onCreateView inflates the
 * data-bound layout. onViewCreated wires in order: the adapter, the TabLayoutMediator that names
 * the tabs, a listener that restyles each tab's chip button, and then the tab margins. The inner
 * adapter reads the fragment's own fields, so the pages always use whatever values the holder
 * holds when they are created.
 */
package app.ui.home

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
import base.BaseFragment
import app.databinding.TabsScreenBindingBase
import com.ralverix.app.data.model.videoCouses.CourseListItem
import com.ralverix.app.data.model.videoCouses.SubCategoryItem
import com.ralverix.app.ui.home.DownloadPdfListFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class DownloadFileHolderFragment : BaseFragment() {

    /**
     * Labels are indexed by page position, and the size of this array also sets the adapter's page
     * count, so position 0 is Videos and 1 is Notes.
     */
    private val tabTitles = arrayOf("Videos", "Notes")

    lateinit var binding: TabsScreenBindingBase
    /**
     * Must be assigned, together with course, before the pager creates its pages, because
     * createFragment reads both, and lateinit access throws if either is unset.
     */
    lateinit var categories: SubCategoryItem
    lateinit var course:CourseListItem

    override fun getLayoutId(): Int {
        return R.layout.fragment_download_file_holder
    }

    /**
     * The view is inflated unattached and kept in binding, which onViewCreated needs to reach the
     * pager and the tab layout.
     */
    override fun onCreateView(inf: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding= DataBindingUtil.inflate(
            inf,
            R.layout.fragment_download_file_holder,
            container,
            false
        )
        return binding.getRoot()
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)


        val adapter = DownloadTabsAdapter(childFragmentManager, lifecycle)
        binding.viewPager.adapter = adapter
        // Swiping is turned off, so pages change only through tab taps that the mediator relays to
        // the pager.
        binding.viewPager.isUserInputEnabled = false

        // The adapter must already be set when attach runs, because the mediator builds one tab
        // per adapter page and labels it from tabTitles by position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager,
                TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    tab.text = tabTitles[position]

                }).attach()


        // A selected chip gets a colorPrimaryDark fill and stroke with white text, and an
        // unselected one gets a white fill with grey stroke and text. Tabs without a custom view
        // return early and keep their default look.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                val tab1 = tab.customView ?: return
                val chip=  tab1.findViewById<MaterialButton>(R.id.chipTry)!!
                chip.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.colorPrimaryDark))
                chip.setStrokeColorResource(R.color.colorPrimaryDark)
                chip.setTextColor(ContextCompat.getColor(requireContext(),R.color.md_white_1000))
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tab1 = tab.customView ?: return
                val chip=  tab1.findViewById<MaterialButton>(R.id.chipTry)!!
                chip.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.md_white_1000))
                chip.setStrokeColorResource(R.color.md_grey_600)
                chip.setTextColor(ContextCompat.getColor(requireContext(),R.color.md_grey_600))
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // The mediator has already attached the tabs, so this count is 2. Child 0 of the TabLayout
        // is the strip that holds the tab views, and each tab view i in it is reached through that
        // strip.
        var mTabsCount = binding.tabLayout.tabCount
        for (i in 0 until mTabsCount) {
            val tabView = binding.tabLayout.getChildAt(0) as ViewGroup

            // clear the margins of every tab
            val tabs = tabView.getChildAt(i)
            val params = tabs.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, 0, 0, 0)
            tabs.requestLayout()
        }
    }

    /**
     * Declared inner so that createFragment can read categories, course and tabTitles from the
     * holder.
     */
    inner class DownloadTabsAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun createFragment(position: Int): Fragment {
            // Both pages use the same list fragment, with false for Videos and true for Notes. Any
            // other position falls through to EmptyFragment, which cannot happen while
            // getItemCount returns 2.
            when (position) {
                0 -> {
                    return DownloadPdfListFragment.newInstance(categories,course, false)
                }
                1 -> {
                    return DownloadPdfListFragment.newInstance(categories,course, true)
                }

            }
            return EmptyFragment.newInstance()
        }

        override fun getItemCount(): Int {
            return tabTitles.size
        }
    }

    companion object {
        private const val DEFAULT_TAB = 0
    }
}
