package app.loader

import android.util.SparseArray
import androidx.lifecycle.ViewModel

/**
 * Keeps a screen's loaders (by id) across configuration changes; they are dropped with the
 * screen's view model store.
 */
class LoaderViewModel : ViewModel() {
    val loaders = SparseArray<Any>()

    fun getLoader(id: Int): Any? = loaders.get(id)

    fun putLoader(id: Int, loader: Any) {
        loaders.put(id, loader)
    }

    fun removeLoader(id: Int) {
        loaders.remove(id)
    }

    override fun onCleared() {
        loaders.clear()
    }
}
