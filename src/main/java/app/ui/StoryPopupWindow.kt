/*
 * Builds the popup shown for one YourStoryListModel entry at a list position, wiring its copy,
 * current and select buttons to PopupButtonListener modes 0, 1 and 2.
 */
package app.ui

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import android.widget.FrameLayout
import app.databinding.PinkSetViews
import app.display.ScreenUtils
import app.popup.PopWindowBase
import app.billing.PrefKeys
import app.billing.PrefStore
import dev.bright.ultra.space.expert.model.YourStoryListModel

class StoryPopupWindow(
    context: Context,
    val model: YourStoryListModel,
    val position: Int,
    val host: com.google.android.gms.internal.measurement.T1_2
) : PopWindowBase(context) {
    /**
     * Bound lazily, so PinkSetViews.bind runs on first access rather than at construction.
     */
    private val popWindowViews: PinkSetViews by lazy { PinkSetViews.bind(popupImplView) }

    companion object {
        const val DEFAULT_MODE: Int = 0
    }

    init {
        this.touchX = 0.0f
        this.touchY = 0.0f
        // screenHeight falls back to -1 when no WindowManager is available; otherwise it is the
        // default display's height in pixels.
        val windowManager = getContext().getSystemService("window") as WindowManager?
        this.screenHeight = if (windowManager == null) {
            -1
        } else {
            val size = Point()
            windowManager.defaultDisplay.getSize(size)
            size.y
        }
        this.offset = ScreenUtils.dpToPx(getContext(), 10.0f)
        this.container = findViewById<FrameLayout>(2131230825)
    }

    override fun getImplLayoutId(): Int {
        return 2131427373
    }

    override fun onCreate() {
        // getInt defaults to 0 when no current story is stored, and visibility 8 is View.GONE, so
        // the hidden button also takes no layout space.
        val key = PrefKeys.currentStoryId
        // The second action is only offered for the story stored as current
        if (PrefStore.prefs.value.getInt(key, 0) != model.a38e7494924b958311c16ae50512c60ee) {
            popWindowViews.currentButton.visibility = 8
        }
        popWindowViews.copyButton.setOnClickListener(PopupButtonListener(this, 0))
        popWindowViews.currentButton.setOnClickListener(PopupButtonListener(this, 1))
        popWindowViews.selectButton.setOnClickListener(PopupButtonListener(this, 2))
    }
}
