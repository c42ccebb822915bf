package api

/** Gets the reply of a request to the attribution SDK's backend. */
interface ResponseCallback {
    fun onResult(response: ApiResponse)
}
