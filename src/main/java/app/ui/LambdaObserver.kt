package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards each change to a function; two of them are equal when they wrap the same function.
class LambdaObserver(
    val function: (Any?) -> Any?
) : Observer<Any?>, FunctionAdapter {

    // Callers also pass the int tag of the merged lambda they came from; the function alone decides.
    constructor(function: (Any?) -> Any?, tag: Int) : this(function)
    
    override fun onChanged(nextState: Any?) {
        function.invoke(nextState)
    }
    
    override fun getFunctionDelegate(): Function<*> = function
    
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            function == other.getFunctionDelegate()
        } else {
            false
        }
    }
    
    override fun hashCode(): Int = function.hashCode()
}
