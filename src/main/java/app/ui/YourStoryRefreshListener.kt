/*
 * A listener for YourStoryScreen with two jobs. onRefresh starts a reload through
 * ApiRepository.refresh unless the screen is already loading. onApplyWindowInsets pads the root
 * view for the system bars and pushes the top bar down by the top inset.
 */
package app.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import dev.bright.ultra.space.expert.YourStoryScreen

/**
 * Doppelrolle-Listener: als [OnApplyWindowInsetsListener] verarbeitet er die Fenster-Insets,
 * als [OnRefreshListener] startet er ein Neuladen mit Swipe-Refresh-Anzeige.
 */
class YourStoryRefreshListener(val screen: YourStoryScreen) : OnApplyWindowInsetsListener, OnRefreshListener {
    override fun onRefresh() {
        // isLoading is set before the request, so a swipe while a load is running does nothing.
        if (!screen.isLoading) {
            screen.isLoading = true
            screen.binding.refreshLayout.setRefreshing(true)
            ApiRepository.refresh(screen.viewModel, screen.requestType, screen.requestParams)
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // 7 = status bars, navigation bars and caption bar
        val systemBars: Insets = insets.getInsets(7)
        val bottom = systemBars.bottom
        screen.baseInset = bottom
        // Top padding stays 0 because the top inset goes to the top bar's margin instead. The
        // bottom value is also kept in baseInset, so a 48px navigation bar gives bottom padding 48
        // and baseInset 48.
        view.setPadding(systemBars.left, 0, systemBars.right, bottom)
        val layoutParams = screen.binding.topBar.getLayoutParams() as ConstraintLayout.LayoutParams
        layoutParams.topMargin = systemBars.top
        screen.binding.topBar.setLayoutParams(layoutParams)
        // The insets are returned unchanged rather than consumed.
        return insets
    }
}
