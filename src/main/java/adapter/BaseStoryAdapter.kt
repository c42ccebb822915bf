package adapter

import app.ui.StoryAdapter

/** Helpers of the story chat's list ([StoryAdapter]). */
object BaseStoryAdapter {
    /**
     * Readies the list for rows inserted in the middle. The story list always keeps its rows in
     * its own growable list (see StoryAdapter.mutableItems), so there is nothing to change.
     */
    @JvmStatic
    fun prepareInsert(adapter: StoryAdapter) {
        adapter.mutableItems()
    }
}
