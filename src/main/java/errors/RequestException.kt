package errors

// Thrown when the server answers a request with a failure code; [message] is the server's text.
class RequestException(message: String?) : Exception(message)
