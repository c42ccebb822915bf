package app.analytics

/**
 * The events of one token pair waiting to be sent: [addEvent] queues one (at most [MAX_EVENTS];
 * later ones are counted as dropped), [eventCount] tells how many wait. [identifiers] are the
 * device's attribution ids and [anonymousId] the install's id, both sent with each batch.
 */
class EventBatchState(@JvmField val identifiers: Any?, @JvmField val anonymousId: String) {

    private val pending = ArrayList<LoggedEvent>()
    private var dropped = 0

    @Synchronized
    fun addEvent(event: LoggedEvent) {
        if (pending.size >= MAX_EVENTS) {
            dropped++
        } else {
            pending.add(event)
        }
    }

    @Synchronized
    fun eventCount(): Int = pending.size

    /** The waiting events, taken out of the batch. */
    @Synchronized
    fun drain(): List<LoggedEvent> {
        val out = ArrayList(pending)
        pending.clear()
        return out
    }

    @Synchronized
    fun droppedCount(): Int = dropped

    companion object {
        const val MAX_EVENTS = 1000
    }
}
