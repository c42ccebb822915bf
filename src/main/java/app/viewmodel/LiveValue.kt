package app.viewmodel

import androidx.lifecycle.B_2

/**
 * A view model value: the app's short-named live data ([B_2]) that its writers also set under the
 * names they use (set on the main thread, send/post from any thread).
 */
open class LiveValue<T> : B_2<T>() {

    fun set(value: T) {
        setValue(value)
    }

    fun send(value: T) {
        postValue(value)
    }

    fun post(value: T) {
        postValue(value)
    }

    fun update(value: T) {
        postValue(value)
    }
}
