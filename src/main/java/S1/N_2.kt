package S1

import app.sdk.SdkSettings

/** The attribution SDK's settings check kept under this name: [c] is whether it logs by itself. */
object N_2 {

    @JvmStatic
    fun c(): Boolean = SdkSettings.isAutoLogEnabled()
}
