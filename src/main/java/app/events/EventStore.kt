/*
 * Keeps an "events" table of string values and also serves as one object for many unrelated
 * callbacks: menus, ad overlay and signal events, task listeners, the install referrer, window
 * insets, swipe-dismiss, activity results and Gson instance construction. The kind picked at
 * construction decides what target holds, and every method casts target to the type it needs. A
 * method called on an instance built for another kind therefore fails with ClassCastException. The
 * event methods open a database from the EventDbHelper target on each call and close it before
 * returning. Every SQLException is rethrown as IOException.
 */
package app.events

import remote.ResponseHandler
import remote.ResponseListener
import remote.SendTask

import viewcompat.Insets
import viewcompat.InsetsListener
import viewcompat.ViewHelper
import viewcompat.ViewRunnable

import adclient.AdConfig
import adclient.RequestParams

import android.content.ContentValues
import android.content.Context
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.util.Base64
import android.util.JsonWriter
import android.util.Pair
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuProvider

import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.internal.ads.zzbcl
import com.google.android.gms.internal.ads.zzbzw
import com.google.android.gms.internal.ads.zzfta
import com.google.android.gms.internal.ads.zzftb
import com.google.android.gms.internal.ads.zzgcd
import com.google.android.material.behavior.SwipeDismissBehavior

import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

import widget.FitWindowsApi29
import widget.FitWindowsCompat
import widget.MenuPresenter

import accessibility.ViewCommand
import adruntime.AdRuntime
import adutil.AdLog
import adutil.Hashing
import adutil.JsonParamsWriter
import appcompat.DelegateImpl
import colors.ColorLookup
import okhttp3.Route
import app.fensatix.FensaTix
import app.sdk.EventDatabaseHelper as EventDbHelper
import fragments.FragmentRegistry
import fragments.LaunchRecord
import lazyvalues.ValueSource
import menu.MenuBuilder
import menu.MenuCallback
import menu.PresenterCallback
import menu.SubMenuBuilder
import overlay.OverlayState
import providers.Provider
import com.android.installreferrer.api.InstallReferrerClient as ReferrerClient
import reflection.ReflectionSupport
import results.ResultCallback
import sdk.SdkComponent
import sdk.SdkContext
import signals.SignalGenerator
import storage.SchemaHelper
import tasks.CancelListener
import tasks.FailureListener
import tasks.SuccessListener
import text.TextMatch

// kind selects which of the implemented callbacks this instance serves; target holds the object it works on.
class EventStore private constructor(@JvmField val kind: Int, @JvmField var target: Any?) :
    Provider, ResultCallback, ResponseListener, SuccessListener, FailureListener, CancelListener, ViewCommand, zzftb,
    JsonParamsWriter, ActivityResultCallback<Any?>, zzgcd<Any?>, com.google.gson.internal.ObjectConstructor<Any?>, InsetsListener,
    InstallReferrerStateListener, PresenterCallback, MenuCallback {

    /**
     * Only this constructor fills target by kind: 19 gets a route set, 12 a concurrent map, 9 a
     * preferences file, 4 a one-shot latch, and any other kind (for example 7) gets RequestParams
     * with one test device registered. The other constructors skip this and keep the target they
     * were given.
     */
    constructor(kind: Int) : this(kind, null) { when (kind) {
        19 -> target = LinkedHashSet<Any?>()
        12 -> { target = ConcurrentHashMap<Any?, Any?>(); AtomicInteger(0) }
        9 -> target = SdkContext.applicationContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0)
        4 -> target = CountDownLatch(1)
        else -> { target = RequestParams().apply { testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB") } }
    } }

    /**
     * The lock is this instance, so concurrent removals from the non-thread-safe LinkedHashSet run
     * one at a time.
     */
    @Synchronized
    fun removeRoute(route: Route) {
        (target as LinkedHashSet<Route>).remove(route)
    }

    /**
     * Returns the value of the row with the smallest _id and leaves the row in place. It returns
     * null when no row matches, as on an empty table, where MIN(_id) is NULL and reads as 0.
     */
    fun readLatestEvent(): String? {
        var rowString: String? = null
        val db: SQLiteDatabase
        // Failures while opening are wrapped the same way as query failures, so callers only
        // handle IOException.
        try { db = (target as EventDbHelper).readableDatabase } catch (e: SQLException) { throw IOException(e) }
        // The database is closed in finally, so each call owns and releases its own handle even
        // when the query throws.
        try {
            val oldestId: Long = minEventId(db)
            // The cursor is closed by use; when count is 0, rowString stays null.
            db.query("events", arrayOf("value"), "_id = ?", arrayOf<String>(oldestId.toString()), null, null, null).use { row ->
                    row.moveToFirst() ; if (row.count != 0) rowString = row.getString(0)
            }
        } catch (e: SQLException) { throw IOException(e) } finally { db.close() }
        return rowString
    }

    @Throws(IOException::class)
    fun insertEvent(event: String): Long
    {
        // Stores one event string and returns the row id from the insert, which Android reports as
        // -1 when the insert fails.
        val contentValues = ContentValues().apply { put("value", event) }
        val db: SQLiteDatabase
        try { db = (target as EventDbHelper).writableDatabase } catch (e: SQLException) { throw IOException(e) }
        try
        {
            val rowId = db.insert("events", null, contentValues)
            // keep at most 10000 stored events by dropping the oldest one
            if ( db.countEvents() > 10000L) { db.popOldestEvent() }
            // Only one row is removed per insert. At 10000 rows, inserting makes 10001, the count
            // exceeds 10000, and the oldest row goes, leaving 10000.
            return rowId
        }
        catch (e: SQLException) { throw IOException(e) }
        finally { db.close() }
    }

    /**
     * Each call starts a new thread running SendTask, which is given this instance and the
     * arguments.
     */
    fun sendEventAsync(eventId: Int, url: String?, json: String?) { Thread(SendTask(this, eventId, url, json)).start() }

    /**
     * Nothing is reported while the overflow menu is still showing. Otherwise every registered
     * MenuProvider gets the toolbar's menu. The copy-on-write list lets providers change during
     * the loop without ConcurrentModificationException.
     */
    override fun onMenuClosed(menu: MenuBuilder) { val toolbar = target as Toolbar
        val presenter: Toolbar? = toolbar // Toolbar.isOverflowMenuShowing() asks its menu view's presenter
        if ( presenter != null && presenter.isOverflowMenuShowing() ) return

        for (provider in toolbar.U.b as CopyOnWriteArrayList<MenuProvider>)
            provider.onMenuClosed(toolbar.menu)
    }

    override fun onMenuModeChanged(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        // For a submenu, the root of its parent menu is closed first. The event then goes to the
        // presenter's callback, if one is set.
        if (menu is SubMenuBuilder) menu.parentMenu.rootMenu().close(false)
        (target as MenuPresenter).callback?.onMenuModeChanged(menu, allMenusAreClosing)
    }

    /**
     * Always false, so selection is never consumed here.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        return false
    }

    override fun onSubMenuOpened(subMenu: MenuBuilder): Boolean {
        val presenter = target as MenuPresenter
        // The presenter's own menu is not treated as a submenu opening.
        if (subMenu === presenter.menu) return false
        // Records which item's submenu is open. The cast throws if a different MenuBuilder type
        // arrives.
        presenter.openSubMenuId = (subMenu as SubMenuBuilder).item.itemId
        val openSubMenu = presenter.callback
        // Returns false when the presenter has no callback.
        return openSubMenu?.onSubMenuOpened(subMenu) ?: false
    }

    override fun zza(event: zzfta) {
        val state = target as OverlayState
        // The event's token replaces state.token only when it is non-empty and the zzlq flag is
        // false.
        if (!android.text.TextUtils.isEmpty(event.zzb()) && !(AdConfig.instance.flags.zza(zzbcl.zzlq) as Boolean)) { state.token = event.zzb()}
        // Codes not listed below are ignored. Each listed code queues an OverlayEventTask on the
        // zzf executor with a callback name.
        when (event.zza())
        {
            8152 -> zzbzw.zzf.execute(OverlayEventTask(state, "onLMDOverlayOpened", HashMap<String, String>(), 16))
            8153 -> zzbzw.zzf.execute(OverlayEventTask(state, "onLMDOverlayClicked", HashMap<String, String>(), 16))
            8155 -> zzbzw.zzf.execute(OverlayEventTask(state, "onLMDOverlayClose", HashMap<String, String>(), 16))
            // Clears token and session and marks the overlay inactive, with no task queued.
            8157 -> {
                state.token = null
                state.session = null
                state.active = false
            }
            8160, 8161, 8162 -> {
                // The code itself is passed on; for example 8161 yields params {"error": "8161"}
                // under onLMDOverlayFailedToOpen.
                val params = HashMap<String, String>().apply { put("error", event.zza().toString()) }
                zzbzw.zzf.execute(OverlayEventTask(state, "onLMDOverlayFailedToOpen", params, 16))
            }
        }
    }

    /**
     * Handles a failed webview start. It reports the error, records a failure entry with the
     * current retry count, and may start the webview again.
     */
    override fun zza(error: Throwable) {
        AdRuntime.instance.errorReporter.zzw(error, "SignalGeneratorImpl.initializeWebViewForSignalCollection")
        val generator = target as SignalGenerator
        val count = generator.retryCount
        com.google.android.gms.internal.play_billing.E0.y(
            generator.context, "sgf", Pair("sgf_reason", error.message),
            Pair("se", "query_g"), Pair("ad_format", "BANNER"),
            Pair("rtype", Integer.toString(6)), Pair("scar", "true"),
            Pair("sgi_rn", Integer.toString(count.get()))
        )

        AdLog.logFailure()

        // The count only increments when the zzjB flag is on and the generator is not yet
        // initialized, because && stops early. With a zzjC limit of 3, counts 0, 1 and 2 each
        // retry and 3 stops, so there are at most three retries.
        if ( (AdConfig.instance.flags.zza(zzbcl.zzjB) as Boolean) && ( !generator.initialized.get() ) &&
            (count.getAndIncrement() < (AdConfig.instance.flags.zza(zzbcl.zzjC) as Int))) {
            generator.initializeWebView()
        }
    }

    override fun zzb(result: Any?) {
        val generator = target as SignalGenerator
        AdLog.debug("Initialized webview successfully for SDKCore.")
        // initialized is set only while zzjB is on, and that same flag gates the retry path above.
        if ( (AdConfig.instance.flags.zza(zzbcl.zzjB) as Boolean) ) {
            com.google.android.gms.internal.play_billing.E0.y(
                generator.context, "sgs", Pair("se", "query_g"),
                Pair("ad_format", "BANNER"), Pair("rtype", Integer.toString(6)),
                Pair("scar", "true"), Pair("sgi_rn", Integer.toString(generator.retryCount.get()))
            )
            generator.initialized.set(true)
        }
    }

    /**
     * Builds a new SchemaHelper on each call, using the Context taken from the ValueSource, a
     * fixed database name and the current schema version.
     */
    override fun get(): Any { return SchemaHelper((target as ValueSource).get() as Context, "com.google.android.datatransport.events", SchemaHelper.schemaVersion) }

    /**
     * The success, failure and cancel listeners all count down the same latch of count 1. The
     * first of them releases any waiter, and later calls have no effect.
     */
    override fun onFailure(exception: Exception) { (target as CountDownLatch).countDown() }

    /**
     * Whoever calls last wins; earlier statuses are overwritten.
     */
    override fun setResult(status: ResultStatus) { (target as AtomicReference<ResultStatus>).set(status) }

    override fun onSuccess(result: Any?) { (target as CountDownLatch).countDown() }

    override fun onInstallReferrerServiceDisconnected() {}
    override fun onCancel() { (target as CountDownLatch).countDown() }

    /**
     * Does nothing when target is null. It hides the soft keyboard for the window the target view
     * is attached to.
     */
    fun hideKeyboard() { (target as View?)?.run { val cm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager ; cm.hideSoftInputFromWindow(windowToken, 0) } }

    fun requestFocusOnContent() { (target as View?)?.run {
        // A text editor, or a view in edit mode, takes focus itself. Otherwise the view that
        // currently has focus in its hierarchy is used.
        val view: View? = if ( (isInEditMode) || (onCheckIsTextEditor()) ) { this.requestFocus() ; this } else rootView.findFocus()
        (view ?: rootView.findViewById<View>(android.R.id.content))?.run { if (hasWindowFocus()) post(ViewRunnable(this, 0)) }
        }
    }

    /**
     * Returns early when FensaTix.isIgnored(this) is true. Any Throwable in the body goes to
     * FensaTix.reportCrash instead of propagating.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val client = target as ReferrerClient
        if (FensaTix.isIgnored(this)) return
        try {
            // Any code other than OK and FEATURE_NOT_SUPPORTED leaves is_referrer_updated unset.
            if (responseCode != ReferrerClient.InstallReferrerResponse.OK)
            {
                // An unsupported feature is still marked as updated, with no referrer stored.
                if (responseCode == ReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED) { SdkContext.applicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply() }
            }
            else
            {
                // If reading fails, the connection is closed and the method returns without
                // marking is_referrer_updated.
                val referrerDetails: ReferrerDetails = try { client.installReferrer } catch (e: RemoteException) { try { client.endConnection() } catch (e2: Exception) { } ; return }
                val referrerUrl: String? = referrerDetails.installReferrer
                // The referrer is saved only when it is non-null and TextMatch.matches accepts
                // either literal. The updated flag below is set either way.
                if ( (referrerUrl != null) && (TextMatch.matches(referrerUrl, "fb", false) || TextMatch.matches(referrerUrl, "facebook", false))) {
                    SdkContext.applicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putString("install_referrer", referrerUrl).apply()
                }
                SdkContext.applicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply()
            }
            // a failure while closing the connection is ignored
            try { client.endConnection() } catch (e: Exception) { }
        }
        catch (e: Throwable) { FensaTix.reportCrash(this, e) }
    }

    /**
     * For kind 20, target is a message string and every call throws JsonIOException. Every other
     * kind needs target to be a no-argument Constructor.
     */
    override fun construct(): Any? {
        when (kind) {
            20 -> throw com.google.gson.JsonIOException(target as String)
        }
        // An InvocationTargetException is rethrown with its cause, so the constructor's own
        // exception is what surfaces.
        try { return (target as Constructor<*>).newInstance() }
        catch (e: InstantiationException) { throw RuntimeException("Failed to invoke constructor '" + ReflectionSupport.describeConstructor(target as Constructor<*>) + "' with no args", e) }
        catch (e: InvocationTargetException) { throw RuntimeException("Failed to invoke constructor '" + ReflectionSupport.describeConstructor(target as Constructor<*>) + "' with no args", e.cause) }
        catch (e: IllegalAccessException) { throw RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e) }
    }

    @Throws(IOException::class)
    override fun writeParams(writer: JsonWriter) {
        // Writes a "params" object containing either the Base64 body or its MD5 digest, followed
        // by the raw length.
        writer.name("params").beginObject()
        val (bytesLength, bodyString, bodyDigest) = (target as ByteArray).run {
            val bytesLength = size
            val bodyString  = Base64.encodeToString(this, 0)
            // The threshold uses the raw byte count, not the encoded length. For 12000 bytes, only
            // bodydigest and bodylength 12000 are written; for 500 bytes, body and bodylength 500.
            val bodyDigest  = if (bytesLength < 10000) null else Hashing.digest(bodyString, "MD5")
            Triple(bytesLength, bodyString, bodyDigest)
        }
        // large bodies are sent as a digest only
        if (bytesLength < 10000) { writer.name("body").value(bodyString) }
        if (bodyDigest != null) { writer.name("bodydigest").value(bodyDigest) }
        writer.name("bodylength").value(bytesLength.toLong())
        writer.endObject()
    }

    /**
     * Passes every argument through to the handler unchanged.
     */
    override fun onResponse(url: String?, statusCode: Int, error: Throwable?, body: ByteArray?, headers: Map<*, *>?) {
        (target as ResponseHandler).handleResponse(url, statusCode, error, body, headers)
    }

    /**
     * Fits the mode bar below the system bars and manages a status guard view that covers the top
     * inset. It then dispatches the insets, removing the top inset when the guard takes it over.
     */
    override fun onApplyWindowInsets(v: View, insets: Insets): Insets { val topInset = insets.systemWindowInsetTop ; val context = v ; val delegate = target as DelegateImpl
        var systemWindowInsetTop = insets.systemWindowInsetTop ; val showStatusBarTopSpace: Boolean
        if ( (delegate.modeBar != null) && (delegate.modeBar.layoutParams is ViewGroup.MarginLayoutParams) ) {
            val lp = delegate.modeBar.layoutParams as ViewGroup.MarginLayoutParams

            val mlpChanged: Boolean
            if (delegate.modeBar.isShown) {
                // Both rects are allocated together, so fitRect exists whenever insetRect does.
                if (delegate.insetRect == null) { delegate.insetRect = Rect() ; delegate.fitRect = Rect() }
                val baseRect = delegate.insetRect
                val overlayRect = delegate.fitRect
                baseRect.set(insets.systemWindowInsetLeft, insets.systemWindowInsetTop, insets.systemWindowInsetRight, insets.systemWindowInsetBottom)
                if (Build.VERSION.SDK_INT >= 29) {
                    FitWindowsApi29.computeInsets(delegate.subDecor, baseRect, overlayRect)
                } else {
                    // older platforms only offer the hidden View method, looked up once by reflection
                    if (!FitWindowsCompat.initialized) {
                        // The flag is set before the lookup, so a missing method is looked up only
                        // once per process. Invoke failures are swallowed, leaving baseRect with
                        // the raw insets.
                        FitWindowsCompat.initialized = true
                        try {
                            FitWindowsCompat.method = View::class.java.getDeclaredMethod("computeFitSystemWindows", Rect::class.java, Rect::class.java)
                            if (!FitWindowsCompat.method.isAccessible) { FitWindowsCompat.method.setAccessible(true) }
                        } catch (e: NoSuchMethodException) {}
                    }
                    val fitMethod: Method? = FitWindowsCompat.method
                    if (fitMethod != null) {
                        try { fitMethod.invoke(delegate.subDecor, baseRect, overlayRect) } catch (e: Exception) {}
                    }
                }
                val leftMargin = baseRect.left
                val topMargin = baseRect.top
                val rightMargin = baseRect.right
                val rootInsets: Insets? = ViewHelper.rootInsets(delegate.subDecor)
                val leftSystemWindowInset = rootInsets?.systemWindowInsetLeft ?: 0
                val rightSystemWindowInset = rootInsets?.systemWindowInsetRight ?: 0
                // mlpChanged records whether the layout params must be reassigned, so an unchanged
                // bar does not trigger a relayout.
                if ( (lp.topMargin == topMargin) && (lp.leftMargin == leftMargin) && (lp.rightMargin == rightMargin) ) { mlpChanged = false }
                else { lp.topMargin = topMargin ; lp.leftMargin = leftMargin ; lp.rightMargin = rightMargin ; mlpChanged = true}
                // A guard is created only for a positive top margin, starting as GONE. For
                // example, a top margin of 63 gives a full-width guard 63 high, with side margins
                // from the root insets.
                if ( (topMargin > 0) && (delegate.statusGuard == null) ) {
                    delegate.statusGuard = View(delegate.context).apply { visibility = View.GONE }
                    delegate.subDecor.addView(delegate.statusGuard, -1, FrameLayout.LayoutParams(-1, lp.topMargin, android.view.Gravity.TOP or android.view.Gravity.LEFT)
                        .apply { this.leftMargin = leftSystemWindowInset;  this.rightMargin = rightSystemWindowInset })
                } else if (delegate.statusGuard != null) {
                    val statusBarLp = delegate.statusGuard.layoutParams as ViewGroup.MarginLayoutParams
                    // An existing guard is resized only when its height or side margins differ.
                    if ( (statusBarLp.height != lp.topMargin) || (statusBarLp.leftMargin != leftSystemWindowInset) ||
                        (statusBarLp.rightMargin != rightSystemWindowInset) ) {
                        statusBarLp.height = lp.topMargin ; statusBarLp.leftMargin = leftSystemWindowInset ; statusBarLp.rightMargin = rightSystemWindowInset
                        delegate.statusGuard.layoutParams = statusBarLp
                    }
                }
                showStatusBarTopSpace = delegate.statusGuard != null
                // The color is chosen only while the guard is not yet visible: one of two colors,
                // depending on whether the light status bar flag is set.
                if (showStatusBarTopSpace && (delegate.statusGuard.visibility != View.VISIBLE)) {
                    delegate.statusGuard.setBackgroundColor(if ( ( delegate.statusGuard.windowSystemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0 ) { ColorLookup.getColor(delegate.context, 2131034125) }
                    else { ColorLookup.getColor(delegate.context, 2131034124) })
                }
                // For example, a top inset of 63 with the guard showing and keepsTopInset false
                // becomes 0, so the content is not padded a second time.
                if ( ( !delegate.keepsTopInset) && (showStatusBarTopSpace) ) { systemWindowInsetTop = 0 }
            }
            else {
                // When the bar is hidden, its top margin is reset to 0 and the guard is hidden
                // below.
                showStatusBarTopSpace = false
                if (lp.topMargin != 0) {
                    lp.topMargin = 0
                    mlpChanged = true
                } else {
                    mlpChanged = false
                }
            }
            if (mlpChanged) { delegate.modeBar.layoutParams = lp }
        } else { showStatusBarTopSpace = false}
        if (delegate.statusGuard != null) { delegate.statusGuard.visibility = if (showStatusBarTopSpace) View.VISIBLE else View.GONE }
        // The original insets are dispatched unchanged unless the top value was altered.
        return ViewHelper.dispatchInsets(context, if (topInset != systemWindowInsetTop) insets.replaceSystemWindowInsets(insets.systemWindowInsetLeft, systemWindowInsetTop, insets.systemWindowInsetRight, insets.systemWindowInsetBottom) else insets)
    }

    /**
     * Returns false when the behavior refuses the child. Otherwise it moves the child one full
     * width sideways, makes it transparent and notifies the listener.
     */
    override fun dismissView(child: View): Boolean { val dragDirection: Int
        val behavior = (target as SwipeDismissBehavior<*>)
        if (!behavior.canSwipeDismissView(child)) return false
        if (child.layoutDirection == 1) { dragDirection = 1 }
            else dragDirection = 0
        // The sign depends on behavior.d and the direction. For example, d 0 with left-to-right
        // layout gives +width, and d 0 with right-to-left gives -width.
        val xOffset = if (((behavior.d == 0) && (dragDirection != 0) || ((behavior.d == 1) && (dragDirection == 0)) )) -child.width
            else child.width
        ViewHelper.offsetHorizontal(child, xOffset)
        child.alpha = 0f
        behavior.listener?.onDismiss(child)

        return true
    }

    override fun onActivityResult(result: Any?) { (target as FragmentRegistry).run { val activityResult = (result as ActivityResult)
        // The most recently queued launch is taken. If there is none, or its fragment is no longer
        // found by who, the result is dropped.
        val launch = pendingLaunches.pollLast() as LaunchRecord?
        if (launch != null) { val who = launch.who ; val requestCode = launch.requestCode ; val fragment = store.findByWho(who)
            if (fragment != null) { fragment.onActivityResult(requestCode, activityResult.resultCode, activityResult.data) }
        }
        }
    }
    /**
     * Stores the bundle as network extras under the adapter's class name. When "_emulatorLiveAds"
     * is true, the test device added at construction is removed.
     */
    fun onBundleSaved(bundle: Bundle) { (target as RequestParams).run { networkExtras.putBundle(AdMobAdapter::class.java.name, bundle)
        if (AdMobAdapter::class.java == AdMobAdapter::class.java && bundle.getBoolean("_emulatorLiveAds")) testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB")
        }
    }
    @JvmName("countEventsIn")
    private fun SQLiteDatabase.countEvents(): Long { return countEvents(this) }
    @JvmName("popOldestEventIn")
    private fun SQLiteDatabase.popOldestEvent(): String? { return popOldestEvent(this) }
    /**
     * The boolean is ignored, and target starts as null.
     */
    constructor(kind: Int, bool: Boolean) : this(kind, null)
    /**
     * Takes the target first and the kind second, the reverse of the primary constructor.
     */
    constructor(any: Any?, kind: Int) : this(kind, any)
    /**
     * Builds an instance of kind 25 whose target is the referrer client.
     */
    constructor(client: ReferrerClient, component: SdkComponent) : this(25, client)

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun minEventId(db: SQLiteDatabase): Long = try {
            // On an empty table MIN is NULL, which the cursor reads as 0.
            db.rawQuery("SELECT MIN(_id) FROM events", null).use { it.moveToFirst() ;  it.getLong(0) }
        } catch (e: SQLException) { throw IOException(e) }

        @JvmStatic
        @Throws(IOException::class)
        fun countEvents(db: SQLiteDatabase): Long = try {
            db.rawQuery("SELECT COUNT(_id) FROM events", null).use { it.moveToFirst() ; it.getLong(0) }
        } catch (e: SQLException) { throw IOException(e) }

        // removes the event with the lowest id and returns its value, or null when there is none
        @JvmStatic
        fun popOldestEvent(db: SQLiteDatabase): String? {
            // The id is computed once and used for both the query and the delete, so the row
            // deleted is the row that was read.
            val ids = arrayOf(minEventId(db).toString())
            return try {
                db.query("events", arrayOf("value"), "_id = ?", ids, null, null, null).use { row ->
                    row.moveToFirst()
                    // Returning from inside use still closes the cursor.
                    if (row.count == 0) return null
                    // The delete runs before the cursor closes, and the value read earlier is
                    // returned.
                    row.getString(row.getColumnIndex("value")).also { db.delete("events", "_id = ?", ids) }
                }
            } catch (e: SQLException) { throw IOException(e) }
        }
    }
}
