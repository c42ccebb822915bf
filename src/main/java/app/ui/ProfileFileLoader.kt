/*
 * Processes a picked file for PinkProfilesScreen. ImageFileTask runs on the IO dispatcher to
 * produce a new File, which is handed to FileCoroutine launched in MessageViewModel's scope. Any
 * Exception, including one from the viewModelHolder cast, is printed and shown as an
 * image-selection error toast.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import app.media.ImageFileTask
import app.util.ToastUtil
import dev.bright.ultra.space.expert.PinkProfilesScreen
import dev.bright.ultra.space.expert.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import coroutines.launch
import coroutines.withContext

class ProfileFileLoader(
    private val screen: PinkProfilesScreen,
    private val file: File
) {
    suspend fun load() {
        try {
            // withContext suspends until the task returns, so the launch below only ever receives
            // a finished file.
            val copied: File = withContext(Dispatchers.IO, ImageFileTask(screen, file, null))
            val vm = (screen.viewModelHolder.value as MessageViewModel)
            vm.viewModelScope.launch(block = FileCoroutine(copied, vm, null))
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.show(screen.getString(R.string.an_error_occurred_while_selecting_an_image))
        }
    }
}
