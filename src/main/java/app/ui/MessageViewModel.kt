/*
 * Holds two pairs of fields in which each public name refers to the same object as its mutable
 * one. postMessage starts a RequestCoroutine on viewModelScope with the given label, title and
 * icon.
 */
package app.ui

import androidx.lifecycle.B_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coroutines.CoroutineLauncher

class MessageViewModel : SaveRepository() {
    val mutableMessage = B_2<Any?>()
    val message = mutableMessage
    val mutableEvents = B_2<Any?>()
    val events = mutableEvents

    /**
     * icon defaults to 0xFFFFFFFF converted to Int, which is -1.
     */
    fun postMessage(
        label: String = "",
        title: String = "",
        icon: Int = 0xFFFFFFFF.toInt(),
    ) {
        CoroutineLauncher.launch(viewModelScope, null, RequestCoroutine(label, title, icon, this, null), 3)
    }
}
