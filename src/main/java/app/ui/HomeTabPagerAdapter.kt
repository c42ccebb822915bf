/*
 * Supplies ViewPager2 pages from a list of fragments fixed at construction. It uses the host's
 * fragment manager and lifecycle: the activity's supportFragmentManager for PinkHomeScreen, or the
 * fragment's childFragmentManager for HomeFragment. kind records which constructor ran, but count
 * and lookup both read the same list.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.gallery.HomeFragment
import dev.bright.ultra.space.expert.PinkHomeScreen

// Pages a fixed list of fragments, hosted either by PinkHomeScreen or by HomeFragment.
class HomeTabPagerAdapter : FragmentStateAdapter {

    private val kind: Int
    private val items: List<*>

    constructor(screen: PinkHomeScreen, list: ArrayList<*>) : super(
        screen.supportFragmentManager, screen.lifecycle
    ) {
        kind = 0; items = list
    }

    constructor(fragment: HomeFragment, fragments: ArrayList<*>) : super(
        fragment.childFragmentManager,
        fragment.lifecycle
    ) {
        kind = 1; items = fragments
    }

    override fun getItemCount(): Int = when (kind) {
        0 -> (items as ArrayList<*>).size
        else -> items.size
    }

    /**
     * Each element must be a Fragment or the cast throws.
     */
    override fun createFragment(position: Int): Fragment = when (kind) {
        0 -> (items as ArrayList<*>)[position] as Fragment
        else -> items[position] as Fragment
    }
}
