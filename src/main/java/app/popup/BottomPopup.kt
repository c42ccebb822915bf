package app.popup

import android.content.Context
import android.view.Gravity

/** A popup that sits at the bottom of the window, up to [getMaxHeight] tall (see [BasePopup]). */
abstract class BottomPopup(context: Context) : BasePopup(context, Gravity.BOTTOM)
