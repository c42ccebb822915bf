package p2

import android.os.Bundle

/** A way of logging in that completes a [request] with the parameters it gathered ([l]). */
abstract class n_2 : A_2() {
    abstract fun l(request: r_2?, parameters: Bundle)
}
