package app.ui

// Failure block of the privacy data reply (see loadPrivacyData).

/** A refused privacy request changes nothing: the app keeps what it has. */
@Suppress("UNUSED_PARAMETER")
fun handlePrivacyError(message: String, code: Int) {
}
