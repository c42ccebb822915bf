package functions

/**
 * A value-producing function, `() -> Any?` to Kotlin (so it also serves `lazy(...)`).
 * Implementers override one of the producer methods below; [invoke] reaches the overridden one
 * through the chain get -> compute -> create -> obtain -> provideValue.
 */
interface Supplier : () -> Any? {
    override fun invoke(): Any? = get()

    fun get(): Any? = compute()

    fun compute(): Any? = create()

    fun create(): Any? = obtain()

    fun obtain(): Any? = provideValue()

    fun provideValue(): Any? = throw UnsupportedOperationException("Supplier produces no value")
}
