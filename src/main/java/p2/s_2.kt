package p2

/** How a login ended. */
enum class s_2 {
    SUCCESS,
    CANCEL,
    ERROR,
}
