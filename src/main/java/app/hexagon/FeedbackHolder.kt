package app.hexagon

import androidx.lifecycle.ViewModelProvider

// Lazy parts of the hexagon tab; [kind] selects which one this instance gives: 1 the tab's view model.
class FeedbackHolder(val fragment: HexagonHomeFragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            1 -> ViewModelProvider(fragment)[DeviceIdentifier::class.java]
            else -> throw IllegalArgumentException("No hexagon tab part $kind")
        }
    }
}
