package app.fragment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** Keeps the saved state handles of a screen's view models, by view model key. */
class StateViewModel : ViewModel() {
    val handles: MutableMap<String, SavedStateHandle> = LinkedHashMap()
}
