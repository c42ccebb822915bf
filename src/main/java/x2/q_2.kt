package x2

/**
 * The data transport runtime, as a provider builds it: its wall clock [a] and boot-time clock [b],
 * the upload scheduler [c], the uploader [d] and the work initializer [e].
 */
class q_2(
    @JvmField val a: j4.e_2,
    @JvmField val b: j4.e_2,
    @JvmField val c: C2.d_2,
    @JvmField val d: D2.m_2,
    @JvmField val e: D2.n_2
) {
    /** Asks the scheduler to upload the events waiting for [destination] now. */
    fun schedule(destination: j_2, attemptNumber: Int) = c.a(destination, attemptNumber, true)
}
