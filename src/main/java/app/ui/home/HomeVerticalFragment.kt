/*
 * Pages through a caller-supplied section list in a ViewPager2 with swiping turned off, and links
 * it to a TabLayout. PurchaseDialogListener sets up each tab as attach() runs and receives a
 * shared IntRef. The index left in that IntRef then picks the first page shown. A selection
 * listener recolours the chipTry button in each tab's custom view to mark which tab is selected.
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
import com.ralverix.app.data.model.AppSections
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.TabPagerBindingImpl
import app.helpers.AppUtilsKt.createSectionFragment
import home.PurchaseDialogListener
import kotlin.jvm.internal.Ref

class HomeVerticalFragment : Fragment() {

    lateinit var homeVerticalBinding: TabPagerBindingImpl

    companion object {
        const val INITIAL_POSITION = 0
    }

    /**
     * Must be set before onViewCreated, because the adapter reads it on each call; null or empty
     * gives no pages.
     */
    @JvmField var sections:List<AppSections>? = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        homeVerticalBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_vertical, container, false)
        return homeVerticalBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = VerticalPagerAdapter(childFragmentManager, lifecycle)
        homeVerticalBinding.viewPager.adapter = adapter

        homeVerticalBinding.viewPager.apply {
            isUserInputEnabled = false
        }
        // A shared mutable int, starting at 0, handed to the tab setup below; its value once
        // attach() returns becomes the starting page.
        val selectedIndex = Ref.IntRef()


        // attach() calls the strategy once per tab with that tab's position.
        TabLayoutMediator(homeVerticalBinding.tabLayout, homeVerticalBinding.viewPager,PurchaseDialogListener(this,selectedIndex)).attach()

        homeVerticalBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Requires every tab to have a custom view that contains a MaterialButton with id
                // chipTry; otherwise the !! throws.
                val button:MaterialButton = tab.customView!!.findViewById(R.id.chipTry)!!
                // Selected style: dark primary fill and stroke with white text.
                button.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
                button.setStrokeColorResource(R.color.colorPrimaryDark)
                button.setTextColor(ContextCompat.getColor(requireContext(), R.color.md_white_1000))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val button:MaterialButton = tab.customView!!.findViewById(R.id.chipTry)!!
                // Unselected style reverses this: white fill with grey stroke and text.
                button.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.md_white_1000))
                button.setStrokeColorResource(R.color.md_grey_600)
                button.setTextColor(ContextCompat.getColor(requireContext(), R.color.md_grey_600))


            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        // Same margin clearing as in the dynamic fragment: the first child is the tab strip.
        for (position in 0 until homeVerticalBinding.tabLayout.tabCount) {
            val tabView = homeVerticalBinding.tabLayout.getChildAt(0) as ViewGroup
            val tab = tabView.getChildAt(position)

            val params =
                tab.layoutParams as ViewGroup.MarginLayoutParams

            params.setMargins(
                0,
                0,
                0,
                0
            )
            tab.requestLayout()
        }


        // A tab bar with a single tab is hidden; zero or null sections leave it visible.
        if(sections?.size == 1){
            homeVerticalBinding.tabLayout.visibility = View.GONE
        }

        // ViewPager2 clamps this index to the page range and ignores it when there are no pages.
        // The mediator then selects the matching tab.
        homeVerticalBinding.viewPager.currentItem = selectedIndex.element


    }

    inner class VerticalPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {
        override fun getItemCount(): Int = sections?.size ?: 0

        override fun createFragment(position: Int): Fragment =
            createSectionFragment(position,sections)
    }
}
