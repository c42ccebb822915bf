/*
 * Collects static Android helpers together with a reflective base for view transitions. The
 * companion resolves theme colors, drawables, integers and motion-easing interpolators, maps URLs
 * to MIME types, bridges EdgeEffect calls across API 31, attaches suppressed exceptions, builds
 * proxies and toggles ad debug logging. Instances reach hidden View members by reflection. Each
 * lookup happens once, and the resulting Method or Field is cached in companion fields shared by
 * every subclass. Subclasses must also supply the abstract operations over FutureState,
 * ListenerNode and WaiterNode, which take an expected value and a replacement.
 */
package app.view

import adlog.AdLogger
import adlog.DebugLogState
import tasks.DelayedAction
import android.animation.TimeInterpolator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Build
import android.provider.Settings
import android.text.InputType
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.MimeTypeMap
import android.widget.EdgeEffect
import android.widget.EditText
import attrs.AttributeResolver
import callback.ActionCallback
import com.google.android.gms.internal.ads.zzbeh
import com.google.android.gms.internal.ads.zzbzz
import androidx.core.content.ContextCompat as PermissionChecker
import analytics.AnalyticsLogger
import androidx.core.widget.EdgeEffectCompat as EdgeEffectApi21
import androidx.core.widget.EdgeEffectCompat as EdgeEffectApi31
import futures.FutureState
import futures.ListenerNode
import futures.WaiterNode
import interp.InterpolatorFactory
import mime.MimeOverrides
import paths.PathDataParser
import sdk.SdkVersionHolder
import state.SharedState
import suppressed.SuppressedMethodHolder
import support.GalleryAdapter
import support.NavEntry
import support.NavFilter
import app.ui2.TaggedHolder
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.Field
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.Locale

/**
 * Its ActionCallback hooks do nothing. The setFrame and setTransitionVisibility defaults are open,
 * so subclasses may replace them.
 */
abstract class ViewHelper : ActionCallback {

    companion object {
        /**
         * Cached handle to View.setFrame. It is paired with setFrameMethodFetched, so a failed
         * lookup is not retried and the handle then stays null.
         */
        @JvmField
        var setFrameMethod: Method? = null

        @JvmField
        var setFrameMethodFetched = false

        /**
         * Cached handle to View.mViewFlags. It is paired with viewFlagsFieldFetched in the same
         * way as the setFrame cache.
         */
        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        var viewFlagsFieldFetched = false

        @JvmField
        var sharedState: SharedState? = null

        /**
         * Checks only the first count slots. For example, count 2 over [a, null, c] throws for
         * index 1, while a null at index 2 would pass. A count larger than the array length throws
         * ArrayIndexOutOfBoundsException.
         */
        @JvmStatic
        fun checkElementsNotNull(count: Int, array: Array<out Any?>) {
            for (index in 0 until count) {
                if (array[index] == null) {
                    throw NullPointerException(com.android.billingclient.api.a_2.i(index, "at index "))
                }
            }
        }

        @JvmStatic
        fun updateAdDebugLogging(context: Context) {
            val lock = DebugLogState.lock
            if (zzbeh.zza.zze() as Boolean) {
                val developmentSettings: Int
                try {
                    developmentSettings = Settings.Global.getInt(
                        context.contentResolver,
                        "development_settings_enabled",
                        0
                    )
                } catch (e: Exception) {
                    AdLogger.isLoggable(5)
                    return
                }
                if (developmentSettings != 0) {
                    // The flag is read under DebugLogState.lock, so a value set by another thread
                    // holding the same lock is seen.
                    val enabled = synchronized(lock) { DebugLogState.enabled }
                    if (!enabled) {
                        val future = DelayedAction(context).requestUpdate()
                        AdLogger.debug("Updating ad debug logging enablement.")
                        zzbzz.zza(future, "AdDebugLogUpdater.updateEnablement")
                        return
                    }
                }
            }
        }

        @JvmStatic
        fun Throwable.addSuppressedThrowable(other: Throwable) {
            // Skips attaching a throwable to itself, which Throwable.addSuppressed rejects with
            // IllegalArgumentException. An unknown (null) SDK version takes the direct call.
            if (this !== other) {
                val sdkVersion = SdkVersionHolder.sdkVersion
                // With a known Android SDK version below 19, addSuppressed can only be reached
                // reflectively; the method is null where it does not exist, making this a no-op.
                if (sdkVersion != null && sdkVersion < 19) {
                    SuppressedMethodHolder.method?.invoke(this, other)
                } else {
                    (this as java.lang.Throwable).addSuppressed(other)
                }
            }
        }

        @JvmStatic
        fun createProxy(type: Class<*>, handler: InvocationHandler?): Any? {
            if (handler == null) {
                return null
            }
            return type.cast(Proxy.newProxyInstance(ViewHelper::class.java.classLoader, arrayOf(type), handler))
        }

        @JvmStatic
        fun GalleryAdapter.computeVisibleDepthWindow(): NavEntry {
            return generateSequence(findNode(startDestinationId, true), NavFilter.nextStart).last() as NavEntry
        }

        @JvmStatic
        fun getColorStateList(context: Context, attributes: TypedArray, index: Int): ColorStateList? {
            if (attributes.hasValue(index)) {
                val resourceId = attributes.getResourceId(index, 0)
                if (resourceId != 0) {
                    val colors = PermissionChecker.getColorStateList(context, resourceId)
                    if (colors != null) {
                        return colors
                    }
                }
            }
            return attributes.getColorStateList(index)
        }

        @JvmStatic
        fun getColorStateList(context: Context, holder: TaggedHolder, index: Int): ColorStateList? {
            val attributes = holder.typedArray as TypedArray
            if (attributes.hasValue(index)) {
                val resourceId = attributes.getResourceId(index, 0)
                if (resourceId != 0) {
                    val colors = PermissionChecker.getColorStateList(context, resourceId)
                    if (colors != null) {
                        return colors
                    }
                }
            }
            return holder.getColorStateList(index)
        }

        @JvmStatic
        fun getDistance(effect: EdgeEffect): Float {
            return if (Build.VERSION.SDK_INT >= 31) {
                EdgeEffectApi31.getDistance(effect)
            } else {
                0f
            }
        }

        @JvmStatic
        fun getDrawable(context: Context, attributes: TypedArray, index: Int): Drawable? {
            if (attributes.hasValue(index)) {
                val resourceId = attributes.getResourceId(index, 0)
                if (resourceId != 0) {
                    val drawable = AnalyticsLogger.getDrawable(context, resourceId)
                    if (drawable != null) {
                        return drawable
                    }
                }
            }
            return attributes.getDrawable(index)
        }

        @JvmStatic
        fun requireControlPoint(index: Int, values: Array<String>): Float {
            val value = values[index].toFloat()
            require(!(value < 0 || value > 1)) {
                "Motion easing control point value must be between 0 and 1; instead got: $value"
            }
            return value
        }

        @JvmStatic
        fun getMimeTypeFromUrl(url: String): String? {
            if (url.isBlank()) {
                return null
            }

            var filename = url.substringBefore('#')
            filename = filename.substringBefore('?')
            val lastSlashIndex = filename.lastIndexOf('/')
            filename = filename.substring(lastSlashIndex + 1)
            // Extract the file's extension
            val lastPeriodIndex = filename.lastIndexOf('.')
            val extension = if (lastPeriodIndex >= 0) {
                filename.substring(lastPeriodIndex + 1)
            } else {
                // Then there is no extension return null.
                ""
            }

            if (extension.isBlank()) {
                return null
            }

            val normalizedExtension = extension.lowercase(Locale.ROOT)

            val mimeType = MimeOverrides.extensionToMime[normalizedExtension] as String?
            if (mimeType != null) {
                // Explicitly handle special types
                return mimeType
            }
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(normalizedExtension)
        }

        @JvmStatic
        fun EditText.isTextInputType(): Boolean {
            // Any input type other than TYPE_NULL counts as text input, since TYPE_NULL marks a
            // field that takes no typed text.
            return this.inputType != InputType.TYPE_NULL
        }

        @JvmStatic
        fun Context.shouldUseLargeFontScale(): Boolean {
            // A font scale of 1.3 or more qualifies: 1.3 returns true and 1.15 returns false.
            return this.resources.configuration.fontScale >= 1.3f
        }

        @JvmStatic
        fun hasFunctionSyntax(value: String, name: String): Boolean {
            // True only for the shape name(...), for example "path(M0,0 L1,1)" with name "path".
            // The content between the parentheses is not checked.
            return value.startsWith(name + "(") && value.endsWith(")")
        }

        @JvmStatic
        fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            if (Build.VERSION.SDK_INT >= 31) {
                return EdgeEffectApi31.onPullDistance(effect, deltaDistance, displacement)
            }
            EdgeEffectApi21.onPull(effect, deltaDistance, displacement)
            return deltaDistance
        }

        @JvmStatic
        fun resolveInteger(context: Context, themeAttr: Int, defaultValue: Int): Int {
            val typedValue: TypedValue? = AttributeResolver.resolveThemeAttribute(context, themeAttr)
            return if (typedValue != null && typedValue.type == TypedValue.TYPE_INT_DEC) typedValue.data else defaultValue
        }

        @JvmStatic
        fun resolveThemeInterpolator(
            context: Context,
            attrResId: Int,
            defaultInterpolator: TimeInterpolator
        ): TimeInterpolator {
            val value = TypedValue()
            // Passing true follows references, so value holds the final resolved data rather than
            // an intermediate attribute.
            if (!context.theme.resolveAttribute(attrResId, value, true)) {
                return defaultInterpolator
            }
            if (value.type != TypedValue.TYPE_STRING) {
                throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
            }
            val easing = value.string.toString()
            if (!hasFunctionSyntax(easing, "cubic-bezier") && !hasFunctionSyntax(easing, "path")) {
                return AnimationUtils.loadInterpolator(context, value.resourceId)
            }
            if (hasFunctionSyntax(easing, "cubic-bezier")) {
                // Strip "cubic-bezier(" and the closing parenthesis
                val controlPoints = easing.substring(13, easing.length - 1).split(",").toTypedArray()
                // For "cubic-bezier(0.4, 0, 0.2, 1)", the 13-character prefix and the final
                // parenthesis are dropped, and splitting on commas gives four points. Three or
                // five points fail this check.
                if (controlPoints.size != 4) {
                    throw IllegalArgumentException(
                        "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " +
                            controlPoints.size
                    )
                }
                return InterpolatorFactory.cubic(
                    requireControlPoint(0, controlPoints),
                    requireControlPoint(1, controlPoints),
                    requireControlPoint(2, controlPoints),
                    requireControlPoint(3, controlPoints)
                )
            }
            if (!hasFunctionSyntax(easing, "path")) {
                throw IllegalArgumentException("Invalid motion easing type: " + easing)
            }
            // Strip "path(" and the closing parenthesis
            return InterpolatorFactory.fromPath(PathDataParser.parse(easing.substring(5, easing.length - 1)))
        }

        @JvmStatic
        fun stackTraceToString(exception: Exception): String {
            val errors = StringWriter()
            val printWriter = PrintWriter(errors)
            exception.printStackTrace(printWriter)
            printWriter.flush()
            return errors.toString()
        }
    }

    /**
     * The ActionCallback hooks are left empty here, and subclasses may override them.
     */
    override fun onStart() {}

    override fun onEnd() {}

    /**
     * Calls the hidden View.setFrame(int, int, int, int) by reflection. The first call looks the
     * method up and makes it accessible. The fetched flag is set even when the lookup fails, so
     * later calls skip the lookup and do nothing. IllegalAccessException is ignored, and an
     * exception thrown inside setFrame is rethrown as a RuntimeException carrying its cause.
     */
    open fun setFrame(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        if (!setFrameMethodFetched) {
            try {
                val method = View::class.java.getDeclaredMethod(
                    "setFrame",
                    java.lang.Integer.TYPE,
                    java.lang.Integer.TYPE,
                    java.lang.Integer.TYPE,
                    java.lang.Integer.TYPE
                )
                setFrameMethod = method
                method.isAccessible = true
            } catch (ignored: NoSuchMethodException) {
                // not available; the method stays null
            }
            setFrameMethodFetched = true
        }
        val method = setFrameMethod
        if (method != null) {
            try {
                method.invoke(view, left, top, right, bottom)
            } catch (ignored: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
                throw RuntimeException(e.cause)
            }
        }
    }

    /**
     * Writes visibility straight into View.mViewFlags, bypassing setVisibility. Only bits 0x4 and
     * 0x8, where View.INVISIBLE and View.GONE live, are replaced: old flags 0x1008 with visibility
     * 4 give (0x1008 and not 0xC) or 4 = 0x1004. Lookup caching matches setFrame, and without the
     * field the call does nothing.
     */
    open fun setTransitionVisibility(view: View, visibility: Int) {
        if (!viewFlagsFieldFetched) {
            try {
                val field = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField = field
                field.isAccessible = true
            } catch (ignored: NoSuchFieldException) {
                // not available; the field stays null
            }
            viewFlagsFieldFetched = true
        }
        val field = viewFlagsField
        if (field != null) {
            try {
                val oldFlags = field.getInt(view)
                // Replace the visibility bits, keep all other flags
                field.setInt(view, visibility or (oldFlags and 0xC.inv()))
            } catch (ignored: IllegalAccessException) {
            }
        }
    }

    /**
     * Subclasses implement these operations. Each cas method takes a FutureState, an expected
     * value and a replacement and returns a Boolean result. putNext and putThread take a
     * WaiterNode and a new value.
     */
    abstract fun casListeners(future: FutureState?, expect: ListenerNode?, update: ListenerNode?): Boolean

    abstract fun casValue(future: FutureState?, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(future: FutureState?, expect: WaiterNode?, update: WaiterNode?): Boolean

    abstract fun putNext(waiter: WaiterNode?, newValue: WaiterNode?)

    abstract fun putThread(waiter: WaiterNode?, newValue: Thread?)
}
