package suppressed

import java.lang.reflect.Method

/** Throwable.addSuppressed found by reflection, or null where the platform lacks it. */
object SuppressedMethodHolder {
    @JvmField
    val method: Method? = Throwable::class.java.methods.firstOrNull { candidate ->
        candidate.name == "addSuppressed" && candidate.parameterTypes.singleOrNull() == Throwable::class.java
    }
}
