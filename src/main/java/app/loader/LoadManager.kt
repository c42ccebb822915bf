package app.loader

import androidx.lifecycle.ViewModel

/** The loaders of a screen, kept across configuration changes in [StateViewModel]. */
object LoadManager {

    /** Keeps the screen's running loaders by id; they are dropped when the screen is finished. */
    class StateViewModel : ViewModel() {

        private val loaders = HashMap<Int, Any>()

        fun getLoader(id: Int): Any? = loaders[id]

        fun putLoader(id: Int, loader: Any) {
            loaders[id] = loader
        }

        fun removeLoader(id: Int) {
            loaders.remove(id)
        }

        override fun onCleared() {
            loaders.clear()
        }
    }
}
