package p2

/** The outcome of a login [request]: its [code], the tokens on success, the error's message and code otherwise. */
class t_2(
    @JvmField val request: r_2?,
    @JvmField val code: s_2,
    @JvmField val token: Any?,
    @JvmField val authenticationToken: Any?,
    @JvmField val errorMessage: String?,
    @JvmField val errorCode: String?,
)
