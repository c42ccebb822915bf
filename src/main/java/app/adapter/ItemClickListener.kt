package app.adapter

import android.annotation.SuppressLint
import android.view.View
import app.billing.PrefKeys
import app.billing.PrefStore
import app.billing.UiStateHolder
import com.google.gson.Gson
import dev.bright.ultra.space.expert.akd.ContentFeedbackModel
import dev.bright.ultra.space.expert.model.StoryStyleShopModel

/**
 * A row tap of a [ListAdapter] that picks [item] among the adapter's items; [kind] says what they are:
 * 2 a feedback kind (the picked one is marked 1, the others 0), 4 a story style (marked the same way
 * and kept in the preferences as the chosen style, which an open story chat takes).
 */
class ItemClickListener(
    private val item: Any,
    private val adapter: ListAdapter,
    private val kind: Int
) : View.OnClickListener {

    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(view: View) {
        when (kind) {
            2 -> {
                for (other in adapter.items) {
                    (other as? ContentFeedbackModel)?.rating = if (other === item) 1 else 0
                }
            }
            else -> {
                for (other in adapter.items) {
                    (other as? StoryStyleShopModel)?.styleRank = if (other === item) 1 else 0
                }
                val style = Gson().toJson(item)
                PrefStore.PREFS.edit().putString(PrefKeys.prefKeyCount, style).apply()
                // An open story chat restyles its bubbles (YourStoryCallback 8).
                UiStateHolder.storyInsertions.h(style)
            }
        }
        adapter.notifyDataSetChanged()
    }
}
