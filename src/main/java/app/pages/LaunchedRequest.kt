package app.pages

/** A request that a page started for a result: [who] names the page, [requestCode] is its code. */
class LaunchedRequest(@JvmField val who: String, @JvmField val requestCode: Int)
