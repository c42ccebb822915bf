package androidx.recyclerview.widget

import androidx.lifecycle.ViewModelProvider
import app.gallery.GalleryFragment
import app.hexagon.HexagonRecordViewModel
import app.home.HomeFragment
import app.home.HomeViewModel
import app.ui.KeyValueRepo
import app.ui.PurchaseViewModel
import dev.bright.ultra.space.expert.RobotCollectScreen
import dev.bright.ultra.space.expert.RobotCreditsPodiumScreen
import dev.bright.ultra.space.expert.RobotStorehouseScreen
import dev.bright.ultra.space.expert.ui.c.ServiceMessageScreen
import dev.bright.ultra.space.expert.ui.d.BlueHexagonRecordScreen

// Scroll listener of the paged lists: once a list is scrolled down to its end, the owner's next page is
// asked for, unless a page is already on its way or the last page came back empty.
// 1 saved robots, 2 ranking, 3 search results, 4 gallery page, 5 stories tab, 6 service messages, 7 hexagon history.
class l_2(val owner: Any, val kind: Int) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy <= 0 || recyclerView.canScrollVertically(1)) {
            return
        }
        when (kind) {
            1 -> {
                val screen = owner as RobotCollectScreen
                // firstLoad stays true while pages keep coming
                if (!screen.loading && screen.firstLoad) {
                    screen.loadNextPage()
                }
            }
            2 -> {
                val screen = owner as RobotCreditsPodiumScreen
                if (!screen.loading && screen.firstLoad) {
                    screen.loading = true
                    screen.page += 1
                    PurchaseViewModel.startRequest(screen.viewModel, screen.page)
                }
            }
            3 -> {
                val screen = owner as RobotStorehouseScreen
                // mode is the page of the current search; active stays true while pages keep coming
                val adapter = screen.gridAdapter
                if (screen.active && !adapter.isLoading) {
                    adapter.setLoading(true)
                    screen.mode += 1
                    KeyValueRepo.search(screen.viewModel, screen.binding.searchInput.text.toString(), screen.mode)
                }
            }
            4 -> {
                val fragment = owner as GalleryFragment
                // refreshMode is the page asked for: 1 refreshes the list, later pages are appended
                if (!fragment.isLoading && fragment.hasMore) {
                    fragment.isLoading = true
                    fragment.refreshMode += 1
                    fragment.adapter.setLoading(true)
                    fragment.viewModel.load(fragment.startPage, fragment.refreshMode)
                }
            }
            5 -> {
                val fragment = owner as HomeFragment
                // restoreScroll stays true while pages keep coming
                if (!fragment.isLoading && fragment.restoreScroll) {
                    fragment.loadNextPage()
                }
            }
            6 -> {
                val screen = owner as ServiceMessageScreen
                // isFirstLaunch stays true while pages keep coming; tabIndex is the page
                if (!screen.isLoading() && screen.isFirstLaunch()) {
                    screen.setLoading(true)
                    val adapter = screen.getAdapter()
                    if (!adapter.loadingMore) {
                        adapter.loadingMore = true
                        adapter.notifyItemInserted(adapter.items.size)
                    }
                    screen.tabIndex += 1
                    ViewModelProvider(screen)[HomeViewModel::class.java].load(screen.tabIndex)
                }
            }
            7 -> {
                val screen = owner as BlueHexagonRecordScreen
                if (!screen.isLoading() && screen.isFirstLaunch()) {
                    screen.setLoading(true)
                    val adapter = screen.getAdapter()
                    if (!adapter.isPending) {
                        adapter.isPending = true
                        adapter.notifyItemInserted(adapter.items.size)
                    }
                    screen.tabIndex += 1
                    ViewModelProvider(screen)[HexagonRecordViewModel::class.java].load(screen.tabIndex)
                }
            }
        }
    }
}
