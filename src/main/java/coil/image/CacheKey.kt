package coil.image

/**
 * Five string parts; equality and hashing use only [key].
 */
class CacheKey(
    val key: String,
    val transformationKey: String,
    val sizeKey: String,
    val optionsKey: String,
    val extrasKey: String,
) {

    override fun equals(other: Any?): Boolean {
        return this === other || (other is CacheKey && other.key == key)
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun toString(): String = key
}
