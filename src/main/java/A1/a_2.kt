package A1

/** Gives an instance of a dependency when asked ([get]). */
fun interface a_2 {
    fun get(): Any?
}
