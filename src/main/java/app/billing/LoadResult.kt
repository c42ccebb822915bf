package app.billing

// Result of a backend call: LoadSuccess with the reply body, or TextValue with the error text.
sealed class LoadResult

// A successful call; [value] is the reply body (a JSON string).
data class LoadSuccess(val value: Any?) : LoadResult() {
    val data: Any?
        get() = value

    val body: String
        get() = value as String

    val json: String
        get() = value as String
}
