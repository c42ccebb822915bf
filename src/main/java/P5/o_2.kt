package P5

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

// A waiting coroutine (kotlinx.coroutines' CancellableContinuation) that the code resumes by calling it with
// the value it waits for; a call after the wait was cancelled or already resumed does nothing.
class o_2(private val continuation: CancellableContinuation<Boolean>) {
    operator fun invoke(value: Boolean) {
        if (continuation.isActive) {
            continuation.resume(value)
        }
    }
}
