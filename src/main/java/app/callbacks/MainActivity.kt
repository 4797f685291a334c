/*
 * Builds the main screen by inflating its layout, resolving four required child views into a
 * MainScreenBinding and making the toolbar the action bar. When AppCache.appSections holds at
 * least one section, a ViewPager2 backed by SectionsPagerAdapter is linked to the tab layout
 * through TabLayoutMediator. Swiping is disabled and the tab margins are zeroed. The adapter reads
 * AppCache.appSections on every call, so the page count and the fragments follow that cached list.
 */
package app.callbacks

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import base.BaseActivity
import app.databinding.MainScreenBinding
import app.helpers.AppUtilsKt.createSectionFragment
import com.climaxacademy.app.R
import com.ralverix.app.data.cache.AppCache
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

internal class MainActivity : BaseActivity() {
    lateinit var binding: MainScreenBinding

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        // Lets the content draw under the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        super.onCreate(savedInstanceState)

        // Inflated with no parent, and the root is later cast to ConstraintLayout, so the layout's
        // root must be that type or a ClassCastException follows.
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        // Each lookup throws a NullPointerException naming the missing ID, so a layout without any
        // of these four views fails here at startup.
        val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBarLayout)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.appBarLayout)
            )
        val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.tabLayoutMain)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.tabLayoutMain)
            )
        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar)
            )
        val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.viewPagerMain)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.viewPagerMain)
            )
        binding = MainScreenBinding(view as ConstraintLayout, appBarLayout, tabLayout, toolbar, viewPager)

        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        val sections = AppCache.appSections
        // A null or empty section list leaves the pager with no adapter, no tabs and no tab
        // listener.
        if (!sections.isNullOrEmpty()) {
            val adapter = SectionsPagerAdapter(supportFragmentManager, lifecycle)
            binding.viewPager.adapter = adapter
            // Pages then change only through tab selection.
            binding.viewPager.isUserInputEnabled = false
            // attach() comes after the adapter is set because the mediator reads it to build one
            // tab per page, and tabs exist only after this call, which the margin loop below
            // depends on.
            TabLayoutMediator(binding.tabLayout, binding.viewPager, androidx.core.view.a_2(this)).attach()

            binding.tabLayout.addOnTabSelectedListener(MainTabCallback(this))

            // Remove the margins around every tab
            for (i in 0 until binding.tabLayout.tabCount) {
                // The tab layout's first child is the strip that holds the tab views, so index i
                // walks the tabs in order.
                val vgTab = (binding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(i)
                val marginLayoutParams = vgTab.layoutParams as ViewGroup.MarginLayoutParams
                marginLayoutParams.setMargins(0, 0, 0, 0)
                vgTab.requestLayout()
            }
        }
    }

    inner class SectionsPagerAdapter(
        manager: FragmentManager,
        lifecycle: Lifecycle,
    ) : FragmentStateAdapter(manager, lifecycle) {

        /**
         * FragmentStateAdapter calls this only for positions from 0 up to getItemCount() minus
         * one.
         */
        override fun createFragment(position: Int): Fragment =
            createSectionFragment(position, AppCache.appSections)

        /**
         * A null cache gives zero pages.
         */
        override fun getItemCount(): Int = AppCache.appSections?.size ?: 0
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
