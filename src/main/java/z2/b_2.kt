package z2

/** Makes an instance of what it provides when asked ([get]). */
interface b_2 {
    fun get(): Any
}
