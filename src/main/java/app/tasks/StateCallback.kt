package app.tasks

import app.billing.DialogHelper
import app.util.ToastUtil

// Observers of the gallery tab's view model values that need no screen; [kind] selects the value:
// 22 loading, 23 page and 25 status texts, 24 a content page. Each closes the loading dialog that
// the request opened; a text (a failure message) is shown.
class StateCallback(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            22, 23, 24, 25 -> {
                DialogHelper.dismissDialog()
                if (value is CharSequence && value.isNotEmpty()) {
                    ToastUtil.show(value)
                }
            }
            else -> throw IllegalArgumentException("No gallery tab observer $kind")
        }
        return Unit
    }
}
