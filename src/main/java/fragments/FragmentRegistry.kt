package fragments

import androidx.fragment.app.Fragment
import java.util.ArrayDeque

/**
 * Keeps the fragments that started an intent sender for a result: [pendingLaunches] in the order
 * they were started, [store] finds a fragment again by its `who` name.
 */
class FragmentRegistry {

    @JvmField
    val pendingLaunches: ArrayDeque<LaunchRecord> = ArrayDeque()

    @JvmField
    val store: Store = Store()

    fun launch(who: String, fragment: Fragment, requestCode: Int) {
        store.put(who, fragment)
        pendingLaunches.addLast(LaunchRecord(who, requestCode))
    }

    /** The fragments by their `who` names. */
    class Store {
        private val fragments = HashMap<String, Fragment>()

        fun put(who: String, fragment: Fragment) {
            fragments[who] = fragment
        }

        fun findByWho(who: String): Fragment? = fragments[who]
    }
}
