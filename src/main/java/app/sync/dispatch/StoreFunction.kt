package app.sync.dispatch

/** A step run on a value of the store (a database), giving its result. */
interface StoreFunction {
    fun apply(input: Any?): Any?
}
