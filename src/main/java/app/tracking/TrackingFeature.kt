package app.tracking

/** The SDK's tracking part, switched on by the server (its work runs as SizedCache(11)). */
class TrackingFeature {
    companion object {
        @JvmField
        val INSTANCE = TrackingFeature()
    }
}
