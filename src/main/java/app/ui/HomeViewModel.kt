package app.ui

import androidx.lifecycle.ViewModel
import app.viewmodel.LiveValue

/**
 * Base of the home screen's view model (ContentViewModel2), under the name that the reward reply
 * handlers of this package use: the reward granted (PinkRewardModel).
 */
open class HomeViewModel : ViewModel() {
    @JvmField val itemsMutable = LiveValue<Any?>()
    @JvmField val loadingMutable: LiveValue<Any?> = itemsMutable
}
