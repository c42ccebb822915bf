package app.priority

/** Priority of a transport context, stored as its code. */
enum class Priority { DEFAULT, VERY_LOW, HIGHEST }

/** Maps a stored priority code to its [Priority]. */
object PriorityMapping {
    @JvmStatic
    fun fromCode(code: Int): Priority =
        Priority.values().getOrNull(code) ?: throw IllegalArgumentException("Unknown Priority for value $code")

    @JvmStatic
    fun toCode(priority: Priority): Int = priority.ordinal
}
