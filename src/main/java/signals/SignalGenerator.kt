package signals

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Collects the ad signals of the device for ad requests, through a webview that the ad SDK sets
 * up. No ad SDK is served here, so the webview is never made: [initializeWebView] counts the
 * attempt only, [initialized] stays false and no signals are given.
 */
class SignalGenerator(@JvmField val context: Context) {

    @JvmField
    val retryCount: AtomicInteger = AtomicInteger(0)

    @JvmField
    val initialized: AtomicBoolean = AtomicBoolean(false)

    @JvmField
    val attempts: AtomicInteger = AtomicInteger(0)

    fun initializeWebView() {
        attempts.incrementAndGet()
    }
}
