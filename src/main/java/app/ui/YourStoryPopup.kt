/*
 * Bottom popup on YourStoryScreen that lists parallel worlds in a RecyclerView, passing
 * selectedIndex to the adapter. Its height is capped at 60% of the real display height. onCreate
 * sets the root's bottom padding to the app's bottom inset before wiring the list. Picking an item
 * dismisses the popup and forwards the chosen world to the listener given at construction.
 */
package app.ui

import android.content.Context
import android.graphics.Point
import android.os.Parcelable
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.MultiCallback
import app.databinding.PopupListBinding
import app.popup.BottomPopup
import app.util.AppContext
import dev.bright.ultra.space.expert.PinkApp
import dev.bright.ultra.space.expert.R
import dev.bright.ultra.space.expert.YourStoryScreen

class YourStoryPopup(
    screen: YourStoryScreen,
    private val selectedIndex: Int,
    private val items: List<Parcelable>,
    private val listener: YourStoryCallback
) : BottomPopup(screen) {
    /**
     * The binding is built lazily on first access, which happens in onCreate through
     * getPopWindowViews.
     */
    private val popWindowViews = lazy(androidx.activity.d_2(this, 15))

    private fun getPopWindowViews(): PopupListBinding = popWindowViews.value as PopupListBinding

    private val heightRatio = 0.6f

    private fun getPopMaxHeight(): Int {
        val wm = AppContext.get().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val screenHeight = wm?.let {
            val size = Point()
            it.defaultDisplay.getRealSize(size)
            size.y
        } ?: -1
        // With no WindowManager the height is -1, so -0.6 truncates to 0. On a 2400-pixel-tall
        // display the cap is 1440.
        return (screenHeight * heightRatio).toInt()
    }

    override fun getImplLayoutId() = R.layout.pop_content_switch
    override fun getMaxHeight() = getPopMaxHeight()

    lateinit var adapter: RobotParallelWorldAdapter

    /** Gets the parallel world picked in the list. */
    val onWorldSelected: YourStoryCallback get() = listener

    override fun onCreate() {
        getPopWindowViews().root.setPadding(
            getPopWindowViews().root.left,
            getPopWindowViews().root.top,
            getPopWindowViews().root.right,
            PinkApp.bottomInset
        )
        getPopWindowViews().recyclerView.setLayoutManager(LinearLayoutManager(context))
        // adapter is lateinit and assigned only here, so reading it before onCreate throws
        // UninitializedPropertyAccessException.
        adapter = RobotParallelWorldAdapter(selectedIndex).apply {
            // The popup is dismissed before the listener runs, so it is already closing when the
            // selection is handled.
            onItemClick = { world -> dismiss(); onWorldSelected.invoke(world) }
        }
        getPopWindowViews().recyclerView.setAdapter(adapter)
        adapter.setItems(items)
    }
}
