package app.bridge

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.M_2
import app.ui.InputPopupWindow2
import app.ui.MediaSaveCallback
import app.ui.StoryDialogs
import app.ui.YourStoryCallback
import coil.image.TaskDispatcher
import dev.bright.ultra.space.expert.YourStoryScreen
import dev.bright.ultra.space.expert.model.YourStoryListModel

/**
 * The owner handle that list adapters reach their screen or fragment through: [owner] is the screen
 * ([screen]) or fragment ([fragment]) that made it, [kind] says which (22 album screen, 26 robot cards
 * fragment, 23 story chat screen). Its [inflate] makes the plain footer row of the paged lists. As the
 * story chat list's listener (kind 23) it starts the screen's action for a row's three buttons.
 */
class LongPressCallback(@JvmField val owner: Any, @JvmField val kind: Int) {

    val screen: Any get() = owner

    val fragment: Any get() = owner

    /** Edit: the message's text in the edit popup, then editStory. */
    fun onStoryClick(model: YourStoryListModel) =
        InputPopupWindow2(owner as YourStoryScreen, model, MediaSaveCallback(owner, 1)).show()

    /** Report: the report text, then robotContentReport (shareStory). */
    fun onStoryLongPress(model: YourStoryListModel) = M_2.f(owner as YourStoryScreen, YourStoryCallback(owner, 27))

    /** Delete: the delete confirmation, then deleteHerStory. */
    fun onStoryDelete(model: YourStoryListModel) =
        StoryDialogs.showDialogWithDefaults(8, 32, TaskDispatcher(owner, 2, model), owner as YourStoryScreen)

    /** The footer row's views: a bare vertical row as wide as the list. */
    class FooterBinding(val root: LinearLayout)

    companion object {
        /** Makes a footer row for [parent] (not attached). */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FooterBinding {
            val row = LinearLayout(inflater.context)
            row.orientation = LinearLayout.VERTICAL
            row.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return FooterBinding(row)
        }
    }
}
