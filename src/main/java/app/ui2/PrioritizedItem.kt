package app.ui2

import android.os.Bundle

class PrioritizedItem(
    val destination: NavDestination?,
    val arguments: Bundle?,
    val isDefault: Boolean,
    val rank: Int,
    val isSticky: Boolean,
    val order: Int
) : Comparable<PrioritizedItem> {
    override fun compareTo(other: PrioritizedItem): Int {
        val otherRank = other.isSticky

        // 1. An item flagged as default ranks higher
        val isDefaultA = this.isDefault
        val isDefaultB = other.isDefault
        if (isDefaultA && !isDefaultB) {
            return 1
        } else if (!isDefaultA && isDefaultB) {
            return -1
        }

        // 2. The higher rank ranks higher
        val diffRank = this.rank - other.rank
        if (diffRank > 0) {
            return 1
        } else if (diffRank < 0) {
            return -1
        }

        // 3. An item with arguments ranks higher; between two, the one with more arguments
        val argsA = this.arguments
        val argsB = other.arguments
        if (argsA != null && argsB == null) {
            return 1
        } else if (argsA == null && argsB != null) {
            return -1
        } else if (argsA != null) {
            val size = argsA.size() - argsB!!.size()
            if (size > 0) {
                return 1
            } else if (size < 0) {
                return -1
            }
        }

        // 4. A sticky item ranks higher
        val stickyA = this.isSticky
        val stickyB = otherRank
        if (stickyA && !stickyB) {
            return 1
        } else if (!stickyA && stickyB) {
            return -1
        }

        // 5. Otherwise the order decides
        return this.order - other.order
    }
}
