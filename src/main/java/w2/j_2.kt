package w2

/** A batch of log requests that the transport backend sends in one HTTP request. */
abstract class j_2
