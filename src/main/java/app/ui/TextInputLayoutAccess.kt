/*
 * Reaches TextInputLayout's private fields and methods by name through Java reflection, making
 * each one accessible before reading or calling it. The two properties read boolean fields, while
 * u, n and v call private methods with the given primitive parameter types, passing the editable's
 * length, or 0 when it is null.
 */
package app.ui

import android.text.Editable
import com.google.android.material.textfield.TextInputLayout

// The TextInputLayout internals that SearchTextWatcher's copied text watcher calls, reached by
// reflection on the real Material class (they are not public there).

private fun TextInputLayout.callPrivate(name: String, types: Array<Class<*>>, vararg args: Any?) {
    // getDeclaredMethod throws NoSuchMethodException when the class declares no method of that
    // name and those parameter types.
    val method = TextInputLayout::class.java.getDeclaredMethod(name, *types)
    method.isAccessible = true
    method.invoke(this, *args)
}

val TextInputLayout.N0: Boolean
    get() = TextInputLayout::class.java.getDeclaredField("restoringSavedState")
        .apply { isAccessible = true }.getBoolean(this)

val TextInputLayout.G: Boolean
    get() = TextInputLayout::class.java.getDeclaredField("placeholderEnabled")
        .apply { isAccessible = true }.getBoolean(this)

fun TextInputLayout.u(animate: Boolean, force: Boolean) =
    callPrivate("updateLabelState", arrayOf(Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!), animate, force)

fun TextInputLayout.n(editable: Editable?) =
    callPrivate("updateCounter", arrayOf(Int::class.javaPrimitiveType!!), editable?.length ?: 0)

fun TextInputLayout.v(editable: Editable?) =
    callPrivate("updatePlaceholderText", arrayOf(Int::class.javaPrimitiveType!!), editable?.length ?: 0)
