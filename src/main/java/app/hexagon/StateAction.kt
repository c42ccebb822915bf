package app.hexagon

import app.billing.DialogHelper

// Observers of the currency tab's view model values that need no screen; [kind] selects the value.
// 0: all pending purchases were checked (true): the loading dialog closes.
class StateAction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> if (value == true) DialogHelper.dismissDialog()
            else -> throw IllegalArgumentException("No currency tab observer $kind")
        }
        return Unit
    }
}
