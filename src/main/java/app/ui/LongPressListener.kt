/*
 * Long-press handler for a story row. It reads the row's current adapter position and forwards the
 * item, that position and the press's screen coordinates to the adapter's storyDataSource.
 */
package app.ui

import android.view.GestureDetector
import android.view.MotionEvent
import strings.StringDecoder
import dev.bright.ultra.space.expert.model.YourStoryListModel

class LongPressListener(
    val holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
    val adapter: StoryAdapter,
    val model: YourStoryListModel,
    val type: Int
) : GestureDetector.SimpleOnGestureListener() {

    override fun onLongPress(e: MotionEvent) {
        when (this.type) {
            else -> {
                super.onLongPress(e)
                e.x
                e.y
                // rawX and rawY are screen coordinates, unlike x and y, which are relative to the
                // touched view.
                val rawX = e.rawX
                val rawY = e.rawY
                // type picks the holder class for the cast: 0 is UserStoryHolder, 1 is
                // ReplyStoryHolder, anything else is SystemStoryHolder; a holder of another class
                // throws ClassCastException.
                val position = when (this.type) {
                    0 -> (this.holder as UserStoryHolder).bindingAdapterPosition
                    1 -> (this.holder as ReplyStoryHolder).bindingAdapterPosition
                    else -> (this.holder as SystemStoryHolder).bindingAdapterPosition
                }
                // -1 is RecyclerView.NO_POSITION, which a holder returns when it is no longer
                // bound to an item; such presses are dropped.
                if (position != -1) {
                    StringDecoder.decode("")
                    StringDecoder.decode("")
                    StringDecoder.decode("")
                    StringDecoder.decode("")
                    StringDecoder.decode("")
                    StringDecoder.decode("")
                    val storyClickListener: StoryClickListener? = this.adapter.storyDataSource
                    // With no storyDataSource set, the long press has no effect.
                    if (storyClickListener != null) {
                        storyClickListener.onStoryLongPress(this.model, position, rawX, rawY)
                    }
                }
            }
        }
    }
}
