/*
 * A two-argument callback whose mode decides how both arguments and mScreen are read. Mode 0 takes
 * a success flag and a file path for ImageAlbumScreen. Mode 1 takes text and a story model for
 * YourStoryScreen. Any other mode takes two strings for FifthTabFragment. Each branch casts
 * mScreen to its own type, so a mode that doesn't match the screen throws ClassCastException.
 */
package app.ui

import android.media.MediaScannerConnection
import android.provider.MediaStore
import androidx.lifecycle.U_2
import app.billing.DialogHelper
import coroutines.CoroutineLauncher
import app.reward.FifthTabFragment
import app.reward.PostAddJob
import app.strings.StringSearch
import app.util.ToastUtil
import dev.bright.ultra.space.expert.ImageAlbumScreen
import dev.bright.ultra.space.expert.R
import dev.bright.ultra.space.expert.YourStoryScreen
import dev.bright.ultra.space.expert.model.YourStoryListModel

class MediaSaveCallback(val mScreen: Any, val mode: Int) : Function2<Any, Any, Unit> {
    override fun invoke(param: Any, param2: Any) {
        when (mode) {
            0 -> {
                val screen = mScreen as ImageAlbumScreen
                val saved = param as Boolean
                val path = param2 as String
                if (saved) {
                    DialogHelper.dismissDialog()

                    try {
                        // Insertion failures are only logged, so the media scan and the success
                        // toast still run afterwards.
                        MediaStore.Images.Media.insertImage(screen.contentResolver, path, StringSearch.substringAfterLast('/', path, path), null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    MediaScannerConnection.scanFile(screen, arrayOf(path), null, BroadcastScanListener(screen))
                    ToastUtil.show(screen.getString(R.string.act_image_album_0000000043))
                } else {
                    DialogHelper.dismissDialog()
                    // On failure the second argument is shown to the user as toast text rather
                    // than used as a path.
                    ToastUtil.show(path)
                }
            }
            1 -> {
                val screen = mScreen as YourStoryScreen
                val text = param as String
                val model = param2 as YourStoryListModel
                DialogHelper.showForActivity(screen)
                val viewModel = screen.viewModel
                // The job is launched without waiting, so invoke returns while the story request
                // is still running.
                CoroutineLauncher.launch(U_2.c(viewModel), null, StoryListCoroutine(viewModel, model, text, null), 3)
            }
            else -> {
                val fragment = mScreen as FifthTabFragment
                val text = param as String
                val other = param2 as String
                DialogHelper.showFor(fragment)
                val viewModel = fragment.getViewModel()
                // The fragment branch passes the two strings to PostAddJob in swapped order: other
                // first, then text.
                CoroutineLauncher.launch(U_2.c(viewModel), null, PostAddJob(other, text, viewModel, null), 3)
            }
        }
    }
}
