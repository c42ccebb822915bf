package app.popup

import android.content.Context
import android.view.Gravity

/** A popup in the middle of the window (see [BasePopup]). */
abstract class PopupWindowBase(context: Context) : BasePopup(context, Gravity.CENTER)
