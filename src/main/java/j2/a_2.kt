package j2

/** Kinds of the attribution SDK's reports that the app names. */
enum class a_2 {
    /** An exception caught by the SDK's crash shield. */
    FensaTix
}
