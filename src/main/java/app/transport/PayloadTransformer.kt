package app.transport

/** Turns one value into another (a payload into what is stored or sent). */
interface PayloadTransformer {
    fun apply(input: Any?): Any?
}
