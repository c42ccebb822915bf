/*
 * Bundles unrelated roles behind one class: an integer kind plus three untyped slots (payload,
 * extra, extra2), which each constructor fills differently, and each method casts the slots back
 * to the types its own role expects. A method therefore only works on an instance built by the
 * matching constructor. For example, the attribute readers need the Context and TypedArray set by
 * the kind 1 constructor or obtainAttributes, and measureWidget needs the measure object set by
 * the kind 9 constructor. The interface overrides let one instance serve as a task completion
 * listener, a billing connection listener, a provider or a result callback, and toString picks its
 * format by kind.
 */
package app.ui2

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import app.billing.AnimatorRestartListener
import app.billing.BillingDisconnectedTask
import app.billing.BillingSetupTask
import app.billing.PurchaseManager
import app.billing.ValueHolder
import childview.ChildViewContainer
import childview.ChildViewProvider
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.google.android.datatransport.Priority
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import host.ViewHost
import java.net.URL
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.ScheduledFuture
import l.h1_2
import org.json.JSONException
import org.json.JSONObject
import strings.StringDecoder

class TaggedHolder : OnCompleteListener<Any?>, BillingClientStateListener, h2.G_2, z2.b_2 {
    /**
     * Fixed at construction; startPulse and toString branch on it to decide how to read the slots.
     */
    val kind: Int
    @JvmField
    var payload: Any? = null
    @JvmField
    var extra: Any? = null
    @JvmField
    var extra2: Any? = null

    // Names the floating-entry callers (kinds 4, 5) use for the same slots.
    var control: Any? get() = payload; set(value) { payload = value }
    var animator: Any? get() = extra; set(value) { extra = value }
    var callback: Any? get() = extra2; set(value) { extra2 = value }
    /**
     * Reads the same slot as animator, so it is only meaningful on attribute-reader instances.
     */
    val typedArray: Any? get() = extra

    /**
     * Leaves all slots null; callers fill them through the properties or through setters such as
     * setBackendName.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Slot meaning is decided by the method later invoked; for example, onBillingSetupFinished
     * reads payload as the PurchaseManager and extra2 as a Context.
     */
    constructor(mgr: Any?, callback: Any?, emitter: Any?, kind: Int) {
        this.kind = kind
        payload = mgr
        extra = callback
        extra2 = emitter
    }

    /**
     * Attribute-reader role (kind 1); the TypedArray in extra must be released through
     * recycleAttributes once all reads are done.
     */
    constructor(context: Context, attrs: TypedArray) {
        kind = 1
        payload = context
        extra = attrs
    }

    @Suppress("UNCHECKED_CAST")
    constructor(alternativeRoutes: List<*>) {
        kind = 13
        this.extra2 = alternativeRoutes
        // payload and extra are parallel lists: entry i of each comes from alternativeRoutes[i],
        // so both match the input's size, and an empty input gives two empty lists.
        payload = ArrayList<Any?>(alternativeRoutes.size)
        extra = ArrayList<Any?>(alternativeRoutes.size)
        var index = 0
        while (index < alternativeRoutes.size) {
            val routes = payload as ArrayList<Any?>
            val route = (alternativeRoutes[index] as D1.f_2).b
            routes.add(z1.n_2(route.p as List<Any?>?))
            val routeCost = (alternativeRoutes[index] as D1.f_2).c
            (extra as ArrayList<Any?>).add(routeCost.a())
            index++
        }
    }

    constructor(inAppMessagingDisplay: u.e_2) {
        @Suppress("UNCHECKED_CAST")
        val payload = ArrayList<Any>() as ArrayList<Any?>
        // Measurement role (kind 9): payload collects children for collectWrapChildren, extra is
        // the reusable measure object for measureWidget, and extra2 is the frame used by
        // layoutWidget.
        this.kind = 9
        this.payload = payload
        this.extra = v.b_2()
        this.extra2 = inAppMessagingDisplay
    }

    constructor(packageName: String?) {
        kind = 7
        // payload is the head node and extra2 starts as that same node; toString begins at the
        // head's second link, so the head itself contributes no entry.
        payload = ValueHolder()
        extra2 = payload
        extra = packageName
    }

    constructor(url: URL, method: w2.j_2, token: String) {
        kind = 10
        payload = url
        extra2 = method
        extra = token
    }

    /**
     * Stores the user's id in the Bundle from payload and forwards it through extra. A null user
     * stores a null id instead of failing. A missing id makes getString throw, and that is
     * reported on the login client as an error whose message is "Caught exception: " plus the
     * detail.
     */
    override fun a(user: JSONObject?) {
        val params = payload as Bundle
        val appLinkData = extra as p2.n_2
        try {
            params.putString("com.facebook.platform.extra.USER_ID", user?.getString("id"))
            appLinkData.l(extra2 as p2.r_2?, params)
        } catch (ex: JSONException) {
            val loginClient = appLinkData.d()
            val errorMessage = appLinkData.d().u
            val errorMessage2 = ex.message
            val errorMessageBuilder = ArrayList<String?>()
            errorMessageBuilder.add("Caught exception")
            if (errorMessage2 != null) {
                errorMessageBuilder.add(errorMessage2)
            }
            val errorMessageString = TextUtils.join(": ", errorMessageBuilder)
            loginClient.c(p2.t_2(errorMessage, p2.s_2.ERROR, null, null, errorMessageString, null))
        }
    }

    /**
     * Same error report as the catch path of a(); when the error has no message, the text is just
     * "Caught exception".
     */
    override fun b(error: S1.m_2?) {
        val appLinkData: p2.A_2 = extra as p2.n_2
        val loginClient = appLinkData.d()
        val errorMessage = appLinkData.d().u
        val errorMessage2 = error?.message
        val errorMessageBuilder = ArrayList<String?>()
        errorMessageBuilder.add("Caught exception")
        if (errorMessage2 != null) {
            errorMessageBuilder.add(errorMessage2)
        }
        val errorMessageString = TextUtils.join(": ", errorMessageBuilder)
        loginClient.c(p2.t_2(errorMessage, p2.s_2.ERROR, null, null, errorMessageString, null))
    }

    /**
     * Needs extra (backend name) and extra2 (priority), while payload may stay null; with both
     * missing, the message reads "Missing required properties: backendName priority".
     */
    fun build(): x2.j_2 {
        var missingProperties = if (extra == null) " backendName" else ""
        if (extra2 == null) {
            missingProperties += " priority"
        }
        if (!missingProperties.isEmpty()) {
            throw IllegalStateException("Missing required properties:$missingProperties")
        }
        return x2.j_2(extra as String, payload as ByteArray?, extra2 as Priority)
    }

    /**
     * Starts a repeating scale pulse on the icon inside the hosted child view, or resumes it if
     * paused; a set that is already running is left alone. The two branches differ only in the
     * argument given to AnimatorRestartListener: 0 for kind 4, 2 otherwise.
     */
    fun startPulse() {
        when (kind) {
            4 -> {
                val holder = (payload as ViewHost?) ?: return

                val current = extra as AnimatorSet?
                if (current == null) {
                    val childHost: ChildViewProvider? = holder.getPlatformHost().content as ChildViewContainer?
                    val childView: View? = childHost?.getChildView()
                    // If the host has no child view, icon stays null and the animators are built
                    // with a null target.
                    var icon: ImageView? = null
                    if (childView != null) {
                        icon = childView.findViewById<ImageView>(2131231014)
                    }

                    // The keyframes 1, 0.88, 1, 0.95, 1 share the 2000 ms set duration, giving a
                    // deeper dip and then a shallower one.
                    val animator = ObjectAnimator.ofFloat(icon, StringDecoder.decode(""), 1f, 0.88f, 1f, 0.95f, 1f)
                    val otherAnimator = ObjectAnimator.ofFloat(icon, StringDecoder.decode(""), 1f, 0.88f, 1f, 0.95f, 1f)

                    val animatorSet = AnimatorSet()
                    animatorSet.play(otherAnimator).with(animator)
                    animatorSet.addListener(AnimatorRestartListener(animatorSet, 0))
                    animatorSet.duration = 2000L
                    animatorSet.interpolator = AccelerateInterpolator()
                    animatorSet.start()
                    // Caching the set is what makes the next call resume it rather than build a
                    // second set.
                    extra = animatorSet
                } else if (current.isPaused) {
                    (extra as AnimatorSet?)?.resume()
                }
            }
            else -> {
                val holder = (payload as ViewHost?) ?: return

                val current = extra as AnimatorSet?
                if (current == null) {
                    val childHost: ChildViewProvider? = holder.getPlatformHost().content as ChildViewContainer?
                    val childView: View? = childHost?.getChildView()
                    var icon: ImageView? = null
                    if (childView != null) {
                        icon = childView.findViewById<ImageView>(2131231014)
                    }

                    val animator = ObjectAnimator.ofFloat(icon, StringDecoder.decode(""), 1f, 0.88f, 1f, 0.95f, 1f)
                    val otherAnimator = ObjectAnimator.ofFloat(icon, StringDecoder.decode(""), 1f, 0.88f, 1f, 0.95f, 1f)

                    val animatorSet = AnimatorSet()
                    animatorSet.play(otherAnimator).with(animator)
                    animatorSet.addListener(AnimatorRestartListener(animatorSet, 2))
                    animatorSet.duration = 2000L
                    animatorSet.interpolator = AccelerateInterpolator()
                    animatorSet.start()
                    extra = animatorSet
                } else if (current.isPaused) {
                    (extra as AnimatorSet?)?.resume()
                }
            }
        }
    }

    /**
     * Clears payload and refills it with each child of frame whose first or second p0 entry equals
     * 3, then sets frame.s0.b.
     */
    fun collectWrapChildren(frame: u.e_2) {
        @Suppress("UNCHECKED_CAST")
        val wrapChildren = payload as ArrayList<u.d_2?>
        wrapChildren.clear()
        val children = frame.q0
        val size = children.size
        for (index in 0 until size) {
            val child = children[index] as u.d_2
            val dim = child.p0
            if (dim[0] == 3 || dim[1] == 3) {
                wrapChildren.add(child)
            }
        }
        frame.s0.b = true
    }

    /**
     * Returns null when the attribute has no resource id or the context is restricted; the
     * TypedValue in extra2 is created on first use and reused afterwards.
     */
    fun getFont(styleRes: Int, style: Int, callback: ResourcesCompat.FontCallback?): Typeface? {
        val fontResId = (extra as TypedArray).getResourceId(styleRes, 0)
        if (fontResId != 0) {
            if (extra2 == null) {
                extra2 = TypedValue()
            }
            val context = payload as Context
            val typedValue = extra2 as TypedValue
            return if (context.isRestricted) null else D.p_2.c(context, fontResId, typedValue, style, callback, true, false)
        }
        return null
    }

    /**
     * First tries resolving the resource id through C.h_2.d; if the attribute is absent, the id is
     * 0 or that lookup returns null, it falls back to the TypedArray's own value.
     */
    fun getColorStateList(textColorSecondaryId: Int): ColorStateList? {
        val typedArray = extra as TypedArray
        if (typedArray.hasValue(textColorSecondaryId)) {
            val resourceId = typedArray.getResourceId(textColorSecondaryId, 0)
            if (resourceId != 0) {
                val colorList = C.h_2.d(payload as Context, resourceId)
                if (colorList != null) {
                    return colorList
                }
            }
        }
        return typedArray.getColorStateList(textColorSecondaryId)
    }

    fun getDrawable(drawableRadius: Int): Drawable? {
        val typedArray = extra as TypedArray
        if (typedArray.hasValue(drawableRadius)) {
            val resourceId = typedArray.getResourceId(drawableRadius, 0)
            if (resourceId != 0) {
                return g6.d_2.o(payload as Context, resourceId)
            }
        }
        return typedArray.getDrawable(drawableRadius)
    }

    /**
     * Copies frame's p0 entries and sizes into the shared measure object, lets widgetSize.b fill
     * in results, then writes e, f, h and g back to frame. An entry of 3 with positive frame.W and
     * a matching t entry of 4 becomes 1 before measuring; for example, a = 3, W = 1.5 and t[0] = 4
     * gives a = 1.
     */
    fun measureWidget(widthMeasureSpec: Int, frame: u.d_2, widgetSize: x.e_2): Boolean {
        val measure = extra as v.b_2
        val dimension = frame.p0
        val matchConstraintMargins = frame.t
        measure.a = dimension[0]
        measure.b = dimension[1]
        measure.c = frame.q()
        measure.d = frame.k()
        measure.i = false
        measure.j = widthMeasureSpec
        val horizontalMatchConstraints = measure.a == 3
        val verticalMatchConstraints = measure.b == 3
        val useCurrentDimensionsAsRatio = horizontalMatchConstraints && frame.W > 0.0f
        val useCurrentDimensionsAsRatio2 = verticalMatchConstraints && frame.W > 0.0f
        if (useCurrentDimensionsAsRatio && matchConstraintMargins[0] == 4) {
            measure.a = 1
        }
        if (useCurrentDimensionsAsRatio2 && matchConstraintMargins[1] == 4) {
            measure.b = 1
        }
        widgetSize.b(frame, measure)
        frame.O(measure.e)
        frame.L(measure.f)
        frame.E = measure.h
        frame.I(measure.g)
        // Resetting j keeps this call's spec from carrying over into the next use of the shared
        // measure object.
        measure.j = 0
        return measure.i
    }

    /**
     * Each call builds a new result, asking the three slot providers again through get() alongside
     * two new j4.e_2 values.
     */
    override fun get(): Any {
        val clock = j4.e_2(17)
        val uptimeClock = j4.e_2(16)
        val scheduler = (payload as A1.a_2).get() as C2.d_2
        val uploader = (extra as h1_2).get() as D2.m_2
        val workInitializer = (extra2 as V0.h_2).get() as D2.n_2
        return x2.q_2(clock, uptimeClock, scheduler, uploader, workInitializer)
    }

    /**
     * Call once after the last attribute read; a recycled TypedArray must not be read again.
     */
    fun recycleAttributes() {
        (extra as TypedArray).recycle()
    }

    /**
     * Kind 7 prints the label in extra followed by the chain entries in braces, kind 0 prints a
     * NavDeepLinkRequest summary, and other kinds use the default Object form.
     */
    override fun toString(): String {
        if (kind != 0) {
            if (kind == 7) {
                val buffer = StringBuilder(32)
                buffer.append(extra as String?).append('{')
                var node = (payload as ValueHolder).second as ValueHolder?
                var delimiter = ""
                while (node != null) {
                    val entry = node.first
                    buffer.append(delimiter)
                    // Wrapping the entry lets deepToString render nested arrays, and the outer
                    // brackets are then trimmed; an IntArray of 1, 2 gives "[[1, 2]]", printed as
                    // "[1, 2]".
                    if (entry != null && entry.javaClass.isArray) {
                        val array = Arrays.deepToString(arrayOf(entry))
                        buffer.append(array, 1, array.length - 1)
                    } else {
                        buffer.append(entry)
                    }
                    node = node.second as ValueHolder?
                    delimiter = ", "
                }
                return buffer.append('}').toString()
            }
            return super.toString()
        }

        val mimeType = extra2 as String?
        val action = extra as String?
        val builder = StringBuilder("NavDeepLinkRequest{")
        // Only non-null parts are printed, so with all three null the result is
        // "NavDeepLinkRequest{ }".
        val uri = payload as Uri?
        if (uri != null) {
            builder.append(" uri=").append(uri)
        }
        if (action != null) {
            builder.append(" action=").append(action)
        }
        if (mimeType != null) {
            builder.append(" mimetype=").append(mimeType)
        }
        builder.append(" }")
        return builder.toString()
    }

    /**
     * Rejecting null here means build() finds extra set only when a real name was given.
     */
    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        extra = backendName
    }

    /**
     * Removes the event id from logQueue.a under that object's lock, then cancels the timeout
     * without interrupting it; the !! throws if extra2 is null.
     */
    override fun onComplete(task: Task<Any?>) {
        val logQueue = payload as l3.c_2
        val eventId = extra as String?
        val timeoutFuture = extra2 as ScheduledFuture<*>?
        synchronized(logQueue.a) {
            logQueue.a.remove(eventId)
        }
        timeoutFuture!!.cancel(false)
    }

    /**
     * Passes a BillingDisconnectedTask for the manager to P5.v_2.j together with the manager's
     * scope.
     */
    override fun onBillingServiceDisconnected() {
        val purchaseManager = payload as PurchaseManager
        P5.v_2.j(purchaseManager.scope, null, BillingDisconnectedTask(purchaseManager, null), 3)
    }

    /**
     * Same dispatch as the disconnect path, but the task also receives the billing result, extra
     * and the Context in extra2.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val purchaseManager = payload as PurchaseManager
        P5.v_2.j(
            purchaseManager.scope,
            null,
            BillingSetupTask(billingResult, extra as G5.l_2?, purchaseManager, extra2 as Context?, null),
            3
        )
    }

    /**
     * Width and height are zeroed while O and L take the start coordinates, then restored with
     * negatives clamped to 0 (an original width of -5 comes back as 0). After that, extra2
     * receives sizeX in t0 and U() is called.
     */
    fun layoutWidget(frame: u.e_2, sizeX: Int, startX: Int, startY: Int) {
        val originalWidth = frame.b0
        val originalHeight = frame.c0
        frame.b0 = 0
        frame.c0 = 0
        frame.O(startX)
        frame.L(startY)
        frame.b0 = if (originalWidth < 0) 0 else originalWidth
        frame.c0 = if (originalHeight < 0) 0 else originalHeight
        val configuration = extra2 as u.e_2
        configuration.t0 = sizeX
        configuration.U()
    }

    /**
     * Unlike getDrawable, there is no fallback: an absent attribute or a zero id returns null, and
     * the lookup holds the shared cache's lock.
     */
    fun getCachedDrawable(drawableRadius: Int): Drawable? {
        val typedArray = extra as TypedArray
        if (typedArray.hasValue(drawableRadius)) {
            val resourceId = typedArray.getResourceId(drawableRadius, 0)
            if (resourceId != 0) {
                val cache = l.u_2.a()
                val context = payload as Context
                synchronized(cache) {
                    return cache.a.g(context, resourceId, true)
                }
            }
        }
        return null
    }

    companion object {
        /**
         * Uses 0 as the default style resource and wraps the result as a kind 1 holder; the caller
         * must call recycleAttributes when done.
         */
        @JvmStatic
        fun obtainAttributes(context: Context, attributeSet: AttributeSet?, intArray: IntArray, i: Int): TaggedHolder {
            return TaggedHolder(
                context,
                context.obtainStyledAttributes(attributeSet, intArray, i, 0)
            )
        }
    }
}
