package A2

/**
 * The transport event store's health report: the time [window] it covers (start and end in ms), the
 * dropped events per log source ([logSourceMetrics]: source name to reason and count pairs), the store's
 * size ([storageMetrics]: bytes used, bytes allowed) and the app's [appNamespace].
 */
data class a_2(
    val window: Pair<Long, Long>?,
    val logSourceMetrics: List<Pair<String, List<Pair<c_2, Long>>>>,
    val storageMetrics: Pair<Long, Long>?,
    val appNamespace: String
)
