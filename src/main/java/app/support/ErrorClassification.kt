package app.support

/**
 * Sorts the SDK backend's error codes into what can be done about them: the code (and, when the
 * set is given, the sub code) found in [loginRecoverableErrors] or [transientErrors] or
 * [otherErrors] gives the category; a transient flag from the server wins over the tables.
 */
class ErrorClassification(
    val otherErrors: Map<Int, Set<Int>?>?,
    val transientErrors: Map<Int, Set<Int>?>?,
    val loginRecoverableErrors: Map<Int, Set<Int>?>?,
    val otherRecoveryMessage: String?,
    val transientRecoveryMessage: String?,
    val loginRecoverableRecoveryMessage: String?,
) {
    enum class Category { LOGIN_RECOVERABLE, OTHER, TRANSIENT }

    fun classify(errorCode: Int, errorSubCode: Int, isTransient: Boolean): Category {
        if (isTransient) {
            return Category.TRANSIENT
        }
        if (matches(otherErrors, errorCode, errorSubCode)) {
            return Category.OTHER
        }
        if (matches(loginRecoverableErrors, errorCode, errorSubCode)) {
            return Category.LOGIN_RECOVERABLE
        }
        if (matches(transientErrors, errorCode, errorSubCode)) {
            return Category.TRANSIENT
        }
        return Category.OTHER
    }

    /** The message to show for [category], if the server gave one. */
    fun getRecoveryMessage(category: Category?): String? = when (category) {
        Category.OTHER -> otherRecoveryMessage
        Category.LOGIN_RECOVERABLE -> loginRecoverableRecoveryMessage
        Category.TRANSIENT -> transientRecoveryMessage
        else -> null
    }

    private fun matches(table: Map<Int, Set<Int>?>?, errorCode: Int, errorSubCode: Int): Boolean {
        if (table == null || !table.containsKey(errorCode)) {
            return false
        }
        val subCodes = table[errorCode]
        return subCodes == null || subCodes.contains(errorSubCode)
    }

    companion object {
        /** The classification made from the built-in tables, once asked for. */
        @JvmStatic
        var defaultInstance: ErrorClassification? = null
    }
}
