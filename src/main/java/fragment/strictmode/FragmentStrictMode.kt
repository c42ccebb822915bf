package fragment.strictmode

import fragment.app.DailyRewardHolder
import fragment.app.ViewModelOwner
import fragment.app.isStrictModeEnabled
import fragment.app.runStrictModePolicy

/**
 * Strict mode checks for fragments: violations are built, inspected when logging is enabled,
 * and resolved against the policy found for the fragment hierarchy.
 */
object FragmentStrictMode {

    /** The policy returned for every fragment. */
    val defaultPolicy = ConfigHolder.DEFAULT

    /**
     * Walks up the fragment hierarchy, running the strict mode hook of every fragment that
     * has it enabled, and returns the default policy.
     */
    fun getStrictModePolicy(fragment: ViewModelOwner?): ConfigHolder {
        var currentFragment: ViewModelOwner? = fragment
        while (currentFragment != null) {
            if (currentFragment.isStrictModeEnabled()) {
                currentFragment.runStrictModePolicy()
            }
            currentFragment = currentFragment.parentFragment
        }
        return FragmentStrictMode.defaultPolicy
    }

    fun logViolation(violation: Violation) {
        if (DailyRewardHolder.isSupportPagerClass(3)) {
            violation.fragment.javaClass
        }
    }

    fun reportFragmentReuse(fragment: ViewModelOwner, previousFragmentId: String) {
        val violation = FragmentReuseViolation(
            fragment,
            "Attempting to reuse fragment $fragment with previous ID $previousFragmentId"
        )
        logViolation(violation)

        getStrictModePolicy(fragment).javaClass
    }
}
