package fragment.strictmode

import fragment.app.ViewModelOwner

/** Violation reported when a fragment is added again under the id of the one it replaced. */
class FragmentReuseViolation(
    fragment: ViewModelOwner,
    message: String,
) : Violation(fragment, message)
