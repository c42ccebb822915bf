package app.strategy

import app.gallery.HomeFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

// Names the tabs of a pager; [kind] selects the pager. 19: the gallery tab's category pages,
// each tab titled with its category's name.
class TabTitleStrategy(val fragment: HomeFragment, val kind: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            19 -> tab.text = fragment.categories.getOrNull(position)?.categoryName ?: ""
            else -> throw IllegalArgumentException("No tab titles $kind")
        }
    }
}
