package app.ui

/**
 * Where the content switch screen goes next: [HOME] (with the pending message toasted, if any)
 * or the sign-in screen ([LOGIN]). The loader names them by outcome: a loaded switch signs in
 * again under the new settings ([LOADED]); a failed one goes back home with its message ([FAILED]).
 */
enum class ScreenTarget {
    HOME,
    LOGIN;

    companion object {
        @JvmField
        val LOADED = LOGIN

        @JvmField
        val FAILED = HOME
    }
}

/** The content switch loader's name for [ScreenTarget]. */
typealias ContentLoadState = ScreenTarget
