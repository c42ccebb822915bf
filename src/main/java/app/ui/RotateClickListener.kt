/*
 * Click handler on a story row that logs the click and then resends the row's text. It removes the
 * item at the holder's current position, adds the text as a new story and scrolls to the top. It
 * then clears and disables the input and the send button, marks the screen as requesting and calls
 * sendMessage.
 */
package app.ui

import android.view.View
import app.billing.ToastLogger
import strings.StringDecoder
import com.google.gson.Gson
import dev.bright.ultra.space.expert.YourStoryScreen
import dev.bright.ultra.space.expert.model.YourStoryListModel

class RotateClickListener : View.OnClickListener {
    val bindPosition: Int
    val model: YourStoryListModel
    val holder: StoryCallbacks
    val adapter: StoryAdapter

    constructor(i: Int, myStoryInfoData: YourStoryListModel, callback: StoryCallbacks, storyAdapter: StoryAdapter) {
        this.bindPosition = i
        this.model = myStoryInfoData
        this.holder = callback
        this.adapter = storyAdapter
    }

    override fun onClick(view: View) {
        // Logs the bound position, the model as JSON and the holder's current position through
        // ToastLogger.
        ToastLogger.logDefault(StringDecoder.decode("") + this.bindPosition + StringDecoder.decode("") +
                Gson().toJson(this.model) +
                StringDecoder.decode("") + this.holder.bindingAdapterPosition
        )
        val k = this.adapter.storyDataSource
        if (k == null) {
            return
        }
        // The removal uses the holder's current position, not bindPosition, so it matches the list
        // after earlier inserts or removals; -1 means the holder is unbound, and the click is
        // dropped.
        val b: Int = this.holder.bindingAdapterPosition
        if (b == -1) {
            return
        }
        val text = this.model.a60b5d2ded64a7a09d5b64563634a7f4d
        // The data source's screen must be a YourStoryScreen; otherwise the cast throws
        // ClassCastException.
        val storyInfoData: YourStoryScreen = k.screen as YourStoryScreen

        val storyAdapter = storyInfoData.mStoryAdapter
        storyAdapter.removeStory(storyAdapter.items[b])
        storyAdapter.addNewStory(text)

        val layoutManager = storyInfoData.layoutManager
        // Offset 0 at position 0 puts the first item flush with the top of the list.
        layoutManager.scrollToPositionWithOffset(0, 0)

        storyInfoData.binding.messageInput.setText("")
        // Nothing in this listener enables the input or the send button again, or clears
        // isRequesting.
        storyInfoData.binding.messageInput.setEnabled(false)
        storyInfoData.binding.sendButton.setEnabled(false)
        storyInfoData.isRequesting = true
        storyInfoData.viewModel.sendMessage(storyInfoData.storyId, storyInfoData.storyType, text)
    }
}
