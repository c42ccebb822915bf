package app.sdk

import app.net.RequestFactory
import dev.bright.ultra.space.expert.PinkApp
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Settings of the SDK's reporting side: its app id (the attribution key the app started it with),
 * whether it logs by itself, the executor its requests run on, the base address of its backend
 * (the app's own server setting, PinkApp.secondKey) and the feature flags the app switches on.
 */
class SdkSettings private constructor() {
    companion object {
        @JvmField
        val INSTANCE = SdkSettings()

        @JvmField
        @Volatile
        var autoLogEnabled: Boolean = true

        @JvmField
        @Volatile
        var firstFeatureEnabled: Boolean = false

        @JvmField
        @Volatile
        var secondFeatureEnabled: Boolean = false

        @JvmField
        @Volatile
        var thirdFeatureEnabled: Boolean = false

        private val executorService: Executor by lazy { Executors.newCachedThreadPool() }

        /** The app id: the key the attribution SDK was started with, empty before it started. */
        @JvmStatic
        fun getAppId(): String = Singular.instance?.config?.apiKey ?: ""

        @JvmStatic
        fun isAutoLogEnabled(): Boolean = autoLogEnabled

        @JvmStatic
        fun getExecutor(): Executor = executorService

        /** Base address of the SDK's backend: the same server setting as the app's requests. */
        @JvmStatic
        fun getBaseUrl(): String = PinkApp.secondKey
    }
}

/** The SDK seen by its report senders: app id and executor of [SdkSettings]. */
object Sdk {
    @JvmStatic
    fun getAppId(): String = SdkSettings.getAppId()

    @JvmStatic
    fun getExecutor(): Executor = SdkSettings.getExecutor()
}

/** Whether the SDK's reporting may run: only when it logs by itself and has an app id. */
object SdkGate {
    @JvmStatic
    fun isEnabled(): Boolean = SdkSettings.isAutoLogEnabled() && SdkSettings.getAppId().isNotEmpty()
}

/** What the SDK's log lines are about. */
enum class LogCategory {
    REQUESTS,
    APP_EVENTS,
    CACHE,
    DEVELOPER_ERRORS,
}

/** HTTP method of a backend request. */
enum class RequestMethod {
    GET,
    POST,
    DELETE,
}
