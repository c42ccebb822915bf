package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts one of the app's coroutine classes (a suspend lambda of the form (scope, continuation))
 * in the view model's scope.
 */
@Suppress("UNCHECKED_CAST")
fun ViewModel.launchTask(task: Any): Job =
    viewModelScope.launch(block = task as suspend CoroutineScope.() -> Unit)
