package O1

import android.view.View
import app.adapter.ItemClickListener2

/**
 * The app's row click callback kept under this name: an [ItemClickListener2] (told the adapter,
 * the row's view and its position) handed on to [b].
 */
interface a_2 : ItemClickListener2 {

    fun b(adapter: f_2, view: View, position: Int)

    override fun onItemClick(adapter: f_2, view: View, position: Int) = b(adapter, view, position)
}
