package app.host

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * Two uses under one name:
 * - view-model lookup by key: made from an owner's store, default factory and creation extras,
 *   it hands back the view model kept in the store under the key, creating it with the factory
 *   the first time ([getViewModel] and its other names);
 * - a list item's views: [payload] is the item's root view, [extra] and [handle] two child views,
 *   [kind] which item layout they come from.
 */
class ComponentHost private constructor(
    private val provider: ViewModelProvider?,
    @JvmField var payload: Any?,
    @JvmField var extra: Any?,
    @JvmField var handle: Any?,
    @JvmField val kind: Int,
) {

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) :
        this(ViewModelProvider(store, factory, extras), null, null, null, -1)

    constructor(payload: Any?, extra: Any?, handle: Any?, kind: Int) :
        this(null, payload, extra, handle, kind)

    /** The view model of [modelClass] kept under [key], created the first time. */
    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String): T {
        val lookup = provider ?: throw IllegalStateException("This host holds views, not view models")
        return lookup.get(key, modelClass.java)
    }

    fun <T : ViewModel> getOrCreateViewModel(modelClass: KClass<T>, key: String): T = getViewModel(modelClass, key)

    fun <T : ViewModel> resolve(modelClass: KClass<T>, key: String): T = getViewModel(modelClass, key)

    fun <T : ViewModel> obtain(modelClass: KClass<T>, key: String): T = getViewModel(modelClass, key)

    fun <T : ViewModel> q(modelClass: KClass<T>, key: String): T = getViewModel(modelClass, key)
}
