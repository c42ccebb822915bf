package sdkconfig

/**
 * Settings of the attribution SDK when the app sets none: the device may be tracked and its
 * events sent.
 */
open class DefaultSdkSettings {
    open fun isTrackingEnabled(): Boolean = true

    open fun isSendingEnabled(): Boolean = true
}
