package l3

/** Requests waiting for their task to complete, by event id; [a] is also the lock that guards them. */
class c_2 {
    @JvmField
    val a: MutableMap<String?, Any?> = HashMap()
}
