/*
 * Handles item taps on three lists of RobotStorehouseScreen; the kind given at construction
 * decides which list. Kinds 0 and 1 read a query string from flexAdapter or linearAdapter, show a
 * dialog, put the query in the search box, set mode 1 and run KeyValueRepo.search. Any other kind
 * opens RobotMoreInformationScreen for the tapped grid item.
 */
package app.ui

import android.content.Intent
import android.view.View
import app.billing.DialogHelper
import app.adapter.ItemClickListener2
import app.adapter.ListAdapter
import strings.StringDecoder
import dev.bright.ultra.space.expert.RobotMoreInformationScreen
import dev.bright.ultra.space.expert.RobotStorehouseScreen
import dev.bright.ultra.space.expert.ui.aoiorn.PagerBContentListModel

class StorehouseItemClickListener2(val screen: RobotStorehouseScreen, val kind: Int) : ItemClickListener2 {
    override fun onItemClick(adapter: ListAdapter, view: View, position: Int) {
        when (kind) {
            0 -> {
                // getOrNull gives null for an out-of-range position, so a stale position, a null
                // item or an empty string returns here before the dialog is shown.
                val query = screen.flexAdapter.items.getOrNull(position) as String?
                if (query.isNullOrEmpty()) return
                DialogHelper.showForActivity(screen)
                screen.binding.searchInput.setText(query)
                // mode must be set before the search, because the search is given screen.mode
                // rather than a literal.
                screen.mode = 1
                KeyValueRepo.search(screen.viewModel, query, screen.mode)
            }
            1 -> {
                val query = screen.linearAdapter.items.getOrNull(position) as String?
                if (query.isNullOrEmpty()) return
                DialogHelper.showForActivity(screen)
                screen.binding.searchInput.setText(query)
                screen.mode = 1
                KeyValueRepo.search(screen.viewModel, query, screen.mode)
            }
            else -> {
                // An out-of-range or null item returns early; an item of any other type makes this
                // cast throw ClassCastException.
                val model = screen.gridAdapter.items.getOrNull(position) as PagerBContentListModel? ?: return
                Intent().apply {
                    setClass(screen, RobotMoreInformationScreen::class.java)
                    // The started screen receives the model's a38e7494924b958311c16ae50512c60ee
                    // field as its only extra.
                    putExtra(StringDecoder.decode(""), model.a38e7494924b958311c16ae50512c60ee)
                    screen.startActivity(this)
                }
            }
        }
    }
}
