package app.ui

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import strings.StringDecoder
import app.adapter.ListAdapter
import app.adapter.ItemClickListener2 as OnItemClickListener
import dev.bright.ultra.space.expert.RobotCreditsPodiumScreen
import dev.bright.ultra.space.expert.RobotMoreInformationScreen
import dev.bright.ultra.space.expert.paonf.RobotCreditsListModel

class PodiumScreenListener(
    private val screen: RobotCreditsPodiumScreen
) : OnApplyWindowInsetsListener, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {
    override fun onItemClick(adapter: ListAdapter, view: View, position: Int) {
        // Retrieve the item at the clicked position from the adapter
        val robotListModel = screen.adapter.items.getOrNull(position) as RobotCreditsListModel? ?: return

        // Create an intent to start the details screen
        val intent = Intent()
        intent.setClass(screen, RobotMoreInformationScreen::class.java)

        // Add the robotId to the intent as an extra
        intent.putExtra(StringDecoder.decode(""), robotListModel.getRobotId())

        // Start the activity
        screen.startActivity(intent)
        return
    }

    override fun onRefresh() {
        if (screen.loading) {
            screen.binding.refreshLayout.setRefreshing(false)
            return
        } else {
            screen.loading = true
            screen.page = 1
            PurchaseViewModel.startRequest(screen.viewModel, screen.page)
            return
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        // Pad the view by the system bars, except at the top
        v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)

        val iconView = screen.binding.topIcon

        // Move the icon below the status bar through its top margin
        val layoutParams = iconView.getLayoutParams()
        (layoutParams as ConstraintLayout.LayoutParams).topMargin = systemBars.top
        screen.binding.topIcon.setLayoutParams(layoutParams)

        return insets
    }
}
