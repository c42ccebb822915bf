package app.popup

import android.content.Context
import android.view.Gravity

/** A popup that sits at the bottom of the window (see [BasePopup]). */
abstract class PopupPanel(context: Context) : BasePopup(context, Gravity.BOTTOM)
