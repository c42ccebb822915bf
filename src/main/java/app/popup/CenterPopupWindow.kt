package app.popup

import android.content.Context
import android.view.Gravity

/** A popup in the middle of the window whose views are wired in [bindListeners] (see [BasePopup]). */
abstract class CenterPopupWindow(context: Context) : BasePopup(context, Gravity.CENTER)
