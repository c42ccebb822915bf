package app.ui

/** Callback of the account token request: gets "" when it was saved, else the error text. */
fun interface MapRepository {
    fun invoke(message: String)
}
