package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.viewmodel.LiveValue
import kotlinx.coroutines.launch

/**
 * Values of the profile editor (PinkProfilesScreen) that its save and upload replies fill; the
 * editor's view model (MessageViewModel) extends it.
 */
abstract class SaveRepository : ViewModel() {
    /** User data after the profile was saved (SaveInfoModel). */
    @JvmField val saveInfo = LiveValue<Any?>()
    /** Texts of the avatar upload's reply. */
    @JvmField val text = LiveValue<Any?>()
    /** Failure text of a save or an upload. */
    @JvmField val liveStatus = LiveValue<Any?>()

    /**
     * The server saved the profile ([reply] is its data): the name, description and type sent
     * (empty or negative when unchanged) become the user's.
     */
    fun saveInfo(name: String, description: String, type: Int, reply: String) {
        @Suppress("UNCHECKED_CAST")
        val handler = SaveInfoCoroutine(name, description, type, this, null) as suspend (String) -> Any?
        viewModelScope.launch { handler(reply) }
    }
}

/** Saves one change of the profile: a new name ([uri]) or a new type ([imageIndex]). */
fun SaveRepository.postMessage(uri: String? = null, imageIndex: Int = -1) {
    (this as MessageViewModel).postMessage(label = uri ?: "", icon = imageIndex)
}
