/*
 * Serves as the process Application and as the image-loader factory, and holds process-wide state
 * in its companion: counters, system-bar inset sizes, session length and server URLs. onCreate
 * stores the instance and applies any saved language. It then records the version code and package
 * name and registers the activity lifecycle callbacks once. Finally it calls initialize(1), which
 * installs the crash reporter and then calls initialize(2) to configure the attribution SDK.
 * newImageLoader registers only decoders, and which ones it adds depends on the platform level.
 */
package dev.bright.ultra.space.expert

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.M_2
import config.SingularConfig as AttributionConfig
import attribution.AttributionSdk
import app.sdk.Singular as AttributionInstance
import attributioncore.AttributionLog
import attributioncore.ErrorReporter
import attributioncore.InstanceTask
import base.BaseApplication
import com.google.android.gms.internal.play_billing.E0
import strings.StringDecoder
import app.crash.CrashReporter
import data.ActivityTracker
import data.ForegroundMonitor
import app.billing.LocaleSetter
import app.billing.PrefKeys
import app.billing.PrefStore
import app.billing.UiStateHolder
import decoders.AnimatedDecoderFactory
import decoders.GifDecoderFactory
import dev.bright.ultra.space.expert.widget.PinkImageAnimaColiDecoder
import handlers.ConfigHandler
import imagebuilder.ImageLoaderBuilder
import imageloader.ComponentEntry
import imageloader.ComponentRegistry
import coil.image.ImageLoadExecutor
import imageloader.ImageLoaderFactory
import java.io.File
import java.io.IOException
import observers.ForwardingObserver
import sdkconfig.DefaultSdkSettings
import ui.IndexedCallback
import app.base.AppUtils
import utils.TaskRunnable

class PinkApp : BaseApplication(), ImageLoaderFactory {

    companion object {
        @JvmField
        var foregroundCount: Int = 0

        @JvmField
        var startCount: Int = 0

        @JvmField
        var isForeground: Boolean = false

        @JvmField
        var instance: PinkApp? = null

        @JvmField
        var resumeCount: Int = 0

        @JvmField
        val startupLock: M_2 = M_2(29)

        /**
         * Stays 1 until onCreate replaces it with the package's version code, or with -1 when that
         * lookup fails.
         */
        @JvmField
        var versionCode: Int = 1

        /**
         * Set from Context.packageName in onCreate.
         */
        @JvmField
        var appPackageName: String = ""

        @JvmField
        var firstLaunch: Boolean = true

        /** Status bar height in pixels, from the home screen's window insets. */
        @JvmField
        var counterZ: Int = 0

        /** Navigation bar height in pixels, from the home screen's window insets (bottom padding of the popups). */
        @JvmField
        var counterA: Int = 0

        /** Same as [counterA], for the views that name it so. */
        @JvmField
        var bottomInset: Int = 0

        /** The insets listener's names for [counterZ] and [counterA]. */
        var systemBarTop: Int
            get() = counterZ
            set(value) {
                // Only counterZ is written; statusBarHeight reads it back.
                counterZ = value
            }

        var systemBarBottom: Int
            get() = counterA
            set(value) {
                // Both fields are written so that bottomInset stays equal to counterA; writing
                // counterA directly leaves bottomInset unchanged.
                counterA = value
                bottomInset = value
            }

        /** Status bar height in pixels: the insets' value once known, else the system's status_bar_height dimen. */
        val statusBarHeight: Int
            get() {
                // Before the insets arrive, counterZ is 0, so the platform dimen is used; with no
                // instance or no such resource the result is 0.
                if (counterZ > 0) return counterZ
                val res = instance?.resources ?: return 0
                val id = res.getIdentifier("status_bar_height", "dimen", "android")
                return if (id > 0) res.getDimensionPixelSize(id) else 0
            }

        /** Top margin of the tab headers: the status bar height. */
        val topInset: Int
            get() = statusBarHeight

        /** Session length that the sign-in reply gives. */
        @JvmField
        var sessionLength: Int = 0

        @JvmStatic
        fun setSessionLength(length: Int) {
            sessionLength = length
        }

        /** Whether the server has switched the content on (set by app.billing.ContentSwitchGate). */
        @JvmField
        var contentSwitchEnabled: Boolean = false

        /**
         * These keys are decoded once, when the companion is initialised.
         */
        @JvmField
        val firstKey: String = StringDecoder.decode("")

        @JvmField
        val NAME_SECONDARY: String = StringDecoder.decode("")

        @JvmField
        val NAME_TERTIARY: String = StringDecoder.decode("")

        @JvmField
        val fourthKey: String = StringDecoder.decode("")

        /** Base of every request URL: the server address that the system property app.server.url gives. */
        @JvmStatic
        val secondKey: String
            get() = System.getProperty("app.server.url", "http://127.0.0.1:8080/")

        /** URL of the story reply stream (server-sent events): the base and its hidden path. */
        @JvmStatic
        val thirdKey: String
            get() = secondKey + StringDecoder.decode("")
    }

    /**
     * Only the decoder list gets entries; the interceptor, mapper, keyer and fetcher lists go into
     * the registry empty.
     */
    override fun newImageLoader(context: Context): ImageLoadExecutor {
        val builder = ImageLoaderBuilder(context)
        val interceptors = ArrayList<Any>()
        val mappers = ArrayList<Any>()
        val keyers = ArrayList<Any>()
        val fetchers = ArrayList<Any>()
        val decoders = ArrayList<Any>()
        // Older platforms lack the framework animated image decoder
        if (Build.VERSION.SDK_INT < 28) {
            // Below API 28 two decoder factories are registered, in this order; from API 28 only
            // the animated decoder factory is used.
            val gifFactory = GifDecoderFactory()
            decoders.add(ComponentEntry(gifFactory, 1))
            val factory = PinkImageAnimaColiDecoder.Factory()
            decoders.add(ComponentEntry(factory, 1))
        } else {
            val animatedFactory = AnimatedDecoderFactory()
            decoders.add(ComponentEntry(animatedFactory, 1))
        }
        builder.components = ComponentRegistry(E0.o(interceptors), E0.o(mappers), E0.o(keyers), E0.o(fetchers), E0.o(decoders))
        return builder.build()
    }

    /**
     * Step 1 sets up crash reporting and then recurses into step 2; step 2 only configures
     * attribution; any other value does nothing.
     */
    fun initialize(step: Int) {
        if (step != 1) {
            if (step != 2) {
                return
            }
            // This value is cast to PinkApp further down; if it is some other object, the
            // ClassCastException is caught as a RuntimeException.
            val app = M_2.c()
            // Stored keys are shifted by one character
            val encodedKey = StringDecoder.decode("")
            // Each character is lowered by one code unit, e.g. 'b' becomes 'a'; the secret below
            // goes through the same loop.
            val keyChars = ArrayList<Char>(encodedKey.length)
            for (index in 0 until encodedKey.length) {
                keyChars.add(encodedKey[index] - 1)
            }
            val apiKey = keyChars.joinToString("")
            val encodedSecret = StringDecoder.decode("")
            val secretChars = ArrayList<Char>(encodedSecret.length)
            for (index in 0 until encodedSecret.length) {
                secretChars.add(encodedSecret[index] - 1)
            }
            val apiSecret = secretChars.joinToString("")
            val config = AttributionConfig(apiKey, apiSecret)
            config.attributionCallback = IndexedCallback(14)
            // A freshly constructed Intent carries no data, so openUri is null here and
            // openedFromLink keeps its default.
            val intent = Intent()
            val linkCallback = IndexedCallback(15)
            // Default settings are supplied only when the config has none yet.
            if (config.settings == null) {
                config.settings = DefaultSdkSettings()
            }
            config.linkCallback = linkCallback
            config.linkTimeout = 10L
            val openUri = intent.data
            config.openUri = openUri
            if (openUri != null && "" == intent.action) {
                config.openedFromLink = true
            }
            try {
                // Recorded before the instance is replaced, so it is true only when an earlier
                // instance existed.
                AttributionSdk.reinitialized = AttributionSdk.instance != null
                val sdkInstance = AttributionInstance.getInstance(app as PinkApp, config)
                AttributionSdk.instance = sdkInstance
                // The InstanceTask is posted to the SDK's worker thread only when the SDK is
                // re-initialised and the config carries an open URI.
                if (AttributionSdk.reinitialized && sdkInstance.config.openUri != null) {
                    val task = InstanceTask(sdkInstance, 1)
                    sdkInstance.workerThread.getHandler().post(task)
                }
                AttributionSdk.context = app.applicationContext
                AttributionSdk.reportMode = config.reportMode
            } catch (e: IOException) {
                AttributionLog.logError(e)
                AttributionSdk.instance = null
            } catch (e: RuntimeException) {
                try {
                    val reporter = ErrorReporter.getInstance(AttributionSdk.context, AttributionSdk.reportMode)
                    val handler = reporter.handler
                    if (handler != null) {
                        val task = TaskRunnable(reporter, e, 14, false)
                        // Anything already queued on the reporter's handler is dropped before this
                        // error's task is posted.
                        handler.removeCallbacksAndMessages(null)
                        handler.post(task)
                    }
                } catch (ignored: RuntimeException) {
                }
                AttributionLog.logError(e)
            }
            return
        }
        // Double-checked creation under the callbacks lock, so concurrent callers end up with one
        // CrashReporter.
        val reporter = CrashReporter.instance ?: synchronized(CrashReporter.callbacks) {
            CrashReporter.instance ?: CrashReporter().also { CrashReporter.instance = it }
        }
        reporter.context = this
        // The previous default handler is stored on the reporter before the reporter replaces it
        // as the process-wide handler.
        reporter.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(reporter)
        // The log directory is created when missing; the result of mkdirs is not checked.
        if (!(reporter.logDirectory.value as File).exists()) {
            (reporter.logDirectory.value as File).mkdirs()
        }
        initialize(2)
    }

    public override fun onCreate() {
        super.onCreate()
        instance = this
        // A blank stored language becomes null, and the current locale is then left unchanged.
        val storedLanguage = PrefStore.getString(PrefKeys.language, "")
        val language = if (storedLanguage.isBlank()) null else storedLanguage
        if (language != null) {
            LocaleSetter.applyLocale(this, language)
        }
        val currentPackage = AppUtils.getApp().packageName
        if (!AppUtils.isSpace(currentPackage)) {
            try {
                // The returned PackageInfo is not used; only NameNotFoundException is caught and
                // printed.
                AppUtils.getApp().packageManager.getPackageInfo(currentPackage, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        val versionPackage = AppUtils.getApp().packageName
        val isBlankPackage = AppUtils.isSpace(versionPackage)
        // Stays -1 when the package name is blank or the lookup fails or returns null.
        var code = -1
        if (!isBlankPackage) {
            try {
                val packageInfo: PackageInfo? = AppUtils.getApp().packageManager.getPackageInfo(versionPackage, 0)
                if (packageInfo != null) {
                    code = packageInfo.versionCode
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        versionCode = code
        appPackageName = packageName
        val tracker = ActivityTracker.instance
        // The registered flag is checked and set under the lock, so the tracker is registered at
        // most once.
        synchronized(ActivityTracker.lock) {
            if (!ActivityTracker.registered) {
                ActivityTracker.registered = true
                registerActivityLifecycleCallbacks(tracker)
            }
        }
        // The flag keeps the callbacks and the config observer from being registered twice.
        if (!ForegroundMonitor.registered) {
            ForegroundMonitor.registered = true
            registerActivityLifecycleCallbacks(ForegroundMonitor.callbacks)
            val configState = UiStateHolder.configState
            val handler = ConfigHandler(1)
            configState.f(ForwardingObserver(handler))
        }
        // Runs last, after the lifecycle callbacks are in place.
        initialize(1)
    }
}
