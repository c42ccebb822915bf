package util

/** Builds the exceptions that the attribution SDK's start throws. */
object ThrowHelper {
    /** An element that a collection of the config must not hold. */
    @JvmStatic
    fun unexpectedElement(iterator: Iterator<*>): RuntimeException =
        IllegalArgumentException("Unexpected element in config: " + (if (iterator.hasNext()) iterator.next() else null))
}
