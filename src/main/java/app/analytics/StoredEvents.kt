package app.analytics

/** Analytics events kept on disk between sessions, by the token pair they belong to. */
class StoredEvents {

    @JvmField
    val events: HashMap<AppTokenPair, MutableList<LoggedEvent>> = HashMap()

    fun add(pair: AppTokenPair, list: List<LoggedEvent>) {
        events.getOrPut(pair) { ArrayList() }.addAll(list)
    }
}
