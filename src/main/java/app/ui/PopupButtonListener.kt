/*
 * Handles the three buttons of StoryPopupWindow, chosen by mode. Mode 0 copies the story's text to
 * the clipboard and mode 1 starts a ViewModelLauncher for the story. Any other mode either sets
 * a05d154e51715c71871a5905d0148fce5 on a list entry or starts a StoryClickCoroutine. Every branch
 * dismisses the popup first and reads the list model and screen through the popup's host.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import androidx.lifecycle.viewModelScope
import app.base.AppUtils
import app.util.ToastUtil
import app.billing.DialogHelper
import dev.bright.ultra.space.expert.YourStoryScreen
import dev.bright.ultra.space.expert.model.YourStoryListModel
import coroutines.launch

class PopupButtonListener(
    private val popup: StoryPopupWindow,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val popup: StoryPopupWindow = popup
        when (mode) {
            0 -> {
                popup.dismiss()
                val host = popup.host
                val text = (host.p as YourStoryListModel).a53cab2ab6abc62225033f6f1f857cff5
                // The clipboard label is the app's package name, and the toast text is a string
                // resource read from the host screen.
                val clipboard = AppUtils.context().getSystemService("clipboard") as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(AppUtils.context().packageName, text))
                ToastUtil.show((host.q as YourStoryScreen).getString(2131820830))
                return
            }
            1 -> {
                popup.dismiss()
                val host = popup.host
                val screen2 = host.q as YourStoryScreen
                DialogHelper.showLoading(screen2)
                val viewModel = screen2.viewModel
                val storyModel = host.p as YourStoryListModel
                // The last argument is passed as false, and the launch runs in the ViewModel's
                // scope, so it is cancelled when that ViewModel is cleared.
                viewModel.viewModelScope.launch(block = ViewModelLauncher(viewModel, storyModel, null, false))
                return
            }
            else -> {
                popup.dismiss()
                val host = popup.host
                val model = popup.model
                val position = popup.position
                val screen3 = host.q as YourStoryScreen
                val flag = model.add1eae93cc59c83b3fe1f61300eea474
                // A null add1eae93cc59c83b3fe1f61300eea474 counts the same as any value other than
                // 179. Only the exact value 179 takes the else branch, which sets
                // a05d154e51715c71871a5905d0148fce5 to true on the entry at the popup's position.
                if (flag == null || flag.toInt() != 179) {
                    if (model.aefa1472bda96575c91e62c292b2fef81.length > 0) {
                        val adapter = screen3.adapter
                        val size = adapter.data.size
                        // When aefa1472bda96575c91e62c292b2fef81 is non-empty, entries are matched
                        // by a38e7494924b958311c16ae50512c60ee. Only the first match is changed
                        // and notified, and if none matches nothing changes and no request is
                        // sent.
                        for (i in 0 until size) {
                            if (model.a38e7494924b958311c16ae50512c60ee == (adapter.data[i] as YourStoryListModel).a38e7494924b958311c16ae50512c60ee) {
                                // Toggles the selection of the matching list entry
                                if (model.a05d154e51715c71871a5905d0148fce5 == true) {
                                    model.a05d154e51715c71871a5905d0148fce5 = false
                                } else {
                                    model.a05d154e51715c71871a5905d0148fce5 = true
                                }
                                adapter.notifyItemChanged(i)
                                return
                            }
                        }
                        return
                    }
                    DialogHelper.showLoading(host.q as YourStoryScreen)
                    val viewModel = screen3.viewModel
                    val listType = screen3.listType
                    viewModel.viewModelScope.launch(block = StoryClickCoroutine(model, listType, viewModel, null))
                } else {
                    val adapter2 = screen3.adapter
                    (adapter2.data[position] as YourStoryListModel).a05d154e51715c71871a5905d0148fce5 = true
                    val adapter3 = screen3.adapter
                    adapter3.notifyItemChanged(position)
                }
                return
            }
        }
    }
}
