package support

/** An SQL query without arguments. */
class SimpleQuery(@JvmField val sql: String) {
    override fun toString(): String = sql
}
