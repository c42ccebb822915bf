/*
 * Wraps one untyped delegate and implements many unrelated callback, builder and factory
 * interfaces, and each method casts the delegate to the one type its role needs. Which constructor
 * ran therefore decides which methods can work, and a call that expects a different delegate type
 * fails with a ClassCastException. The event-state methods share a HashMap and take the object's
 * monitor, so addStoredEvents can call getOrCreateState while already holding the lock. The cache
 * methods share one cache directory and one naming scheme: writeTempCacheFile writes under a
 * temporary name, and findCachedFile looks only at final names.
 */
package app.bridge

import android.content.ClipData
import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer
import app.ads.AdResponse
import app.analytics.AppTokenPair
import app.analytics.EventBatchState
import app.analytics.LoggedEvent
import app.analytics.Messages
import app.analytics.StoredEvents
import app.attribution.IdentifierLookup
import app.barcode.BarcodeWriter
import app.cache.ContextHolder
import app.common.Component
import app.compat.ContentInfoApi
import app.content.ContentBuilder
import app.content.ContentPayload
import app.content.ViewHelper
import coroutines.CoroutineLauncher
import app.fensatix.FensaTix
import app.events.BackgroundTask
import app.events.BoundValue
import app.events.Dependencies
import app.events.Guards
import app.events.LegacyViewHelper
import app.events.ValueProvider
import app.format.FormatNames
import app.grid.BitGrid
import app.identity.InstallIds
import app.logging.AppLogger
import app.menu.CascadingPopup
import app.menu.MenuEntry
import app.menu.MenuModel
import app.menu.ShowingMenu
import app.monitor.ErrorEventListener
import app.monitor.EventRecorder
import app.monitor.NetworkResultListener
import app.monitor.PooledConnections
import app.monitor.QueuedTask
import app.monitor.UploadScheduler
import app.os.HandlerFactory
import app.pages.LaunchedRequest
import app.pages.PageManager
import app.platform.SdkEnvironment
import app.productcode.ProductCodeWriter
import app.provider.QueryWrapper
import app.sdk.AttributionRequest
import app.sdk.AttributionSession
import app.sdk.ResponseHandler
import app.sdk.SdkUtils
import app.tasks.TaskQueueRunner
import app.ui.ContentViewModel
import app.ui.StartResetTask
import app.util.SupportCalls
import app.widget.ItemHoverListener
import app.widget.WidgetCallback
import com.google.android.gms.internal.ads.zzdeh
import com.google.android.gms.internal.ads.zzgcd
import com.google.android.gms.internal.measurement.T1_2
import com.google.gson.internal.ObjectConstructor
import com.google.gson.JsonIOException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.EnumMap
import java.util.EnumSet
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import org.json.JSONException
import org.json.JSONObject

class ResourceAdapter(@JvmField var delegate: Any?) :
    ValueProvider, BarcodeWriter, NetworkResultListener,
    ErrorEventListener, QueryWrapper, ContentBuilder, Component,
    ActivityResultCallback<ActivityResult>, ResponseHandler, zzgcd<Any?>, ObjectConstructor<Any>,
    ItemHoverListener,
    ViewModelProvider.Factory, WidgetCallback {

    // The variant id selects which delegate is created.
    constructor(type: Int) : this(null) {
        // Each branch yields the object that later casts expect. Type 14 gives the HashMap used by
        // getState, getOrCreateState, getEventCount and keySet. Any id not listed gives the
        // ProductCodeWriter that encode needs.
        delegate = when (type) {
            12 -> {
                val mainLooper = Looper.getMainLooper()
                val handler: Handler
                // On API 28 and later the factory builds the asynchronous main-thread handler.
                // Older levels try the three-argument Handler constructor through reflection,
                // passing true for its boolean flag.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = HandlerFactory.createAsync(mainLooper)
                } else {
                    // The constructor is looked up reflectively with (Looper, Callback, boolean)
                    // parameter types. If it cannot be found, accessed or instantiated, a plain
                    // main-looper Handler is used instead.
                    handler = try {
                        Handler::class.java.getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            java.lang.Boolean.TYPE
                        ).newInstance(mainLooper, null, true)
                    } catch (illegalAccessException: IllegalAccessException) {
                        Handler(mainLooper)
                    } catch (instantiationException: InstantiationException) {
                        Handler(mainLooper)
                    } catch (noSuchMethodException: NoSuchMethodException) {
                        Handler(mainLooper)
                    } catch (invocationTargetException: InvocationTargetException) {
                        // The exception thrown inside the constructor is unwrapped. A
                        // RuntimeException or Error is rethrown as it is, and any checked cause is
                        // wrapped in a RuntimeException.
                        val cause = invocationTargetException.cause
                        if (cause is RuntimeException) {
                            throw cause
                        }
                        if (cause is Error) {
                            throw cause
                        }
                        throw RuntimeException(cause)
                    }
                }
                handler
            }

            14 -> {
                HashMap<Any?, Any?>()
            }

            16 -> {
                PooledConnections(TaskQueueRunner.shared)
            }

            28 -> {
                ConcurrentHashMap<Any, Any>()
            }

            else -> {
                ProductCodeWriter(0)
            }
        }
    }

    constructor(view: View) : this(null) {
        // API 30 and later get a ViewHelper with its view field assigned explicitly. Earlier
        // levels get the legacy helper built on the same view.
        if (Build.VERSION.SDK_INT >= 30) {
            val helper = ViewHelper(view, 5)
            helper.view = view
            delegate = helper
        } else {
            delegate = LegacyViewHelper(view, 5)
        }
    }

    /**
     * The delegate becomes a ContentInfo builder, and setLinkUri, setFlags, setExtras and build
     * all depend on it.
     */
    constructor(data: ClipData, flags: Int) : this(ContentInfoApi.createBuilder(data, flags))

    constructor() : this(null)

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The factory does not support the single-argument form, so every call throws; view models
        // must be created through the overload that takes CreationExtras.
        throw UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.")
    }

    override fun setLinkUri(uri: Uri?) {
        ContentInfoApi.setLinkUri(delegate as ContentInfo.Builder, uri)
    }

    override fun build(): ContentPayload {
        return ContentPayload(PayloadHolder((delegate as ContentInfo.Builder).build()))
    }

    override fun setFlags(flags: Int) {
        ContentInfoApi.setFlags(delegate as ContentInfo.Builder, flags)
    }

    /**
     * A null delegate is allowed, and release is skipped in that case.
     */
    override fun close() {
        val client = delegate as ContentProviderClient?
        client?.release()
    }

    @Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        val modelKClass = modelClass.kotlin
        // The delegate must be an array of initializers. The scan works on a copy and stops at the
        // first entry whose class equals the requested one, so with duplicate entries the earlier
        // one wins.
        val initializers = delegate as Array<ViewModelInitializer<*>>
        val initializerSpec = initializers.copyOf()
        var initializer: ViewModelInitializer<*>? = null
        for (createExtrasSpec in initializerSpec) {
            if (createExtrasSpec.clazz.kotlin == modelKClass) {
                initializer = createExtrasSpec
                break
            }
        }
        // The same exception is thrown when no entry matches and when the matching initializer
        // returns null.
        val viewModel: ViewModel? = initializer?.initializer?.invoke(extras)
        if (viewModel == null) {
            throw IllegalArgumentException(
                "No initializer set for given class ${modelKClass.simpleName}"
            )
        }
        return viewModel as T
    }

    override fun onItemHoverEnter(menu: MenuModel, item: MenuEntry) {
        val popup = delegate as CascadingPopup
        val handler = popup.handler
        // Passing null clears every pending callback and message, so only the newest hover can
        // still open a submenu.
        handler.removeCallbacksAndMessages(null)
        val showingMenus = popup.showingMenus
        val size = showingMenus.size
        // Linear search for the hovered menu among the showing menus. If it is absent, index
        // becomes -1 and nothing is posted.
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (showingMenus[index] as ShowingMenu).menu) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        // The target is the menu shown after the hovered one. With menus [A, B], hovering A gives
        // B, while hovering B runs past the end and gives null.
        index++
        val nextMenu: ShowingMenu? = if (index < showingMenus.size) showingMenus[index] as ShowingMenu else null
        // The menu is the message token, so onItemHoverExit can cancel exactly this task. The task
        // runs 200 ms after the current uptime.
        handler.postAtTime(QueuedTask(this, nextMenu, item, menu, 13), menu, SystemClock.uptimeMillis() + 200L)
    }

    override fun onItemHoverExit(menu: MenuModel, item: MenuItem) {
        (delegate as CascadingPopup).handler.removeCallbacksAndMessages(menu)
    }

    override fun query(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        // A missing client yields null rather than an error.
        val client = delegate as ContentProviderClient? ?: return null
        return try {
            // The selection string is fixed, and selectionArgs fills its single placeholder. A
            // RemoteException from the provider turns into a null cursor.
            client.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            null
        }
    }

    override fun encode(contents: String?, format: Int, hints: EnumMap<*, *>?): BitGrid {
        // Only format 15 is accepted, and any other value throws with the format's name in the
        // message.
        if (format != 15) {
            throw IllegalArgumentException("Can only encode UPC-A, but got " + FormatNames.nameOf(format))
        }
        // A leading "0" is added before delegating, so "12345" reaches the writer as "012345"
        // along with format 8 and the same hints.
        return (delegate as ProductCodeWriter).encode("0" + contents, 8, hints)
    }

    /**
     * Returns true only for HTTP 200 with a "status" of "ok" in any letter case. Other codes,
     * other statuses and malformed JSON all return false.
     */
    override fun handle(session: AttributionSession, statusCode: Int, body: String?): Boolean {
        val request = delegate as AttributionRequest
        try {
            if (statusCode == 200) {
                val json = JSONObject(body)
                if (json.optString("status", "").equals("ok", ignoreCase = true)) {
                    val deepLink: String? = json.optString("ddl", null)
                    val passthrough: String? = json.optString("deferred_passthrough", null)
                    SdkUtils.debugLevel
                    if (!AttributionSession.instance.config.deferredLinksDisabled &&
                        (!SdkUtils.isEmpty(deepLink) || !SdkUtils.isEmpty(passthrough))
                    ) {
                        if (session.config.deferredLinkCallback == null) {
                            AttributionRequest.traceLevel
                        } else if (SdkUtils.secondsSince(request.createdAt()) > 60L) {
                            AttributionRequest.traceLevel
                        } else {
                            Uri.parse(deepLink)
                            val listener = AttributionSession.instance.config.linkListener
                        }
                    }
                    val resolvedLink: String? = json.optString("resolved_singular_link", null)
                    if (!SdkUtils.isEmpty(resolvedLink)) {
                        val resolveRequired = request.get("singular_link_resolve_required") as String?
                        if (resolveRequired != null && resolveRequired.toBoolean() &&
                            SdkUtils.secondsSince(request.createdAt()) < AttributionSession.instance.config.linkTimeoutSeconds
                        ) {
                            val uri = Uri.parse(resolvedLink)
                            if (SdkUtils.resolveLink(uri) != null) {
                                uri.getQueryParameter("_p")
                                val listener = AttributionSession.instance.config.linkListener
                            }
                        }
                    }
                    // Attribution info is saved only when the response carries that object.
                    val attributionInfo = json.optJSONObject("attribution_info")
                    if (attributionInfo != null) {
                        session.saveAttributionInfo(attributionInfo)
                    }
                    // The flag for this key is stored with a synchronous commit before the thread
                    // starts. A later response with the same key then sees true and starts no
                    // second task.
                    val userKey = request.get("u") as String?
                    if (!SdkUtils.isEmpty(userKey) &&
                        !session.context.getSharedPreferences("singular-licensing-api", 0).getBoolean(userKey, false)
                    ) {
                        val editor = session.context.getSharedPreferences("singular-licensing-api", 0).edit()
                        editor.putBoolean(userKey, true)
                        editor.commit()
                        AttributionRequest.traceLevel
                        Thread(BackgroundTask(this, session, userKey, 19)).start()
                    }
                    return true
                }
            }
            return false
        } catch (e: JSONException) {
            AttributionRequest.traceLevel
            return false
        }
    }

    override fun onResult(url: String?, status: Int, error: Throwable?, body: ByteArray?, headers: Map<*, *>?) {
        (delegate as UploadScheduler).handleResponse(url, status, error, body, headers)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> create(
        modelClass: KClass<T>,
        extras: CreationExtras
    ): T {
        return SupportCalls.createViewModel(this, modelClass, extras) as T
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun addStoredEvents(storedEvents: StoredEvents) {
        // When FensaTix ignores this input, entries stays null and the loop below returns at once.
        // An exception while reading the map is reported to FensaTix and likewise ends the call.
        val crashing = FensaTix.isIgnored(storedEvents)
        var entries: Set<Map.Entry<*, *>>? = null
        if (!crashing) {
            try {
                entries = storedEvents.events.entries
            } catch (e: Throwable) {
                FensaTix.reportCrash(storedEvents, e)
            }
        }
        for (entry in entries ?: return) {
            // getOrCreateState can return null when no identifiers are available. Events for that
            // key are then dropped, not queued.
            val state = getOrCreateState(entry.key as AppTokenPair)
            if (state != null) {
                for (event in entry.value as List<LoggedEvent>) {
                    state.addEvent(event)
                }
            }
        }
    }

    override fun construct(): Any {
        // Only a parameterized type whose first argument is a concrete class is accepted. For
        // example, EnumSet<Color> gives an empty EnumSet of Color, while a raw EnumSet or a
        // wildcard argument throws JsonIOException.
        val type = delegate as Type
        if (type !is ParameterizedType) {
            throw JsonIOException("Invalid EnumSet type: $type")
        }
        val elementType = type.actualTypeArguments[0]
        if (elementType !is Class<*>) {
            throw JsonIOException("Invalid EnumSet type: $type")
        }
        @Suppress("UNCHECKED_CAST")
        return EnumSet.noneOf(elementType as Class<Nothing>)
    }

    @Synchronized
    fun getState(accessTokenAppIdPair: AppTokenPair): EventBatchState? {
        // Returns null for a pair that has no state yet and never creates one.
        return (delegate as HashMap<*, *>)[accessTokenAppIdPair] as EventBatchState?
    }

    override fun onActivityResult(result: ActivityResult) {
        val manager = delegate as PageManager
        // The oldest launched request is removed before the page lookup. If the page is gone, the
        // result is dropped and the request is still consumed.
        val request = manager.launchedRequests.pollFirst() as LaunchedRequest?
        if (request != null) {
            val who = request.who
            val requestCode = request.requestCode
            val page = manager.pageStore.findByWho(who)
            if (page != null) {
                page.onActivityResult(requestCode, result.resultCode, result.data)
                return
            }
        }
    }

    /**
     * Final names are checked in the order JSON, ZIP, GZIP, and the first existing file wins.
     * Temporary files are never returned.
     */
    fun findCachedFile(url: String): File? {
        var file = File(getCacheDirectory(), buildCacheFileName(url, CacheFileType.JSON, false))
        if (file.exists()) {
            return file
        }

        file = File(getCacheDirectory(), buildCacheFileName(url, CacheFileType.ZIP, false))
        if (file.exists()) {
            return file
        }

        file = File(getCacheDirectory(), buildCacheFileName(url, CacheFileType.GZIP, false))
        return if (file.exists()) {
            file
        } else null
    }

    @Synchronized
    fun getEventCount(): Int {
        var count = 0
        // Total across all states, and 0 when the map is empty.
        for (state in (delegate as HashMap<*, *>).values) {
            count += (state as EventBatchState).eventCount()
        }
        return count
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun getOrCreateState(key: AppTokenPair): EventBatchState? {
        val states = delegate as HashMap<Any?, Any?>
        var state = states[key] as EventBatchState?
        if (state == null) {
            val context = SdkEnvironment.getApplicationContext()
            val identifiers = IdentifierLookup.lookup(context)
            if (identifiers != null) {
                state = EventBatchState(identifiers, InstallIds.anonymousId(context))
            }
        }
        if (state == null) {
            return null
        }
        states[key] = state
        return state
    }

    @Synchronized
    fun keySet(): Set<*> {
        // The returned set is a live view of the map, so it reflects later additions and removals.
        return (delegate as HashMap<*, *>).keys
    }

    override fun setExtras(extras: Bundle?) {
        ContentInfoApi.setExtras(delegate as ContentInfo.Builder, extras)
    }

    fun onFailure(task: T1_2?, error: Exception?) {
        val viewModel = delegate as ContentViewModel
        Messages.text("")
        AppLogger.error(
            AppLogger.defaultTag,
            StringBuilder().append(Messages.text(""))
                .append(error?.message).toString()
        )
        // After logging the failure message, a reset task is launched in the view model's scope,
        // which ties it to that view model's lifetime.
        CoroutineLauncher.launch(viewModel.viewModelScope, null, StartResetTask(viewModel, null), 3)
    }

    /**
     * The delegate's context must be a Context. A regular file occupying the directory name is
     * deleted first, so mkdirs can create the directory in its place.
     */
    fun getCacheDirectory(): File {
        val context = (delegate as ContextHolder).context as Context
        val file = File(context.cacheDir, "lottie_network_cache")
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    @Throws(IOException::class)
    fun writeTempCacheFile(url: String, input: InputStream, fileType: CacheFileType): File {
        // The temporary flag inserts ".temp" before the extension, so findCachedFile cannot see
        // this file under its current name.
        val fileName = buildCacheFileName(url, fileType, true)
        val file = File(getCacheDirectory(), fileName)
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                // Copies in 1 KB chunks until read returns -1. The output is closed in the inner
                // finally, and the input in the outer one, even when opening the output fails.
                val buffer = ByteArray(1024)
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            input.close()
        }
        return file
    }

    override fun get(): Any {
        val dependency = Dependencies.current
        // The current dependency must pass the guard check before it is bound together with the
        // delegate's payload holder.
        Guards.check(dependency)
        return BoundValue(delegate as PayloadHolder, dependency)
    }

    override fun zzb(result: Any?) {
        (delegate as zzdeh).zza(result as AdResponse)
    }

    override fun zza(error: Throwable) {
        (delegate as zzdeh).zzb(error.message)
    }

    override fun onError(origin: String?, name: String?, params: Bundle?) {
        val recorder = delegate as EventRecorder
        // Only calls with an empty or null origin are accepted. Any other origin throws before
        // anything is recorded.
        if (!TextUtils.isEmpty(origin)) {
            throw IllegalStateException("Unexpected call on client side")
        }
        // The error is recorded as an "_err" event under origin "auto", stamped with the current
        // wall-clock time.
        recorder.record("auto", "_err", params, true, true, System.currentTimeMillis())
    }

    companion object {
        // Names longer than the limit are replaced by their MD5 hex digest.
        @JvmStatic
        fun buildCacheFileName(url: String, fileType: CacheFileType, temporary: Boolean): String {
            var extension = fileType.extension
            if (temporary) {
                extension = ".temp$extension"
            }
            var name = url.replace(Regex("\\W+"), "")
            val maxLength = 242 - extension.length
            if (name.length > maxLength) {
                val digest = try {
                    MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    // Without MD5 the name is truncated to the limit instead of hashed.
                    name = name.substring(0, maxLength)
                    return SupportCalls.concat("lottie_cache_", name, extension)
                }
                val bytes = digest.digest(name.toByteArray(Charset.defaultCharset()))
                val builder = StringBuilder()
                // Each of the 16 digest bytes is formatted as two lowercase hex digits, with
                // negative bytes treated as unsigned, which gives a 32-character name.
                for (b in bytes) {
                    builder.append(String.format("%02x", b))
                }
                name = builder.toString()
            }
            return SupportCalls.concat("lottie_cache_", name, extension)
        }
    }
}
