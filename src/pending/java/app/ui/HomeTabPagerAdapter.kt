package app.ui

import app.gallery.HomeFragment
import dev.bright.ultra.space.expert.PinkHomeScreen

// Pages a fixed list of fragments, hosted either by PinkHomeScreen or by HomeFragment.
class HomeTabPagerAdapter : K0.f_2 {

    private val kind: Int
    private val items: List<*>

    constructor(screen: PinkHomeScreen, list: ArrayList<*>) : super(
        screen.c(), screen.lifecycle
    ) {
        kind = 0; items = list
    }

    constructor(fragment: HomeFragment, fragments: ArrayList<*>) : super(
        fragment.d(),
        fragment.c0_3
    ) {
        kind = 1; items = fragments
    }

    override fun a(): Int = when (kind) {
        0 -> (items as ArrayList<*>).size
        else -> items.size
    }

    override fun s(position: Int): b0.u_2 = when (kind) {
        0 -> (items as ArrayList<*>)[position] as b0.u_2
        else -> items[position] as b0.u_2
    }
}
