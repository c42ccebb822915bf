package app.ui

import androidx.lifecycle.B_2

/**
 * The app language screen's view model as its config refresh (refreshConfig) sees it: it is
 * LoadingViewModel (AppNationViewModel), whose loading flag tells a refresh is running and whose
 * second value carries the refresh's failure texts to the screen.
 */
typealias ConfigRepository = LoadingViewModel

var LoadingViewModel.isRefreshing: Boolean
    get() = loading
    set(value) {
        loading = value
    }

@Suppress("UNCHECKED_CAST")
val LoadingViewModel.errorEvents: ConfigErrorEvents
    get() = ConfigErrorEvents(secondMutable as B_2<Any?>)

/** The failure texts of a config refresh: each one is posted to the screen's observed value. */
class ConfigErrorEvents(private val target: B_2<Any?>) {
    fun post(message: String) = target.h(message)
}
