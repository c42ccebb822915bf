package app.tabs

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator as MaterialTabLayoutMediator

/**
 * Keeps a [TabLayout]'s tabs in step with the pages of a [ViewPager2], as Material's mediator does,
 * with its state open to the gallery tab that attaches it by hand: [attached], the pager's [adapter],
 * and [populateTabsFromPagerAdapter], which rebuilds the tabs (each titled by [strategy]).
 */
class TabLayoutMediator(
    val tabLayout: TabLayout,
    val viewPager: ViewPager2,
    val strategy: MaterialTabLayoutMediator.TabConfigurationStrategy,
) {
    @JvmField
    var attached = false

    @JvmField
    var adapter: RecyclerView.Adapter<*>? = null

    /** Removes all tabs, adds one per page of [adapter], and selects the pager's current page. */
    fun populateTabsFromPagerAdapter() {
        tabLayout.removeAllTabs()
        val pages = adapter ?: return
        val count = pages.itemCount
        for (position in 0 until count) {
            val tab = tabLayout.newTab()
            strategy.onConfigureTab(tab, position)
            tabLayout.addTab(tab, false)
        }
        if (count > 0) {
            val last = tabLayout.tabCount - 1
            val selected = minOf(viewPager.currentItem, last)
            if (selected != tabLayout.selectedTabPosition) {
                tabLayout.selectTab(tabLayout.getTabAt(selected))
            }
        }
    }
}
