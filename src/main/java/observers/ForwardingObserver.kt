package observers

import androidx.lifecycle.Observer

/** A LiveData observer that hands each value to a function. */
class ForwardingObserver(private val target: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        target(value)
    }
}
