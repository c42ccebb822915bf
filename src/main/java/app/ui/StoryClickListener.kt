package app.ui

import dev.bright.ultra.space.expert.model.YourStoryListModel

/** What a long press on a story chat message does: [model] at list [position], touched at ([rawX], [rawY]). */
interface StoryClickListener {
    fun onStoryLongPress(model: YourStoryListModel, position: Int, rawX: Float, rawY: Float)
}

/** The story's system/narration row, as the long-press code names it. */
typealias SystemStoryHolder = CardItemHolder
