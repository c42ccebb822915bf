package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterDelegate
import app.bridge.LongPressCallback
import dev.bright.ultra.space.expert.model.StoryStyleShopModel
import dev.bright.ultra.space.expert.model.YourStoryListModel
import ui.StoryDataSource

/**
 * The story chat's list: newest message first. Each row's kind (177 to 183) picks the delegate in
 * [viewBinders] that makes and fills it; kinds 181 and 182 are states of the reply still being
 * written (180), shown by its delegate. [storyStyle] colours the bubbles; [lastX] is the text size
 * of the messages, [labelTextSize] ([lastY]) and [contentTextSize] ([velocity]) those of the
 * headers and the story text. Taps on a message's actions go to [listener], long presses and
 * resends to [storyDataSource].
 */
class StoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val viewBinders = SparseArray<AdapterDelegate>()

    @JvmField
    var listener: LongPressCallback? = null

    var storyDataSource: StoryDataSource? = null

    /** [listener] under the name the screen sets it by. */
    var placeholderListener: LongPressCallback? get() = listener; set(value) { listener = value }

    var storyStyle: StoryStyleShopModel = StoryStyleShopModel()

    var lastX: Float = 0f
    var lastY: Float = 0f
    var velocity: Float = 0f

    val labelTextSize: Float
        get() = lastY

    val contentTextSize: Float
        get() = velocity

    private val list = ArrayList<Any>()

    val items: List<Any>
        get() = list

    /** Same as [items]. */
    val data: List<Any>
        get() = list

    private var attachedContext: Context? = null

    fun mutableItems(): MutableList<Any> = list

    fun context(): Context = attachedContext!!

    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(newItems: Collection<Any>) {
        list.clear()
        list.addAll(newItems)
        notifyDataSetChanged()
    }

    /** Older messages go to the end of the list. */
    fun appendItems(newItems: Collection<Any>) {
        val start = list.size
        list.addAll(newItems)
        notifyItemRangeInserted(start, newItems.size)
    }

    /** The reply being streamed goes to the top, as the newest message (the chat updates item 0 as it streams). */
    fun appendItem(item: Any) {
        list.add(0, item)
        notifyItemInserted(0)
    }

    /**
     * A message the user has just written goes to the top, waiting for the reply (kind 180, shown with its
     * [YourStoryListModel.title]); a failed send keeps the text for a resend (a60b5d…, read by RotateClickListener).
     */
    fun addNewStory(text: String) {
        val story = YourStoryListModel(title = text, summary = text)
        story.a60b5d2ded64a7a09d5b64563634a7f4d = text
        story.kind = 180
        list.add(0, story)
        notifyItemInserted(0)
    }

    /** A comment the user has just written goes to the top, as a new message. */
    fun addPendingComment(content: String) = addNewStory(content)

    fun removeStory(item: Any) {
        val index = list.indexOf(item)
        if (index >= 0) {
            list.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /** The server's copy of a message replaces the one with the same id, or goes to the top. */
    fun handleStoryModel(story: YourStoryListModel) {
        val index = list.indexOfFirst { it is YourStoryListModel && it.id == story.id }
        if (index >= 0) {
            list[index] = story
            notifyItemChanged(index)
        } else {
            list.add(0, story)
            notifyItemInserted(0)
        }
    }

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int {
        val kind = (list[position] as YourStoryListModel).kind?.toInt() ?: 0
        return if (viewBinders.get(kind) == null && (kind == 181 || kind == 182)) 180 else kind
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        attachedContext = recyclerView.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        attachedContext = parent.context
        val delegate = viewBinders.get(viewType) ?: throw IllegalStateException("No row kind $viewType")
        return delegate.onCreateViewHolder(parent.context, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        viewBinders.get(getItemViewType(position))?.onBindViewHolder(holder, position, list[position])
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        viewBinders.get(holder.itemViewType)?.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        viewBinders.get(holder.itemViewType)?.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        viewBinders.get(holder.itemViewType)?.onViewRecycled(holder)
    }
}

/** The story chat's list under the name the screen and its delegates use. */
typealias StoryListManager = StoryAdapter
