package A2

/** Why events were dropped from the transport event store (kept in table log_event_dropped by [number]). */
enum class c_2(val number: Int) {
    REASON_UNKNOWN(0),
    MESSAGE_TOO_OLD(1),
    CACHE_FULL(2),
    PAYLOAD_TOO_BIG(3),
    MAX_RETRIES_REACHED(4),
    INVALID_PAYLOD(5),
    SERVER_ERROR(6);

    companion object {
        @JvmStatic
        fun of(number: Int): c_2 = values().firstOrNull { it.number == number } ?: REASON_UNKNOWN
    }
}
