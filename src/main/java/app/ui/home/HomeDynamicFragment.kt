/*
 * Shows one page per entry of AppCache.appSections in a ViewPager2, with one tab per section.
 * DynamicPagerAdapter reads the cached list on every call to count pages and build them, so the
 * cache must be filled before the view is created. Swiping is turned off, so pages change only
 * when a tab is selected. The rest of onViewCreated styles the tab bar: zero tab margins, a
 * configured background colour, and a fixed or scrolling tab mode.
 */
package app.ui.home

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.climaxacademy.app.R
import com.ralverix.app.data.cache.AppCache
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.ViewPagerBindingBase
import app.helpers.AppUtilsKt.createSectionFragment
import base.BaseFragment

class HomeDynamicFragment : BaseFragment() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: ViewPagerBindingBase

    companion object {
        const val INITIAL_POSITION = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_dynamic
    }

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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_dynamic, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = DynamicPagerAdapter(childFragmentManager, lifecycle)
        binding.viewPager.adapter = adapter

        // With swiping off, tab selection through the mediator is the only way to change pages.
        binding.viewPager.isUserInputEnabled = false

        // attach() needs the adapter already set and makes one tab per section; this strategy
        // gives each tab its section's title.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = AppCache.appSections?.get(position)?.title
        }.attach()

        binding.tabLayout.addOnTabSelectedListener(AppSectionTabListener(this))

        // A TabLayout's first child is the strip that holds the tab views, so child number
        // position of it is the view for tab number position; each one's margins are cleared.
        for (position in 0 until binding.tabLayout.tabCount) {
            val tabView = binding.tabLayout.getChildAt(0) as ViewGroup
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
        // ViewPager2 rejects 0, so takeIf sends an empty or null section list to -1, the default
        // limit. For example, 4 sections keep up to 4 pages alive on each side of the current one.
        binding.viewPager.offscreenPageLimit = AppCache.appSections?.size?.takeIf { it > 0 } ?: -1


        // Color.parseColor throws on a malformed string. A valid colour paints both the tab bar
        // and the system navigation bar.
        AppCache.appConfig?.appSectionConfiguration?.bottomBarBackgroundColor?.let {
            binding.tabLayout.setBackgroundColor(Color.parseColor(it))
            requireActivity().window.navigationBarColor = Color.parseColor(it)
        }

        // More than five sections do not fit side by side, so the tabs scroll
        AppCache.appSections?.let {
            binding.tabLayout.tabMode =
                if(it.size <= 5) TabLayout.MODE_FIXED
                else TabLayout.MODE_SCROLLABLE
        }

    }

    override fun onResume() {
        super.onResume()
    }


    inner class DynamicPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fm, lifecycle) {

        override fun getItemCount(): Int {
            // A null section list gives an empty pager.
            return AppCache.appSections?.size ?: 0
        }

        override fun createFragment(position: Int): Fragment {

            // The page is built from its position and the current cached section list.
            return createSectionFragment(position, AppCache.appSections)

        }
    }
}
