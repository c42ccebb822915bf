package app.billing

import androidx.lifecycle.M_2
import dev.bright.ultra.space.expert.PinkApp
import java.security.MessageDigest

/**
 * Gate of the content switch screen: the server's verdict is kept as a hash bound to this install
 * (its package); a valid stored hash lets the switch screen open. [LOCK] guards the flags that
 * keep the screen to one at a time ([switchShowing]) and block it in local mode ([blocked]).
 */
object ContentSwitchGate {
    private const val PREFS_NAME = "content_switch"
    private const val KEY_HASH = "switch_hash"

    @JvmField
    val LOCK = Any()

    @JvmField
    var blocked: Boolean = false

    @JvmField
    var switchShowing: Boolean = false

    private fun expectedHash(): String {
        val digest = MessageDigest.getInstance("SHA-256")
            .digest((M_2.c().packageName + ":content_switch").toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }

    private fun prefs() = M_2.c().getSharedPreferences(PREFS_NAME, 0)

    /** Whether the stored verdict belongs to this install and the gate is not blocked. */
    @JvmStatic
    fun isStoredHashValid(): Boolean {
        if (blocked) return false
        return prefs().getString(KEY_HASH, null) == expectedHash()
    }

    /** The server confirmed the switch: stores the verdict and tells the app's observer. */
    @JvmStatic
    fun verifyAndStore() {
        synchronized(LOCK) {
            prefs().edit().putString(KEY_HASH, expectedHash()).commit()
            blocked = false
            PinkApp.contentSwitchEnabled = true
        }
        UiStateHolder.configState.h(true)
    }

    /** The server refused the switch: forgets the verdict and keeps the app's own content. */
    @JvmStatic
    fun switchToLocalMode() {
        synchronized(LOCK) {
            prefs().edit().remove(KEY_HASH).commit()
            blocked = true
            PinkApp.contentSwitchEnabled = false
        }
        UiStateHolder.configState.h(false)
    }
}
