/*
 * A no-argument action whose mode picks its target. Mode 0 reads mScreen as ImageAlbumScreen and
 * mExtra as RobotAlbumModel, then launches CacheWriteCoroutine with the album id, the model's rank
 * and word, and index. Any other mode reads mExtra as FifthTabFragment and starts a request for
 * index on its view model. Both modes show a dialog on mScreen first, and invoke always returns
 * Unit.
 */
package app.ui

import androidx.lifecycle.U_2
import app.billing.DialogHelper
import coroutines.CoroutineLauncher
import android.app.Activity as ScreenOwner
import app.reward.FifthTabFragment
import app.text.StringCodec
import dev.bright.ultra.space.expert.ImageAlbumScreen
import dev.bright.ultra.space.expert.paonf.RobotAlbumModel

internal class ScreenActionHandler(val mScreen: ScreenOwner, val mExtra: Any, val index: Int, val mode: Int) : () -> Any {
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                val screen = mScreen as ImageAlbumScreen
                val model = mExtra as RobotAlbumModel
                DialogHelper.showForActivity(screen)
                val vm = screen.viewModel
                val id = screen.albumId
                val rank = model.rank
                val word = model.word
                CoroutineLauncher.launch(U_2.c(vm), null, CacheWriteCoroutine(id, rank, vm, word, index, null), 3)
            }
            else -> {
                val fragment = mExtra as FifthTabFragment
                DialogHelper.showForActivity(mScreen)
                fragment.getViewModel().startRequest(index, StringCodec.decode(""))
            }
        }

        return Unit
    }
}
