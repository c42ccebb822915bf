package l

/** Gives an instance of a dependency when asked ([get]). */
fun interface h1_2 {
    fun get(): Any?
}
