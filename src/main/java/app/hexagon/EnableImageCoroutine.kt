/*
 * Re-enables the owner fragment's image view, but does nothing once the fragment is inactive.
 */
package app.hexagon

import android.widget.ImageView
import fragment.app.isActive

class EnableImageCoroutine(private val owner: HexagonHomeFragment) {
    suspend fun run() {
        if (!owner.isActive) return
        (owner.binding!!.imageView as ImageView).isEnabled = true
    }
}
