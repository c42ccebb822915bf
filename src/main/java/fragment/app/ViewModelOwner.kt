package fragment.app

import androidx.fragment.app.Fragment
import androidx.fragment.app.strictmode.FragmentStrictMode

/** The app's name for an AndroidX Fragment (it owns view models). */
typealias ViewModelOwner = Fragment

/** True while the fragment is added to an activity that is there. */
val Fragment.isActive: Boolean
    get() = isAdded && activity != null

/** True when the fragment is added and its fragment manager has a strict mode policy set. */
fun Fragment.isStrictModeEnabled(): Boolean = isAdded && parentFragmentManager.strictModePolicy != null

/** The strict mode policy of the fragment's manager, or null when the fragment is not added. */
fun Fragment.runStrictModePolicy(): FragmentStrictMode.Policy? =
    if (isAdded) parentFragmentManager.strictModePolicy else null
