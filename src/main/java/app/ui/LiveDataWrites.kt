package app.ui

import androidx.lifecycle.MutableLiveData

// Writes to a view model value under the names the reply handlers of this package use:
// post/send from any thread, set on the main thread.

fun <T> MutableLiveData<T>.post(value: T) {
    postValue(value)
}

fun <T> MutableLiveData<T>.send(value: T) {
    postValue(value)
}
