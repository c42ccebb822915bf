package app.popup

import android.content.Context
import android.view.Gravity

/** A popup with a text input that sits at the bottom of the window, above the keyboard (see [BasePopup]). */
abstract class InputPopupWindowBase(context: Context) : BasePopup(context, Gravity.BOTTOM)
