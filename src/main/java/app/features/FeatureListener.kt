package app.features

/** Told whether an SDK part is switched on. */
interface FeatureListener {
    fun onResult(enabled: Boolean)
}
