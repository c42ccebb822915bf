/*
 * Supplier that runs one of five tasks picked by index, casting arg1 and arg2 to the types that
 * task needs. Index 0 wraps a fetcher factory and a class into a one-element list. Index 3 decodes
 * an image source into a Drawable. Indexes 1, 2 and the fallback show a dialog and launch a
 * coroutine job built from a screen's or fragment's view model. Passing arguments that do not
 * match the index fails with ClassCastException.
 */
@file:OptIn(coil3.annotation.InternalCoilApi::class)
package coil.image

import android.graphics.ImageDecoder

import androidx.lifecycle.U_2

import dev.bright.ultra.space.expert.YourStoryScreen
import dev.bright.ultra.space.expert.model.YourStoryListModel
import dev.bright.ultra.space.expert.paonf.RobotParallelWorldModel
import dev.bright.ultra.space.expert.ui.aoiorn.PagerCListModel

import java.nio.ByteBuffer

import app.billing.DialogHelper
import app.home.HomeFragment
import app.home.PagerLoadCoroutine
import coil3.decode.toImageDecoderSourceOrNull
import app.ui.ParallelWorldUploadJob
import app.ui.SaveStoryCountCoroutine
import gif.maybeWrapImageSourceToRewriteFrameDelay
import kotlin.Pair as KeyValue
import coroutines.CoroutineLauncher
import decode.DrawableDecoder
import coil3.fetch.Fetcher.Factory as SourceFetcherFactory
import functions.Supplier
import imagesource.HeaderDecodedListener
import kotlin.jvm.internal.Ref

class TaskDispatcher(
    val arg1: Any?,
    val index: Int,
    val arg2: Any?,
) : Supplier {
    override fun compute(): Any? {
        when (index) {
            0 -> {
                return listOf(
                    KeyValue(arg1 as SourceFetcherFactory<*>, arg2 as kotlin.reflect.KClass<*>)
                )
            }
            // Shows the activity dialog first, then starts ParallelWorldUploadJob with the
            // screen's currentIndex, the model and the view model; returns Unit, so callers get no
            // result.
            1 -> {
                val screen = arg1 as YourStoryScreen
                val model = arg2 as RobotParallelWorldModel
                val freeSlots = YourStoryScreen.STATE
                DialogHelper.showForActivity(screen)
                val viewModel = screen.viewModel()
                val scope = screen.currentIndex
                viewModel.javaClass
                CoroutineLauncher.launch(U_2.c(viewModel), null, ParallelWorldUploadJob(scope, model, viewModel, null), 3)
                return Unit
            }
            // Same flow as index 1, but launches SaveStoryCountCoroutine with the list model and a
            // true flag.
            2 -> {
                val screen = arg1 as YourStoryScreen
                val model = arg2 as YourStoryListModel
                DialogHelper.showForActivity(screen)
                val freeSlots = YourStoryScreen.STATE
                val viewModel = screen.viewModel()
                viewModel.javaClass
                CoroutineLauncher.launch(U_2.c(viewModel), null, SaveStoryCountCoroutine(viewModel, model, null, true), 3)
                return Unit
            }
            3 -> {
                val decodeSource = arg1 as DrawableDecoder
                val resultHolder = arg2 as Ref.BooleanRef
                // The source is first passed through the frame-delay rewrite wrapper, and use
                // closes that wrapper once decoding ends.
                val response = maybeWrapImageSourceToRewriteFrameDelay(decodeSource.source, decodeSource.parameters)
                return response.use { body ->
                    // Use a direct decoder source when available, otherwise buffer the whole stream
                    val source = response.toImageDecoderSourceOrNull(decodeSource.options, true)
                        ?: response.source().use {
                            // Fallback path: request everything so the whole stream lands in the
                            // buffer, copy it into a direct ByteBuffer of exactly that size, then
                            // flip it so ImageDecoder reads from position 0.
                            it.request(Long.MAX_VALUE)
                            val byteBuffer = ByteBuffer.allocateDirect(it.buffer.size.toInt())
                            while (!it.buffer.exhausted()) {
                                it.buffer.read(byteBuffer)
                            }
                            byteBuffer.flip()
                            ImageDecoder.createSource(byteBuffer)
                        }
                    // The header listener is handed the decode source and the BooleanRef that the
                    // caller passed in.
                    return ImageDecoder.decodeDrawable(source, HeaderDecodedListener(decodeSource, resultHolder, 1))
                }
            }
            else -> {
                // Fallback for any other index: the fragment version of the same flow, launching
                // PagerLoadCoroutine.
                val fragment = arg1 as HomeFragment
                val model = arg2 as PagerCListModel
                DialogHelper.showFor(fragment)
                val viewModel = fragment.getViewModel()
                viewModel.javaClass
                CoroutineLauncher.launch(U_2.c(viewModel), null, PagerLoadCoroutine(model, viewModel, null), 3)
                return Unit
            }
        }
    }
}
