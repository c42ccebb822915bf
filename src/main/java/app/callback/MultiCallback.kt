/*
 * MultiCallback implements many single-method callback interfaces in one class, and each instance
 * picks its behaviour from the `kind` number given at construction. It casts `target` to whatever
 * that kind expects: a screen, popup, adapter, fragment, event store, task list, path or function.
 * Several methods switch on `kind`, with an `else` branch for all remaining values. Other methods
 * serve one kind only, or ignore `kind`. The `a` method runs a three-stage pipeline: it parses a
 * weights file into named tensors, renames their keys, builds a model, and then hands each task's
 * rule file to a download-or-read callback. The `e` method runs event-store work inside SQLite
 * transactions, and the remaining methods handle UI events.
 */
package app.callback

import D2.k_2
import D2.m_2
import D2.n_2
import K2.r_2
import M.E0
import M.Y_2
import M.t_2
import M1.B_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.gallery.PagedAdapter as ContentItemAdapter
import analytics.EventLogger
import android.content.ClipData
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultCallback
import app.billing.PurchaseManager as BillingManager
import app.billing.DialogHelper as ProgressHelper
import app.ui.PinkProfilesCallback as CopyResultCallback
import ui.IndexedCallback
import app.ui.CreditsPopup as ItemPickerPopup
import app.ui.WorkViewModel as RobotCollectViewModel
import app.ui.FooterItemCounter as RobotItemAdapter
import app.ui.YourStoryPopup as WorldPickerPopup
import dev.bright.ultra.space.expert.ImageAlbumScreen
import dev.bright.ultra.space.expert.LmScreen
import dev.bright.ultra.space.expert.PinkProfilesScreen
import dev.bright.ultra.space.expert.RobotCollectScreen
import dev.bright.ultra.space.expert.RobotNationScreen
import dev.bright.ultra.space.expert.StoryStyleShopScreen
import dev.bright.ultra.space.expert.UserSessionSettingsScreen
import dev.bright.ultra.space.expert.model.PrivacyInfoModel
import dev.bright.ultra.space.expert.paonf.RobotParallelWorldModel
import dev.bright.ultra.space.expert.ui.c.ServiceMessageScreen
import dev.bright.ultra.space.expert.ui.d.BlueHexagonRecordScreen
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import media.MediaFiles
import app.home.HomeViewModel as ServiceMessageViewModel
import org.json.JSONObject
import app.hexagon.RewardEventHandler as FragmentCallback
import app.hexagon.HexagonRecordViewModel
import app.hexagon.HexagonHomeFragment as PrivacyFragment
import app.text.StringCodec

/**
 * Both values are fixed at construction. No method checks that `target` has the type its kind
 * expects, so a mismatch shows up as a ClassCastException at the cast in the branch that runs.
 */
class MultiCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : F2.b_2, h2.m_2, I.d_2, b2.k_2, O1.e_2, t_2, e4.i_2, ActivityResultCallback<Uri?>, O1.a_2, D0.j_2, r_2,
    app.adapter.ItemTypeResolver, com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener, (Any?) -> Any? {

    /** A callback that needs no target: 4 is the membership screen's status observer. */
    constructor(kind: Int) : this(null, kind)

    /**
     * Delegates to `f`, so the item-type rule for every adapter kind lives in one place.
     */
    override fun getItemType(position: Int, items: List<*>): Int = f(position, items)

    // Home screen (12): a bottom-bar tab shows the page at its place in the bar.
    override fun onNavigationItemSelected(item: android.view.MenuItem): Boolean {
        val screen = target as dev.bright.ultra.space.expert.PinkHomeScreen
        val menu = screen.binding.bottomNavigation.menu
        // The bar's menu order is used as the pager index, so the pager must hold one page per
        // menu item in the same order. For example, the third item (i = 2) shows page 2, and
        // passing false jumps there without a scroll animation.
        for (i in 0 until menu.size()) {
            if (menu.getItem(i).itemId == item.itemId) {
                screen.binding.pager.setCurrentItem(i, false)
                return true
            }
        }
        // Reached when the tapped id is not in the menu. Returning false tells the navigation bar
        // not to show the item as selected.
        return false
    }

    // Membership screen status (4): false or a text ends the loading dialog; a text is shown.
    override fun invoke(value: Any?): Any? {
        // Only a boxed false or a CharSequence has any effect; true or any other value leaves the
        // dialog up. An empty text hides the dialog without a toast. The method always returns
        // Unit to satisfy the function type.
        if (value == false) {
            ProgressHelper.hideLoading()
        } else if (value is CharSequence) {
            ProgressHelper.hideLoading()
            if (value.isNotEmpty()) app.util.ToastUtil.show(value)
        }
        return Unit
    }

    /**
     * `target` is the list of `c2.d_2` tasks. Each stage below yields null on any problem, and a
     * null anywhere means no task is processed at all.
     */
    override fun a(file: File) {
        val tasks = target as ArrayList<*>
        // Weights file: 4-byte little-endian header length, JSON shape header, then float data
        val weights: HashMap<String, c2.a_2>? = run parse@{
            // Parsing is skipped, giving null, whenever `m2.a_2.b` reports true for `c2.g`'s
            // class.
            if (m2.a_2.b(c2.g::class.java)) {
                return@parse null
            }
            try {
                val inputStream: InputStream = FileInputStream(file)
                // The count from `available()` sizes the buffer, and `readFully` fills it in one
                // go, so the whole file sits in memory.
                val available = inputStream.available()
                val dataInputStream = DataInputStream(inputStream)
                val readBytes = ByteArray(available)
                dataInputStream.readFully(readBytes)
                dataInputStream.close()
                // Fewer than 4 bytes cannot hold the header length.
                if (available < 4) {
                    return@parse null
                }
                val byteBuffer = ByteBuffer.wrap(readBytes, 0, 4)
                byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
                val length = byteBuffer.getInt()
                // The first tensor block starts right after the JSON header. For example, a header
                // length of 20 puts the first block at byte 24.
                var offset = length + 4
                // The declared header must fit inside the file.
                if (available < offset) {
                    return@parse null
                }
                // The JSON maps each tensor name to its shape array, for example {"w":[2,3]}.
                val jsonObj = JSONObject(String(readBytes, 4, length, Charsets.UTF_8))
                val keys = jsonObj.names()
                val keyCount = keys.length()
                val keysList = arrayOfNulls<String>(keyCount)
                for (index in 0 until keyCount) {
                    keysList[index] = keys.getString(index)
                }
                // Blocks are read in sorted name order, not JSON order, so the file's float data
                // must be laid out in that sorted order.
                if (keyCount > 1) {
                    Arrays.sort(keysList)
                }
                val result = HashMap<String, c2.a_2>()
                for (key in keysList) {
                    if (key == null) {
                        continue
                    }
                    val shapeArray = jsonObj.getJSONArray(key)
                    val rank = shapeArray.length()
                    val shape = IntArray(rank)
                    // The element count is the product of the dimensions. Shape [2,3] gives 6
                    // floats and 24 bytes; an empty shape [] gives 1 float.
                    var size = 1
                    for (index in 0 until rank) {
                        shape[index] = shapeArray.getInt(index)
                        size *= shape[index]
                    }
                    val byteCount = size * 4
                    val end = offset + byteCount
                    // A block that runs past the end of the file discards the whole map rather
                    // than returning the tensors read so far.
                    if (end > available) {
                        return@parse null
                    }
                    val dataBuffer = ByteBuffer.wrap(readBytes, offset, byteCount)
                    dataBuffer.order(ByteOrder.LITTLE_ENDIAN)
                    val tensor = c2.a_2(shape)
                    // Copies the little-endian floats into the tensor's `c` array.
                    dataBuffer.asFloatBuffer().get(tensor.c, 0, size)
                    result[key] = tensor
                    // The next block begins exactly where this one ended, so blocks must be packed
                    // with no gaps.
                    offset = end
                }
                return@parse result
            } catch (ignored: Exception) {
            } catch (e: Throwable) {
                // Other Throwables are passed to `m2.a_2.a` with `c2.g`'s class, while plain
                // Exceptions are dropped. Both then fall through to null.
                m2.a_2.a(c2.g::class.java, e)
            }
            null
        }

        // Keys found in the `c2.b_2.m` map are replaced by their mapped name, and all other keys
        // are kept as they are.
        val mapping: HashMap<String, c2.a_2>? = run rename@{
            if (weights == null) {
                return@rename null
            }
            val newMap = HashMap<String, c2.a_2>()
            val keyMapping: Map<*, *>? = if (!m2.a_2.b(c2.b_2::class.java)) {
                try {
                    c2.b_2.m
                } catch (e: Throwable) {
                    m2.a_2.a(c2.b_2::class.java, e)
                    null
                }
            } else {
                null
            }
            for ((originalKey, value) in weights) {
                var key = originalKey
                if (keyMapping!!.containsKey(originalKey)) {
                    // A key whose mapped value is null aborts the whole renaming with null.
                    key = keyMapping[originalKey] as String? ?: return@rename null
                }
                // If two original keys map to the same name, only one survives, and which one
                // depends on HashMap iteration order.
                newMap[key] = value
            }
            newMap
        }

        val model: c2.b_2? = if (mapping != null) {
            try {
                // If the constructor throws an Exception, the model is null and every task is
                // skipped.
                c2.b_2(mapping)
            } catch (ignored: Exception) {
                null
            }
        } else {
            null
        }
        if (model != null) {
            val size = tasks.size
            for (index in 0 until size) {
                val task = tasks[index] as c2.d_2
                // The rule file's name is built by `k0.w_2.i` from a builder holding `task.a` and
                // '_', together with `task.d` and "_rule".
                val title = k0.w_2.i(StringBuilder().append(task.a).append('_'), task.d, "_rule")
                val url = task.c
                // The same callback, made with kind 5 and the model, serves both the download path
                // and the local-file path.
                val downloadCallback = k_2(task, 5, model)
                val ruleFile = File(c2.g.b(), title)
                // A download starts only when a URL exists and the file is missing. Otherwise the
                // callback gets the file directly, even when there is no URL and the file does not
                // exist.
                if (url != null && !ruleFile.exists()) {
                    b2.l_2(url, ruleFile, downloadCallback).execute()
                    continue
                }
                downloadCallback.a(ruleFile)
            }
        }
    }

    /**
     * Handles list-item clicks: kind 8 is a picker popup, kind 11 a world picker, and every other
     * kind the product list of a fragment.
     */
    override fun b(adapter: O1.f_2, view: View, position: Int) {
        when (kind) {
            8 -> {
                val popup = target as ItemPickerPopup
                popup.dismiss()
                // The popup closes first. `getOrNull` turns an out-of-range position into a
                // dismiss with no selection.
                popup.adapter.d.getOrNull(position)?.let { popup.onItemSelected.invoke(it) }
            }
            11 -> {
                val popup = target as WorldPickerPopup
                val world = popup.adapter.d.getOrNull(position) as RobotParallelWorldModel?
                popup.dismiss()
                // A missing item still closes the popup, but the selection callback is not
                // invoked.
                if (world != null) {
                    popup.onWorldSelected.invoke(world)
                }
            }
            else -> {
                val fragment = target as PrivacyFragment
                // Nothing happens unless the fragment is still attached and has an activity, since
                // the purchase needs that activity.
                if (fragment.isAdded) {
                    val activity = fragment.activity
                    if (activity != null) {
                        val info = fragment.adapter.d.getOrNull(position) as PrivacyInfoModel?
                        if (info != null) {
                            // The loading dialog is shown before the purchase starts, and the two
                            // callbacks passed to `purchase` receive its outcome.
                            ProgressHelper.showLoading(fragment)
                            BillingManager.purchase(
                                BillingManager.Companion.getInstance(), activity, info.productId,
                                FragmentCallback(fragment, 7), IndexedCallback(19)
                            )
                            val firstKey = StringCodec.decode("")
                            val firstValue = StringCodec.decode("")
                            val first = firstKey to firstValue
                            val priceKey = StringCodec.decode("")
                            // Cents are converted to a decimal price, for example 499 becomes
                            // 4.99. The same conversion is repeated for the item bundle and the
                            // final log call.
                            val price: Double = info.priceInCents / 100.0
                            val second = priceKey to price
                            val nameKey = StringCodec.decode("")
                            val productName = info.productName
                            val third = nameKey to productName
                            val idKey = StringCodec.decode("")
                            val productId = info.productId
                            // The first event carries four pairs: a fixed pair, the price, the
                            // product name and the product id.
                            EventLogger.logParams(mapOf(first, second, third, idKey to productId))
                            // The second event holds a one-element item list with id and name,
                            // plus the price stored under the key returned by
                            // `com.android.billingclient.api.a_2.l`.
                            val bundle = Bundle()
                            val items = ArrayList<Bundle>()
                            val item = Bundle()
                            item.putString(StringCodec.decode(""), info.productId)
                            item.putString(StringCodec.decode(""), info.productName)
                            items.add(item)
                            bundle.putParcelableArrayList(StringCodec.decode(""), items)
                            bundle.putDouble(
                                com.android.billingclient.api.a_2.l(
                                    "", bundle,
                                    com.android.billingclient.api.a_2.k(bundle, StringCodec.decode(""), ""), ""
                                ),
                                info.priceInCents / 100.0
                            )
                            EventLogger.logBundle(bundle)
                            val purchaseBundle = Bundle()
                            purchaseBundle.putString(StringCodec.decode(""), info.productId)
                            // The third event carries only the product id, with the price passed
                            // as the event value.
                            EventLogger.logBundleWithValue(purchaseBundle, info.priceInCents / 100.0)
                        }
                    }
                }
            }
        }
    }

    /**
     * `target` is a path. Only when enabled does it build an `n2.a_2` from the path and forward
     * `report.a` and its text, and only if both `b` and `c` are set. Any Exception is swallowed,
     * so a failure does nothing.
     */
    override fun c(enabled: Boolean) {
        val path = target as String
        if (enabled) {
            try {
                val report = n2.a_2(path)
                if (report.b != null && report.c != null) {
                    android.support.v4.media.session.a_2.A(report.a, report.toString())
                }
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Handles pull-to-refresh. Each branch restarts loading from its first page or tab.
     */
    override fun d() {
        when (kind) {
            15 -> {
                val screen = target as RobotCollectScreen
                // A refresh during a load only stops the spinner, so two loads never overlap.
                // Otherwise the flag is set and paging restarts at page 1.
                if (screen.loading) {
                    screen.binding.refreshLayout.setRefreshing(false)
                } else {
                    screen.loading = true
                    screen.page = 1
                    RobotCollectViewModel.launchWork(screen.viewModel, screen.page)
                }
            }
            23 -> {
                val screen = target as ServiceMessageScreen
                // While the screen is loading, the refresh is ignored and the spinner is not
                // stopped here.
                if (!screen.isLoading()) {
                    screen.setLoading(true)
                    screen.tabIndex = 1
                    ServiceMessageViewModel.load(screen.viewModel, screen.tabIndex)
                }
            }
            else -> {
                // There is no loading guard in this branch, so every refresh triggers a new load
                // of tab 1.
                val screen = target as BlueHexagonRecordScreen
                screen.tabIndex = 1
                screen.setLoading(true)
                HexagonRecordViewModel.load(screen.viewModel, screen.tabIndex)
            }
        }
    }

    override fun e(): Any? {
        return when (kind) {
            // Reads the dropped-event counts. The rows, together with the map and the builder, are
            // handed to `C2.b_2` through `E2.i_2.u`, and the result is cast to `A2.a_2`.
            0 -> {
                val store = target as E2.i_2
                val builder = V0.h_2()
                // The builder's fields are reset before it collects the rows.
                builder.o = null
                builder.p = ArrayList()
                builder.q = null
                builder.r = ""
                val droppedBySource = HashMap<Any?, Any?>()
                val database = store.b()
                database.beginTransaction()
                try {
                    val metrics = E2.i_2.u(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        C2.b_2(store, droppedBySource, builder, 3)
                    ) as A2.a_2
                    // Committing only after the mapping succeeds means a thrown exception makes
                    // `endTransaction` roll back.
                    database.setTransactionSuccessful()
                    metrics
                } finally {
                    database.endTransaction()
                }
            }
            1 -> {
                val store = target as E2.i_2
                // Rows with a `timestamp_ms` below `store.p.k()` minus `store.r.d` count as too
                // old. For example, 1,000,000 minus 600,000 removes rows stamped before 400,000.
                val cutoff = store.p.k() - store.r.d
                val database = store.b()
                database.beginTransaction()
                try {
                    val args = arrayOf(cutoff.toString())
                    val cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args
                    )
                    try {
                        // Each transport's count is recorded as MESSAGE_TOO_OLD before the delete.
                        // Because both steps share one transaction and the same cutoff, the counts
                        // match the deleted rows.
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            store.l(count.toLong(), A2.c_2.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        cursor.close()
                    }
                    // The delete reuses `args`, so it covers exactly the rows counted above. The
                    // number of deleted rows is returned.
                    val deleted = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    deleted
                } finally {
                    database.endTransaction()
                }
            }
            2 -> {
                // The store is reached through the `i` field of the `m_2` target.
                val store = (target as m_2).i as E2.i_2
                val database = store.b()
                database.beginTransaction()
                try {
                    // Clearing the dropped counts and stamping the upload time share one
                    // transaction, so either both happen or neither does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.p.k())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                null
            }
            else -> {
                val initializer = target as n_2
                // For each `x2.j_2` returned by `store.d(E2.e_2(0))`, calls `initializer.c.a` with
                // 1 and false.
                for (context in (initializer.b as E2.i_2).d(E2.e_2(0)) as Iterable<x2.j_2>) {
                    initializer.c.a(context, 1, false)
                }
                null
            }
        }
    }

    /**
     * Every branch gives type 1 to the last position when the adapter's `j` flag is set, and 0
     * otherwise. For example, with 10 items and `j` set, position 9 is type 1. The branches differ
     * only in the adapter class, and `list` is unused.
     */
    override fun f(position: Int, list: List<*>): Int {
        when (kind) {
            14 -> {
                val adapter = target as RobotItemAdapter
                if (adapter.j) {
                    if (position == adapter.itemCount - 1) {
                        return 1
                    }
                }
                return 0
            }
            20 -> {
                val adapter = target as ContentItemAdapter
                if (adapter.j) {
                    if (position == adapter.itemCount - 1) {
                        return 1
                    }
                }
                return 0
            }
            21 -> {
                val adapter = target as RobotItemAdapter
                if (adapter.j) {
                    if (position == adapter.itemCount - 1) {
                        return 1
                    }
                }
                return 0
            }
            22 -> {
                val adapter = target as ContentItemAdapter
                if (adapter.j) {
                    if (position == adapter.itemCount - 1) {
                        return 1
                    }
                }
                return 0
            }
            else -> {
                val adapter = target as ContentItemAdapter
                if (adapter.j) {
                    if (position == adapter.itemCount - 1) {
                        return 1
                    }
                }
                return 0
            }
        }
    }

    /**
     * Turns keyboard-committed content into a ContentInfoCompat and passes it to `Y_2.o` together
     * with the target view.
     */
    override fun g(inputContentInfo: androidx.core.view.inputmethod.InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        val view = target as View
        var extras = opts
        val sdk = Build.VERSION.SDK_INT
        // On API 25 and later, flag bit 1 asks for a temporary read grant on the content URI
        // before it is used.
        if (sdk >= 25 && (flags and 1) != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (ignored: Exception) {
                // If the permission request fails, the content is rejected.
                return false
            }
            val contentInfo = inputContentInfo.unwrap() as Parcelable?
            extras = if (extras == null) {
                Bundle()
            } else {
                Bundle(extras)
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo)
        }
        val impl = inputContentInfo
        val clipData = ClipData(impl.description, ClipData.Item(impl.contentUri))
        val builder: androidx.core.view.ContentInfoCompat.Builder
        if (sdk >= 31) {
            // Source 2 marks the content as coming from an input method.
            builder = androidx.core.view.ContentInfoCompat.Builder(clipData, 2)
        } else {
            val compatBuilder = androidx.core.view.ContentInfoCompat.Builder(clipData, 2)
            builder = compatBuilder
            compatBuilder.setClip(clipData)
            compatBuilder.setSource(2)
        }
        builder.setLinkUri(impl.linkUri)
        builder.setExtras(extras)
        // Success is reported only when `Y_2.o` returns null for the view and the built content.
        return Y_2.o(view, builder.build()) == null
    }

    /**
     * Each branch takes `insets.a.f(7)`. Its `a`, `c` and `d` values become left, right and bottom
     * padding, and `b` becomes the title bar's top margin. Kind 9 leaves the bottom padding at 0,
     * and kind 16 casts to LinearLayout params.
     */
    override fun h(view: View, insets: E0): E0 {
        when (kind) {
            9 -> {
                val screen = target as ImageAlbumScreen
                val bars = insets.a.f(7)
                view.setPadding(bars.a, 0, bars.c, 0)
                val layoutParams = screen.getBinding().titleBar.layoutParams
                val params: ViewGroup.MarginLayoutParams = layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = bars.b
                // Reassigning the layout params is what applies the new margin, because it
                // requests a new layout.
                screen.getBinding().titleBar.layoutParams = params
                // The insets are returned unchanged, so child views still receive them.
                return insets
            }
            10 -> {
                val screen = target as LmScreen
                val bars = insets.a.f(7)
                view.setPadding(bars.a, 0, bars.c, bars.d)
                val layoutParams = screen.getBinding().titleBar.layoutParams
                val params: ViewGroup.MarginLayoutParams = layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = bars.b
                screen.getBinding().titleBar.layoutParams = params
                return insets
            }
            16 -> {
                val screen = target as RobotNationScreen
                val bars = insets.a.f(7)
                view.setPadding(bars.a, 0, bars.c, bars.d)
                val layoutParams = screen.binding.titleBar.layoutParams
                val params = layoutParams as LinearLayout.LayoutParams
                params.topMargin = bars.b
                screen.binding.titleBar.layoutParams = params
                return insets
            }
            17 -> {
                val screen = target as StoryStyleShopScreen
                val bars = insets.a.f(7)
                view.setPadding(bars.a, 0, bars.c, bars.d)
                val layoutParams = screen.binding.titleBar.layoutParams
                val params: ViewGroup.MarginLayoutParams = layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = bars.b
                screen.binding.titleBar.layoutParams = params
                return insets
            }
            else -> {
                val screen = target as UserSessionSettingsScreen
                val bars = insets.a.f(7)
                view.setPadding(bars.a, 0, bars.c, bars.d)
                val layoutParams = screen.binding.titleBar.layoutParams
                val params: ViewGroup.MarginLayoutParams = layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = bars.b
                screen.binding.titleBar.layoutParams = params
                return insets
            }
        }
    }

    /**
     * A non-null Uri is copied into a new file under the cache subdirectory, and `onCopied` is
     * then given the file on success or null on failure.
     */
    override fun onActivityResult(result: Uri?) {
        val screen = target as PinkProfilesScreen
        if (result != null) {
            val onCopied = CopyResultCallback(screen, 0)
            val file: File
            val inputStream: InputStream
            try {
                val cacheDir = File(screen.cacheDir, MediaFiles.cacheDirName)
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs()
                }
                // The file name embeds the current milliseconds, so each pick gets a new file
                // unless two picks fall in the same millisecond.
                val path = cacheDir.absolutePath + File.separator + StringCodec.decode("") +
                    System.currentTimeMillis() + StringCodec.decode("")
                file = File(path)
                if (!file.exists()) {
                    if (file.exists()) {
                        file.isFile
                    } else {
                        val parentFile = file.parentFile
                        if (parentFile != null &&
                            (if (parentFile.exists()) parentFile.isDirectory else parentFile.mkdirs())
                        ) {
                            try {
                                file.createNewFile()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                // When the resolver yields no stream, the method returns without calling
                // `onCopied`.
                inputStream = screen.contentResolver.openInputStream(result) ?: return
            } catch (e: Exception) {
                e.printStackTrace()
                onCopied.invoke(null)
                return
            }
            try {
                // Both streams are closed by `use`. The copy runs in 8 KB chunks until `read`
                // returns -1.
                inputStream.use { source ->
                    FileOutputStream(file).use { output ->
                        val buffer = ByteArray(8192)
                        var read = source.read(buffer)
                        while (read >= 0) {
                            output.write(buffer, 0, read)
                            read = source.read(buffer)
                        }
                        onCopied.invoke(file)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any copy failure reports null, and a partly written file may remain in the
                // cache.
                onCopied.invoke(null)
            }
            return
        }
        // When no Uri came back, a fixed string resource is shown through `B_2.b`.
        B_2.b(screen.getString(2131820815))
    }

    override fun onCancel() {
        val operation = target as b0.d0_2
        // Cancellation is forwarded to the operation's `a()`.
        operation.a()
    }

    override fun onUserEarnedReward(rewardItem: com.google.android.gms.ads.rewarded.RewardItem) {
        // The reward item is ignored; earning any reward just runs the no-argument function held
        // in `target`.
        val onRewarded = target as Function0<*>
        onRewarded.invoke()
    }
}
