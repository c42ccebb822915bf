package p2

/** Runs a login: the request pending ([u]) and the end of the login with its result ([c]). */
interface LoginClient {
    val u: r_2?

    fun c(result: t_2)
}
