package attribution

import android.content.Context
import app.sdk.Singular

/**
 * What the app start keeps of the attribution SDK: its running instance (the SDK's own
 * [Singular.instance]), whether it was started before, and the context and report mode that its
 * error reporter uses.
 */
object AttributionSdk {
    @JvmStatic
    var instance: Singular?
        get() = Singular.instance
        set(value) { Singular.instance = value }

    @JvmField var reinitialized: Boolean = false
    @JvmField var context: Context? = null
    @JvmField var reportMode: Int = 0
}
