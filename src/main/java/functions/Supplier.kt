package functions

/**
 * A value-producing function, `() -> Any?` to Kotlin (so it also serves `lazy(...)`), that also
 * runs as a Runnable. Implementers override one of the producer methods below; [invoke] reaches
 * the overridden one through the chain get -> compute -> create -> obtain -> provideValue.
 */
interface Supplier : () -> Any?, Runnable {
    override fun invoke(): Any? = get()

    /** Runs the function, dropping its value. */
    override fun run() {
        invoke()
    }

    fun get(): Any? = compute()

    fun compute(): Any? = create()

    fun create(): Any? = obtain()

    fun obtain(): Any? = provideValue()

    fun provideValue(): Any? = throw UnsupportedOperationException("Supplier produces no value")

    companion object {
        /** [block] as a Supplier. */
        @JvmStatic
        fun of(block: () -> Any?): Supplier =
            block as? Supplier ?: object : Supplier {
                override fun get(): Any? = block()
            }
    }
}
