package D0

/**
 * The app's unit of work kept under this name: [e] runs it (inside a database transaction or a
 * guarded section, where its callers run it) and gives back its result.
 */
interface j_2 {
    fun e(): Any?
}
