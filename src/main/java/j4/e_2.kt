package j4

import android.os.SystemClock

/** A clock of the data transport runtime: [kind] 17 the wall time, 16 the time since boot; [a] reads it in ms. */
class e_2(private val kind: Int) {
    fun a(): Long = if (kind == 16) SystemClock.elapsedRealtime() else System.currentTimeMillis()
}
