package app.ui

import androidx.lifecycle.ViewModel
import app.viewmodel.LiveValue

/**
 * Values of the profile editor (PinkProfilesScreen) that its save and upload replies fill; the
 * editor's view model (MessageViewModel) extends it.
 */
abstract class SaveRepository : ViewModel() {
    /** User data after the profile was saved (SaveInfoModel, from SaveInfoCoroutine). */
    @JvmField val saveInfo = LiveValue<Any?>()
    /** The refusal text of a save or an upload (StringSaveCoroutine). */
    @JvmField val text = LiveValue<Any?>()
    /** Failure text of a save or an upload. */
    @JvmField val liveStatus = LiveValue<Any?>()
}

/** Saves one change of the profile: a new name ([uri]) or a new type ([imageIndex]). */
fun SaveRepository.postMessage(uri: String? = null, imageIndex: Int = -1) {
    (this as MessageViewModel).postMessage(label = uri ?: "", icon = imageIndex)
}
