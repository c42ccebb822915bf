package app.bridge

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import dev.bright.ultra.space.expert.model.YourStoryListModel

/**
 * The owner handle that list adapters reach their screen or fragment through: [owner] is the screen
 * ([screen]) or fragment ([fragment]) that made it, [kind] says which (22 album screen, 26 robot cards
 * fragment). Its [inflate] makes the plain footer row of the paged lists. As the story chat list's
 * listener it hands a row's action taps to its owner, a [StoryRowActions].
 */
class LongPressCallback(@JvmField val owner: Any, @JvmField val kind: Int) {

    val screen: Any get() = owner

    val fragment: Any get() = owner

    fun onStoryClick(model: YourStoryListModel) = (owner as StoryRowActions).onStoryClick(model)

    fun onStoryLongPress(model: YourStoryListModel) = (owner as StoryRowActions).onStoryLongPress(model)

    fun onStoryDelete(model: YourStoryListModel) = (owner as StoryRowActions).onStoryDelete(model)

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

/** What a story chat row's three action buttons tell the screen that shows the list. */
interface StoryRowActions {
    fun onStoryClick(model: YourStoryListModel)

    fun onStoryLongPress(model: YourStoryListModel)

    fun onStoryDelete(model: YourStoryListModel)
}
