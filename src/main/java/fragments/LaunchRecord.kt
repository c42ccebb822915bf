package fragments

/** A request that a fragment started for a result: [who] names the fragment, [requestCode] is its code. */
class LaunchRecord(@JvmField val who: String, @JvmField val requestCode: Int)
