package ui

import app.ui.StoryClickListener
import app.ui.StoryPopupWindow
import com.google.android.gms.internal.measurement.T1_2
import dev.bright.ultra.space.expert.YourStoryScreen
import dev.bright.ultra.space.expert.model.YourStoryListModel

/**
 * The story chat list's link back to its [screen]: a long press on a message opens the message
 * actions popup (copy, translate, delete/edit...) beside the finger.
 */
class StoryDataSource(val screen: YourStoryScreen, val kind: Int) : StoryClickListener {
    override fun onStoryLongPress(model: YourStoryListModel, position: Int, rawX: Float, rawY: Float) {
        val popup = StoryPopupWindow(screen, model, position, T1_2(model, kind, screen))
        popup.touchX = rawX
        popup.touchY = rawY
        popup.show()
    }
}
