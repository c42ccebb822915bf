package fragment.strictmode

/**
 * A fragment strict mode policy: which checks are on ([flags]) and which violation classes are
 * allowed per fragment class ([allowedViolations]). [DEFAULT] is the lax policy: no checks.
 */
class ConfigHolder(
    val flags: Set<String>,
    val allowedViolations: Map<String, Set<Class<out Violation>>>,
) {
    companion object {
        @JvmField
        val DEFAULT = ConfigHolder(emptySet(), emptyMap())
    }
}
