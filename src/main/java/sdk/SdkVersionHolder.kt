package sdk

import android.os.Build

/** The Android SDK version the code runs on, or null where it is not Android (read once). */
object SdkVersionHolder {
    @JvmField
    val sdkVersion: Int? = try {
        Build.VERSION.SDK_INT.takeIf { it > 0 }
    } catch (e: Throwable) {
        null
    }
}
