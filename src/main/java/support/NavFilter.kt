package support

/** Steps of a walk through nested navigation graphs. */
object NavFilter {
    /** From a destination to the start of the graph it is, or null when it is not a graph. */
    @JvmField
    val nextStart: (NavEntry) -> NavEntry? = { entry ->
        (entry as? GalleryAdapter)?.let { graph -> graph.findNode(graph.startDestinationId, true) }
    }
}
