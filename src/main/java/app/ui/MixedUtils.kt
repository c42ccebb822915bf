/*
 * Gathers unrelated helpers behind one class whose kind value picks behavior where an interface
 * needs it, such as which view model the factory builds. The companion holds routines that keep no
 * state of their own: JSON parsing of error codes and permissions, crash-report upload, a binary
 * search over newline-separated suffix rules, tab-indicator geometry, dialog and popup setup, and
 * protocol encoding. The two timeout routines share TimeoutNode.head and its condition:
 * scheduleTimeout inserts nodes in deadline order and awaitTimeout takes them from the front, so
 * both depend on that list staying sorted.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.anim.Interpolation
import com.google.android.gms.common.api.ResolvableApiException as ResolvableException
import com.google.android.gms.common.api.ApiException as StatusException
import com.google.android.gms.common.api.internal.StatusExceptionMapper as ExceptionMapper
import app.auth.PermissionLists
import app.billing.CardShadowHolder
import app.card.RoundedBackground
import app.card.ShadowCalculator
import app.crash.ItemRef
import app.diagnostics.ResultCallback
import app.events.EventCodeListener
import app.fragment.StateViewModel
import okhttp3.Protocol as HttpProtocol
import okio.ByteString as ByteSequence
import okio.Buffer as DataBuffer
import okio.Path as FilePath
import app.io.TimeoutNode
import okio.ByteString.Companion.decodeHex
import okio.ByteString.Companion.encodeUtf8
import okio.Path.Companion.toPath
import app.layout.DimensionUtils
import app.loader.LoaderViewModel
import app.menu.MenuCallback
import app.menu.MenuModel
import app.monitor.TaskOptions
import app.reports.ReportParser
import com.google.android.gms.ads.rewarded.RewardItem as RewardSource
import app.sdk.LogBehavior
import app.sdk.SdkConfig
import app.sorting.SortComparator
import app.support.ErrorClassification
import app.support.LogReplacements
import app.support.ReportFileFilter
import app.support.ReportSettings
import strings.StringDecoder
import app.ui.pager.PagerItemView
import app.watchdog.WatchdogThread
import com.google.android.gms.common.api.Status
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONObject

/**
 * kind is fixed at construction and read only by create and onEventCode, so instances with
 * different kinds differ only in those two methods.
 */
class MixedUtils(private val kind: Int) : RewardSource, ViewModelProvider.Factory, MenuCallback, ExceptionMapper, EventCodeListener {

    override fun getAmount(): Int = 1

    override fun onEventCode(code: Int, payload: Any?) {
        if (kind != 26) {
            when (code) {
                6, 7, 8 -> {
                    val error = payload as Throwable?
                }
            }
        }
    }

    override fun onEvent(item: MenuModel, closeAll: Boolean) {
    }

    override fun shouldIgnore(item: MenuModel): Boolean = false

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Kind 5 builds a LoaderViewModel and every other kind a StateViewModel; the cast to T is
        // unchecked, so a mismatch with modelClass surfaces only where the caller uses the result.
        return when (kind) {
            5 -> LoaderViewModel()
            else -> StateViewModel()
        } as T
    }

    /**
     * A status that carries a resolution becomes a ResolvableException, which offers that
     * resolution to the caller; any other status becomes a plain StatusException.
     */
    override fun getException(status: Status): Exception {
        return if (status.resolution != null) ResolvableException(status) else StatusException(status)
    }

    /**
     * Both this method and markTokenRemoved lock this instance's monitor, and JVM monitors are
     * reentrant, so the nested call does not block.
     */
    @Synchronized
    fun setAccessToken(accessToken: String) {
        SdkConfig.checkLogBehavior(LogBehavior.INCLUDE_ACCESS_TOKENS)
        markTokenRemoved(accessToken)
    }

    @Synchronized
    fun markTokenRemoved(accessToken: String) {
        // Maps the raw token to the fixed placeholder in the shared replacements map; registering
        // the same token again just overwrites the entry.
        LogReplacements.replacements[accessToken] = "ACCESS_TOKEN_REMOVED"
    }

    fun updateCardPadding(holder: CardShadowHolder, elevation: Float) {
        val borderDrawable = holder.background as RoundedBackground
        val cardView = holder.cardView as CardView
        val useCompatPadding = cardView.useCompatPadding
        val preventCornerOverlap = cardView.preventCornerOverlap
        // The drawable is updated and redrawn only when elevation or one of the two card flags
        // differs from what it already holds, so repeated calls with unchanged settings do only
        // the comparisons.
        if (elevation != borderDrawable.elevation || borderDrawable.compatPadding != useCompatPadding || borderDrawable.cornerOverlapPrevented != preventCornerOverlap) {
            borderDrawable.elevation = elevation
            borderDrawable.compatPadding = useCompatPadding
            borderDrawable.cornerOverlapPrevented = preventCornerOverlap
            borderDrawable.updateBounds(null)
            borderDrawable.invalidateSelf()
        }
        // Without compat padding all four insets are zero and the shadow calculator is not
        // consulted.
        if (!cardView.useCompatPadding) {
            holder.setShadowPadding(0, 0, 0, 0)
            return
        }
        val border = holder.background as RoundedBackground
        val currentElevation = border.elevation
        val cornerRadius = border.cornerRadius
        val horizontal = ShadowCalculator.horizontalPadding(currentElevation, cornerRadius, cardView.preventCornerOverlap)
        // Fractional paddings round up, e.g. 3.2 becomes 4; the same value serves left and right,
        // and another serves top and bottom.
        val left = ceil(horizontal.toDouble()).toInt()
        val top = ceil(ShadowCalculator.verticalPadding(currentElevation, cornerRadius, cardView.preventCornerOverlap).toDouble()).toInt()
        holder.setShadowPadding(left, top, left, top)
    }

    /**
     * Moves the indicator horizontally between the bounds of startView and endView by fraction,
     * keeping the drawable's current top and bottom; a null view yields an empty RectF, so that
     * edge interpolates from or to 0.
     */
    fun updateIndicatorBounds(layout: TabLayout, startView: View?, endView: View?, fraction: Float, drawable: Drawable) {
        val f1 = getViewBounds(layout, startView)
        val f2 = getViewBounds(layout, endView)
        drawable.setBounds(
            Interpolation.lerp(fraction, f1.left.toInt(), f2.left.toInt()),
            drawable.bounds.top,
            Interpolation.lerp(fraction, f1.right.toInt(), f2.right.toInt()),
            drawable.bounds.bottom
        )
    }

    fun getRatio(max: Float, index: Float): Float = 1.0f

    override fun getType(): String = ""

    /**
     * Creates the shared default on the first call and returns the stored one afterwards; the null
     * check and the assignment both happen under this instance's lock.
     */
    @Synchronized
    fun getClassification(): ErrorClassification {
        if (ErrorClassification.defaultInstance == null) {
            ErrorClassification.defaultInstance = createErrorClassification()
        }
        return ErrorClassification.defaultInstance as ErrorClassification
    }

    companion object {
        fun logFormat(level: LogBehavior, tag: String, format: String, vararg args: Any?) {
            synchronized(SdkConfig.lock) {}
        }

        fun logMessage(level: LogBehavior, tag: String, message: String) {
            synchronized(SdkConfig.lock) {}
        }

        fun logDebug(level: LogBehavior, tag: String, message: String) {
            logMessage(level, tag, message)
        }

        /**
         * Reads items as a code plus optional subcodes; e.g. items
         * [{code:190,subcodes:[460,0]},{code:0},{code:102}] give {190:[460], 102:null}, since a
         * code of 0 or a missing code skips the item.
         */
        fun parseCodeSubcodes(response: JSONObject): HashMap<Int, HashSet<Int>?>? {
            val jSONArray = response.optJSONArray("items")
            // A missing or empty items array returns null, while items that all have code 0 return
            // an empty map.
            if (jSONArray == null || jSONArray.length() == 0) {
                return null
            }
            val hashMap2 = HashMap<Int, HashSet<Int>?>()
            var i = 0
            val count = jSONArray.length()
            while (i < count) {
                val optJSONObject = jSONArray.optJSONObject(i)
                if (optJSONObject != null) {
                    val errorCode = optJSONObject.optInt("code")
                    if (errorCode != 0) {
                        val optJSONArray = optJSONObject.optJSONArray("subcodes")
                        // An absent or empty subcodes array maps the code to null; an array
                        // holding only zeros yields an empty set instead.
                        val hashSet = if (optJSONArray != null && optJSONArray.length() > 0) {
                            val hashSet2 = HashSet<Int>()
                            var j = 0
                            val count2 = optJSONArray.length()
                            while (j < count2) {
                                val optInt2 = optJSONArray.optInt(j)
                                if (optInt2 != 0) {
                                    hashSet2.add(optInt2)
                                }
                                j++
                            }
                            hashSet2
                        } else null
                        // A repeated code overwrites the earlier entry, so the last item wins.
                        hashMap2[errorCode] = hashSet
                    }
                }
                i++
            }
            return hashMap2
        }

        fun uploadCrashReports() {
            if (ReportSettings.isDisabled()) {
                return
            }
            val reportsDir = android.support.v4.media.session.a_2.q()
            // A missing directory or a failed listing gives an empty array, so the rest runs with
            // no reports.
            val listFiles: Array<File> = reportsDir?.listFiles(ReportFileFilter(1)) ?: arrayOf()
            val arrayList = ArrayList<ItemRef>(listFiles.size)
            for (file in listFiles) {
                arrayList.add(ReportParser.parse(file))
            }
            val arrayList2 = ArrayList<ItemRef>()
            for (report in arrayList) {
                if (report.isValid()) {
                    arrayList2.add(report)
                }
            }
            // Only the first five valid reports in SortComparator(2) order go into the JSON
            // payload, while ResultCallback receives the whole sorted list.
            val collection2 = arrayList2.sortedWith(SortComparator(2))
            val jSONArray = JSONArray()
            for (i in 0 until min(collection2.size, 5)) {
                jSONArray.put(collection2[i])
            }
            android.support.v4.media.session.a_2.y("crash_reports", jSONArray, ResultCallback(collection2, 1))
        }

        /**
         * Each call builds fresh maps: two code tables whose values are all null sets, with the
         * other four constructor slots null.
         */
        fun createErrorClassification(): ErrorClassification {
            val hashMap = hashMapOf<Int, Set<Int>?>(2 to null, 4 to null, 9 to null, 17 to null, 341 to null)
            val hashMap2 = hashMapOf<Int, Set<Int>?>(102 to null, 190 to null, 412 to null)
            return ErrorClassification(null, hashMap, hashMap2, null, null, null)
        }

        // Binary search over newline-separated rules for the one matching the labels from suffixRuleIndex on.
        fun findSuffixRule(strIndices: ByteArray, str: Array<ByteArray>, suffixRuleIndex: Int): String? {
            // plankton and hour bound the bytes still to search; each round takes the middle byte,
            // widens it to the whole rule line containing it, and narrows the range to one side of
            // that line.
            var plankton = 0
            var hour = strIndices.size
            while (plankton < hour) {
                var hongs = (plankton + hour) / 2
                // Walks back to the previous byte 10 or to -1, so whiteSpace below is the first
                // byte of the rule line that holds the midpoint.
                while (hongs > -1 && strIndices[hongs].toInt() != 10) {
                    hongs--
                }
                val whiteSpace = hongs + 1
                var tissues = 1
                var wand: Int
                // Scans forward to the byte 10 that ends this rule, starting one byte past
                // whiteSpace, so rules must be non-empty and every rule, the last included, must
                // be followed by a byte 10.
                while (true) {
                    wand = whiteSpace + tissues
                    if (strIndices[wand].toInt() == 10) {
                        break
                    }
                    tissues++
                }
                // cherish is the rule's length in bytes, not counting its terminating byte 10.
                val cherish = wand - whiteSpace
                var suffixRuleIndex2 = suffixRuleIndex
                var expectDot = false
                var labelByteIndex = 0
                var sandra = 0
                var apple: Int
                // Compares the labels from str[suffixRuleIndex] onward, joined by dots, against
                // the rule byte by byte as unsigned values; apple holds the first difference and
                // is negative when the labels sort before the rule.
                while (true) {
                    val byte0: Int
                    // Between labels the byte 46, an ASCII dot, is compared in place of a byte
                    // from str, standing for the separator the labels lack.
                    if (expectDot) {
                        byte0 = 46
                        expectDot = false
                    } else {
                        byte0 = str[suffixRuleIndex2][labelByteIndex].toInt() and 255
                    }
                    apple = byte0 - (strIndices[whiteSpace + sandra].toInt() and 255)
                    if (apple != 0) break
                    sandra++
                    labelByteIndex++
                    if (sandra == cherish) {
                        break
                    }
                    // At the end of a label the loop moves to the next one, or stops after the
                    // last; labelByteIndex becomes -1 so the increment after the dot brings it to
                    // 0.
                    if (str[suffixRuleIndex2].size != labelByteIndex) continue

                    if (suffixRuleIndex2 == str.size - 1) {
                        break
                    }
                    suffixRuleIndex2++
                    expectDot = true
                    labelByteIndex = -1
                }

                // apple > 0 means the labels sort after this rule, so the search resumes past its
                // byte 10; apple < 0 falls through to keep only the bytes before this line.
                if (apple >= 0) {
                    if (apple > 0) {
                        plankton = wand + 1
                        continue
                    }
                    // All compared bytes matched: caliano counts the rule bytes left and
                    // watercolor counts the label bytes left in the current label and all later
                    // ones, without the dots between them.
                    val caliano = cherish - sandra
                    var watercolor = str[suffixRuleIndex2].size - labelByteIndex
                    for (i in suffixRuleIndex2 + 1 until str.size) {
                        watercolor += str[i].size
                    }
                    // Equal remainders mean a full match and the rule line is returned; more label
                    // bytes sort after it, fewer sort before. Labels [b, c] against rule b.c match
                    // all 3 bytes, leaving caliano 0 and watercolor 1 - 1 = 0, so b.c is returned.
                    if (watercolor >= caliano) {
                        if (watercolor <= caliano) {
                            return String(strIndices, whiteSpace, cherish, Charsets.UTF_8)
                        }
                        plankton = wand + 1
                        continue
                    }
                }
                hour = hongs
            }
            // Reached once the range is empty with no exact match.
            return null
        }

        /**
         * Sorts each entry of permissions.data by its status into granted, declined or expired
         * lists; entries with an empty name, the name installed, or any other status are left out,
         * and duplicates are kept. A missing permissions or data key makes getJSONObject or
         * getJSONArray throw JSONException.
         */
        fun parsePermissions(arg: JSONObject): PermissionLists {
            val list = arg.getJSONObject("permissions").getJSONArray("data")
            val arrayList = ArrayList<String>()
            val arrayList2 = ArrayList<String>()
            val arrayList3 = ArrayList<String>()
            var i = 0
            val k = list.length()
            while (i < k) {
                val permission = list.optJSONObject(i)
                val optString = permission.optString("permission")
                if (optString.length != 0 && optString != "installed") {
                    val optString2 = permission.optString("status")
                    if (optString2 == "granted") {
                        arrayList += optString
                    } else if (optString2 == "declined") {
                        arrayList2 += optString
                    } else if (optString2 == "expired") {
                        arrayList3 += optString
                    }
                }
                i++
            }
            return PermissionLists().also {
                it.granted = arrayList
                it.declined = arrayList2
                it.expired = arrayList3
            }
        }

        fun scheduleTimeout(node: TimeoutNode, timeoutNanos: Long, hasDeadline: Boolean) {
            // The first call creates the sentinel head and starts the watchdog thread; as a daemon
            // it does not keep the process alive.
            if (TimeoutNode.head == null) {
                TimeoutNode.head = TimeoutNode()
                val thread = WatchdogThread("Okio Watchdog")
                thread.setDaemon(true)
                thread.start()
            }
            val now = System.nanoTime()
            // timeoutAt is an absolute nanoTime. With both a timeout and a deadline the earlier
            // one wins, e.g. a 5 s timeout and a deadline 3 s away give now + 3 s; with neither,
            // the call throws AssertionError.
            if (timeoutNanos != 0L && hasDeadline) {
                node.timeoutAt = min(timeoutNanos, node.deadlineNanoTime() - now) + now
            } else if (timeoutNanos != 0L) {
                node.timeoutAt = timeoutNanos + now
            } else if (hasDeadline) {
                node.timeoutAt = node.deadlineNanoTime()
            } else {
                throw AssertionError()
            }
            // Nodes are ordered by time remaining from now rather than by raw timeoutAt, so the
            // comparisons stay correct even if nanoTime wraps.
            val remainingNanos = node.timeoutAt - now
            var prevNode = TimeoutNode.head!!
            var nextNode: TimeoutNode?
            while (true) {
                nextNode = prevNode.next
                if (nextNode == null || remainingNanos < nextNode.timeoutAt - now) {
                    break
                }
                prevNode = nextNode
            }
            node.next = nextNode
            prevNode.next = node
            // Only a new front node moves the earliest deadline, so a thread waiting in
            // awaitTimeout is woken only in that case.
            if (prevNode === TimeoutNode.head) {
                TimeoutNode.condition.signal()
            }
        }

        fun awaitTimeout(): TimeoutNode? {
            val node = TimeoutNode.head!!
            val next = node.next
            // With an empty queue, waits up to idleTimeoutMillis; head itself is returned only if
            // the queue is still empty and the whole idle time has passed, and null tells the
            // caller to check again.
            return if (next == null) {
                val startTime = System.nanoTime()
                TimeoutNode.condition.await(TimeoutNode.idleTimeoutMillis, TimeUnit.MILLISECONDS)
                if (TimeoutNode.head!!.next == null && System.nanoTime() - startTime >= TimeoutNode.idleTimeoutNanos) {
                    TimeoutNode.head
                } else {
                    null
                }
            } else {
                // If the front node is not yet due, waits until its time or a signal and returns
                // null so the caller re-reads a queue that may have changed.
                val waitNanos = next.timeoutAt - System.nanoTime()
                if (waitNanos > 0L) {
                    TimeoutNode.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                    null
                } else {
                    // Unlinks the due front node, clears its next link and sets its state to 2
                    // before handing it to the caller.
                    val node2 = TimeoutNode.head!!
                    node2.next = next.next
                    next.next = null
                    next.state = 2
                    next
                }
            }
        }

        fun getViewBounds(layout: TabLayout, view: View?): RectF {
            if (view == null) return RectF()
            // When the indicator is not full width, it spans the tab's content, at least 24 dp
            // wide and centered on the view: a view from 100 to 200 px with content 30 px wide and
            // a 48 px minimum gives left 126 and right 174.
            if (!layout.isTabIndicatorFullWidth && view is PagerItemView) {
                val contentWidth = view.contentWidth
                val contentHeight = view.contentHeight
                val minWidth = DimensionUtils.dpToPx(view.context, 24).toInt()
                val width = if (contentWidth < minWidth) minWidth else contentWidth
                val centerX = (view.left + view.right) / 2
                val centerY = (view.top + view.bottom) / 2
                val halfWidth = width / 2
                val top = centerY - contentHeight / 2
                val left = centerX - halfWidth
                val right = halfWidth + centerX
                return RectF(left.toFloat(), top.toFloat(), right.toFloat(), (centerY + contentHeight / 2).toFloat())
            }
            return RectF(view.left.toFloat(), view.top.toFloat(), view.right.toFloat(), view.bottom.toFloat())
        }

        fun isNotClassFile(path: FilePath): Boolean {
            // The check ignores case, so Foo.CLASS also counts as a class file.
            return !path.name.endsWith(".class", ignoreCase = true)
        }

        fun isDalvik(): Boolean {
            // A missing java.vm.name property compares unequal and gives false.
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        fun showDialogFull(activity: Activity, mode: Int, modal: Boolean, closeOnOutsideTouch: Boolean, closeOnBack: Boolean, value: Int, callback: () -> Any?) {
            StringDecoder.decode("")
            val options = TaskOptions(0)
            // These two defaults are overwritten by the arguments below, so only the parameters
            // decide whether outside touches and back close the popup.
            options.closeOnOutsideTouch = true
            options.closeOnBack = true
            options.anchor = null
            options.modal = modal
            options.closeOnOutsideTouch = closeOnOutsideTouch
            options.closeOnBack = closeOnBack
            val popup = ChoicePopup(mode, value, functions.Supplier.of(callback), activity)
            popup.options = options
            popup.show()
        }

        fun showDialogWithDefaults(mode: Int, flags: Int, callback: () -> Any?, activity: Activity) {
            // Bits 8 and 16 of flags disable closing by outside touch and by back; flags 8 gives
            // closeOnOutsideTouch false and closeOnBack true, and the popup is always modal with
            // value 0.
            showDialogFull(activity, mode, true, (flags and 8) == 0, (flags and 16) == 0, 0, callback)
        }

        fun showPopup(context: Context, imageUrl: String) {
            StringDecoder.decode("")
            StringDecoder.decode("")
            val options = TaskOptions(0)
            options.closeOnOutsideTouch = true
            options.closeOnBack = true
            options.anchor = null
            // The popup is modal, ignores outside touches and closes on back; the later
            // assignments override the earlier defaults.
            options.modal = true
            options.closeOnOutsideTouch = false
            options.closeOnBack = true
            val popup = RewardPopupView(context, imageUrl)
            popup.options = options
            popup.show()
        }

        fun createAuthLoggerBundle(authLoggerId: String): Bundle {
            val bundle = Bundle()
            // Keys carry numeric prefixes 0 to 6; only the timestamp and the logger id get real
            // values, and the other five start as empty strings.
            bundle.putLong("1_timestamp_ms", System.currentTimeMillis())
            bundle.putString("0_auth_logger_id", authLoggerId)
            bundle.putString("3_method", "")
            bundle.putString("2_result", "")
            bundle.putString("5_error_message", "")
            bundle.putString("4_error_code", "")
            bundle.putString("6_extras", "")
            return bundle
        }

        /**
         * Drops HTTP_1_0 and keeps the order of the rest; [HTTP_1_0, HTTP_2, HTTP_1_1] gives [h2,
         * http/1.1].
         */
        fun protocolNames(protocols: List<HttpProtocol>): ArrayList<String> {
            val arrayList2 = ArrayList<HttpProtocol>()
            for (protocol in protocols) {
                if (protocol != HttpProtocol.HTTP_1_0) {
                    arrayList2 += protocol
                }
            }
            val arrayList = ArrayList<String>(arrayList2.size)
            var i2 = 0
            val n2 = arrayList2.size
            while (i2 < n2) {
                arrayList += arrayList2[i2].toString()
                i2++
            }
            return arrayList
        }

        /**
         * Writes each name as a one-byte length followed by its UTF-8 bytes, e.g. h2 becomes 0x02
         * then h and 2, the ALPN list layout.
         */
        fun encodeProtocols(protocols: List<HttpProtocol>): ByteArray {
            val buffer = DataBuffer()
            val names = protocolNames(protocols)
            var i = 0
            val n = names.size
            while (i < n) {
                val str = names[i]
                // writeByte keeps only the low 8 bits, and length counts chars, so each name must
                // be ASCII and shorter than 256 for the prefix to match the bytes written.
                buffer.writeByte(str.length)
                buffer.writeUtf8(str)
                i++
            }
            return buffer.readByteArray(buffer.size)
        }

        fun decodeHex(hex: String): ByteSequence {
            // okio checks the length and each digit, with the same messages
            return hex.decodeHex()
        }

        fun utf8ToByteString(str: String): ByteSequence {
            return str.encodeUtf8()
        }

        /**
         * Writes the text into a buffer as UTF-8, reads it back and builds a Path without
         * normalizing, so segments such as .. stay as written.
         */
        fun stringToByteString(text: String): FilePath {
            val buffer = DataBuffer()
            buffer.writeUtf8(text)
            return buffer.readUtf8().toPath(false)
        }
    }
}
