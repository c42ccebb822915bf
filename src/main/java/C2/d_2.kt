package C2

/** Schedules the upload of a transport destination's events ([a]: destination, attempt number, force). */
interface d_2 {
    fun a(context: x2.j_2, attemptNumber: Int, force: Boolean)
}
