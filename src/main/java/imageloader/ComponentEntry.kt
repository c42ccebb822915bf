package imageloader

/**
 * One entry of a ComponentRegistry list, listing its components when first asked.
 * Kind 1: the one component given (a decoder factory).
 */
class ComponentEntry(private val component: Any, private val kind: Int) : Lazy<List<Any>> {

    private val components: Lazy<List<Any>> = lazy { listOf(component) }

    override val value: List<Any>
        get() = components.value

    override fun isInitialized(): Boolean = components.isInitialized()
}
