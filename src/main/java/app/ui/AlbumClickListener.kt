/*
 * Handles a click whose behavior is chosen by the integer action, always acting on the current
 * page of the album pager in the ImageAlbumScreen reached through the owner's listener, and doing
 * nothing when that listener is null. Action 0 toggles immersive fullscreen: a tap while
 * fullscreen leaves it, and two taps closer together than the screen's animation duration enter
 * it. Action 1 opens a result popup for an unexpanded item. Action 2 saves through the view model
 * when the item has a nonzero rank, and any other action launches an image job on the screen's
 * lifecycle scope.
 */
package app.ui

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.billing.DialogHelper
import app.monitor.TaskOptions as PopupConfig
import dev.bright.ultra.space.expert.ImageAlbumScreen
import coroutines.launch

class AlbumClickListener(
    private val owner: RobotAlbumAdapter,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // The cast below throws ClassCastException if the listener's screen is not an
                // ImageAlbumScreen.
                val l = owner.listener ?: return
                val s = l.screen as ImageAlbumScreen
                val index = s.getBinding().pager.currentItem
                val d = s.pagerAdapter.items.getOrNull(index)
                // A missing item, such as an index past the end of an empty list, or an unexpanded
                // item ends the click here.
                if (d?.expanded != true) return

                // Leaving fullscreen returns early and skips the lastTime update, so this tap is
                // never the first half of a new double tap.
                if (s.fullscreen) {
                    s.fullscreen = false
                    s.pagerAdapter.expanded = true
                    ViewCompat.getWindowInsetsController(s.window.decorView)?.show(
                        WindowInsetsCompat.Type.systemBars()
                    )
                    with(s.getBinding()) {
                        // Visibility is restored before fading in, because entering fullscreen
                        // sets it to GONE when its fade ends.
                        contentLayout.visibility = View.VISIBLE
                        contentLayout.animate().alpha(1f).duration = 300

                    }

                    s.pagerAdapter.expanded = true
                    // forEachIndexed is inline, so this return exits onClick itself; only the item
                    // at the current index has its status reset to 0 and its page refreshed.
                    s.pagerAdapter.items.forEachIndexed { i, it ->
                        if (index == i && it.expanded) {
                            it.status = 0
                            s.pagerAdapter.refreshItem(index)
                            return
                        }
                    }
                    return
                }
                val nowTime = System.currentTimeMillis()

                // Example: with animationDuration 300 and lastTime 1000, a tap at 1200 gives 200 <
                // 300 and enters fullscreen, while a tap at 1400 gives 400 and only records the
                // time.
                if (nowTime - s.lastTime < s.animationDuration) {
                    s.fullscreen = true
                    val controller = ViewCompat.getWindowInsetsController(s.window.decorView)
                    controller?.run {
                        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE
                        hide(WindowInsetsCompat.Type.systemBars())
                    }
                    s.getBinding().apply {
                        // The content fades to transparent over 300 ms and becomes GONE only when
                        // the fade finishes, so it takes no layout space afterwards.
                        contentLayout.animate()
                            .alpha(0f)
                            .setDuration(300)
                            .withEndAction { contentLayout.visibility = View.GONE }
                    }
                    s.pagerAdapter.expanded = true
                    for ((i, it) in s.pagerAdapter.items.withIndex()) {
                        if (index == i && it.expanded) {
                            it.status = 1
                            s.pagerAdapter.refreshItem(index)
                            break
                        }
                    }
                }
                // Every tap that reaches this point is recorded, so the next interval is measured
                // from it.
                s.lastTime = nowTime
            }
            1 -> {
                owner.listener?.let { l ->
                    val s = l.screen as ImageAlbumScreen
                    val i = s.getBinding().pager.currentItem
                    val d = s.pagerAdapter.items.getOrNull(i)
                    // This is the opposite of action 0: only an existing item that is not expanded
                    // opens the popup.
                    if (d != null && !d.expanded) {
                        val onSaved = ScreenActionHandler(s, d, i, 0)
                        val config = PopupConfig(0)
                        // The popup has no anchor and cannot be dismissed by touching outside it
                        // or by pressing Back.
                        config.anchor = null
                        config.enabled = true
                        config.dismissOnTouchOutside = false
                        config.dismissOnBack = false
                        val task = ResultPopupView(
                            s,
                            d.id,
                            d.count,
                            d.imageUrl,
                            onSaved
                        )
                        task.popupConfig = config
                        task.show()
                    }
                }
            }
            2 -> {
                owner.listener?.let { l ->
                    val s = l.screen as ImageAlbumScreen
                    val m = s.pagerAdapter.items.getOrNull(s.getBinding().pager.currentItem)
                    // A missing item maps to rank 0, which skips saving in the same way as a real
                    // rank of 0.
                    val level = m?.rank ?: 0
                    if (level != 0) {
                        DialogHelper.showLoading(s)
                        val viewModel = s.viewModel
                        viewModel.viewModelScope.launch(
                            block = SaveSettingCoroutine(s.albumId, level, viewModel, m?.imageUrl ?: "", null)
                        )
                    }
                }
            }
            else -> {
                owner.listener?.let { l ->
                    val s = l.screen as ImageAlbumScreen
                    DialogHelper.showLoading(s)
                    // Unlike action 2, there is no item check: with no current item, the job still
                    // launches with an empty name after the loading dialog is shown.
                    val name = s.pagerAdapter.items.getOrNull(s.getBinding().pager.currentItem)?.imageUrl ?: ""
                    s.lifecycleScope.launch(block = AlbumImageJob(name, s, null))
                }
            }
        }
    }


}
