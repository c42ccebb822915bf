package app.ui

/**
 * Small actions that popups run when an animation ends, chosen by [kind].
 * 6: the reward popup's coin has finished spinning; it stays as it is, nothing more happens.
 */
class PopupAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> Unit
            else -> Unit
        }
    }
}
