package app.monitor

import android.view.View

/**
 * How a popup is shown: the view it is anchored to ([anchor], null to centre it), whether it is
 * modal (dims and blocks what is behind it), and whether a touch outside it or the back key
 * closes it. [kind] 0 is a centred popup with these defaults. The callers name the same settings
 * in a few ways: target = anchor, enabled = modal, dismissOnOutsideTouch and
 * dismissOnTouchOutside = closeOnOutsideTouch, dismissOnBack = closeOnBack.
 */
class TaskOptions(val kind: Int) {
    var anchor: View? = null
    var modal: Boolean = true
    var closeOnOutsideTouch: Boolean = true
    var closeOnBack: Boolean = true

    var target: View?
        get() = anchor
        set(value) {
            anchor = value
        }

    var enabled: Boolean
        get() = modal
        set(value) {
            modal = value
        }

    var dismissOnOutsideTouch: Boolean
        get() = closeOnOutsideTouch
        set(value) {
            closeOnOutsideTouch = value
        }

    var dismissOnTouchOutside: Boolean
        get() = closeOnOutsideTouch
        set(value) {
            closeOnOutsideTouch = value
        }

    var dismissOnBack: Boolean
        get() = closeOnBack
        set(value) {
            closeOnBack = value
        }
}
