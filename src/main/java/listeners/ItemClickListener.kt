package listeners

import android.content.Intent
import android.view.View
import app.adapter.ItemClickListener2
import app.adapter.ListAdapter
import app.home.HomeFragment
import dev.bright.ultra.space.expert.YourStoryScreen
import dev.bright.ultra.space.expert.ui.aoiorn.PagerCListModel
import dev.bright.ultra.space.expert.ui.c.ServiceMessageScreen
import strings.StringDecoder

/**
 * Row taps of a list, told to its owner; [kind] 26: the stories tab ([HomeFragment]): the service
 * message entry (no flags, no image) opens the inbox, a story opens its chat.
 */
class ItemClickListener(val owner: Any, val kind: Int) : ItemClickListener2 {
    override fun onItemClick(adapter: ListAdapter, view: View, position: Int) {
        when (kind) {
            else -> {
                val fragment = owner as HomeFragment
                val item = adapter.items.getOrNull(position) as PagerCListModel? ?: return
                val act = fragment.activity ?: return
                val intent = Intent()
                if (item.flags == 0 && item.imageUrl.isEmpty()) {
                    intent.setClass(act, ServiceMessageScreen::class.java)
                } else {
                    intent.setClass(act, YourStoryScreen::class.java)
                    intent.putExtra(StringDecoder.decode(""), item.code)
                }
                fragment.startActivity(intent)
            }
        }
    }
}
