package fragment.strictmode

import android.view.ViewGroup
import fragment.app.ViewModelOwner

/**
 * Violation reported when a fragment is added to a container that is not a
 * FragmentContainerView, or through a <fragment> tag.
 */
class WrongFragmentContainerViolation(
    fragment: ViewModelOwner,
    /** The [ViewGroup] that the fragment was attempted to be added to. */
    val container: ViewGroup,
    value: Int
) : Violation(
    fragment,
    when (value) {
        1 ->
            "Attempting to add fragment $fragment to container $container " +
                "which is not a FragmentContainerView"
        else ->
            "Attempting to use <fragment> tag to add fragment $fragment to container $container"
    }
)
