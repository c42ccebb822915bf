package S1

/** An error reported by the login SDK. */
open class m_2 @JvmOverloads constructor(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)
