package app.sdk

import android.provider.Settings
import java.util.UUID

/**
 * The device's id for the attribution SDK (the Android id, or a random one where there is none),
 * and whether tracking and sending are allowed (the SDK's stop_all_tracking setting).
 */
class DeviceIdentifier(private val deviceId: String?) {
    fun getDeviceId(): String? = deviceId

    fun isTrackingEnabled(): Boolean {
        val app = Singular.instance?.application ?: return true
        return !app.getSharedPreferences(Session.PREFS, 0).getBoolean("stop_all_tracking", false)
    }

    fun isSendingEnabled(): Boolean = isTrackingEnabled() && SdkSettings.isAutoLogEnabled()

    companion object {
        /** Reads the device's id into the shared holder. */
        @JvmStatic
        fun init() {
            val app = Singular.instance?.application
            var id: String? = null
            if (app != null) {
                try {
                    id = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
                } catch (e: Exception) {
                }
            }
            if (id.isNullOrEmpty()) {
                id = UUID.randomUUID().toString()
            }
            ButtonViewHolder.shared.deviceIdentifier = DeviceIdentifier(id)
        }

        /** The identifier to ask when a session has none. */
        @JvmStatic
        fun fallback(): DeviceIdentifier {
            if (ButtonViewHolder.shared.deviceIdentifier == null) {
                init()
            }
            return ButtonViewHolder.shared.deviceIdentifier!!
        }
    }
}

/** Holds the device identifier that [DeviceIdentifier.init] read. */
class ButtonViewHolder {
    @JvmField
    @Volatile
    var deviceIdentifier: DeviceIdentifier? = null

    companion object {
        @JvmField
        val shared = ButtonViewHolder()
    }
}
