package k0

/** String building helpers kept under this name. */
object w_2 {
    /** [builder] with [value] and [suffix] appended, as a string. */
    @JvmStatic
    fun i(builder: StringBuilder, value: Int, suffix: String): String = builder.append(value).append(suffix).toString()
}
