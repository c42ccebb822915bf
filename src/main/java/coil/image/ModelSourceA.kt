package coil.image

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/** Holds the app-wide image loader (or the maker of it), swapped atomically by ImageLoaderProvider. */
class ModelSourceA {

    @Volatile
    @JvmField
    var reference: Any? = null

    companion object {
        @JvmField
        val UPDATER: AtomicReferenceFieldUpdater<ModelSourceA, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(ModelSourceA::class.java, Any::class.java, "reference")
    }
}
