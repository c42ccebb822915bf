package app.events

/** A value handed out together with the dependency scope it was bound to. */
class BoundValue(@JvmField val value: Any?, @JvmField val dependency: Any?) {
    override fun toString(): String = "BoundValue{$value in $dependency}"
}
