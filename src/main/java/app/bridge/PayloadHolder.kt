package app.bridge

/** Holds one value that the bridge hands on (a built content info, or a bound payload). */
class PayloadHolder(@JvmField val value: Any?) {
    override fun toString(): String = "PayloadHolder{$value}"
}
