package app.billing

// A held value. As a one-time event: [value], with [flag] set once it has been handled.
// As a chain of values (a to-string helper's list): [first] is the entry, [second] the next node.
class ValueHolder @JvmOverloads constructor(var value: Int? = null) {
    var flag: Boolean = false

    var first: Any? = null

    var second: ValueHolder? = null
}
