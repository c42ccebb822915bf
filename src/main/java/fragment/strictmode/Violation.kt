package fragment.strictmode

import fragment.app.ViewModelOwner

/**
 * Generic Violation that provides the [fragment] that is associated with the violation.
 */
abstract class Violation(
    val fragment: ViewModelOwner,
    message: String,
) : RuntimeException(message)
