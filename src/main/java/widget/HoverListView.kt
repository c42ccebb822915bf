package widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * A list that updates its drawable state after a hover change once the pending hover update
 * ([pendingHover], posted by the list) has run (BackgroundTask kind 7).
 */
open class HoverListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ListView(context, attrs) {
    @JvmField
    var pendingHover: Runnable? = null

    public override fun drawableStateChanged() {
        if (pendingHover != null) {
            return
        }
        super.drawableStateChanged()
    }
}
