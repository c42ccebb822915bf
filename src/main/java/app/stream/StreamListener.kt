package app.stream

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.ui.ContentViewModel
import app.ui.RunQueryTask
import app.ui.StoryLaunchCoroutine
import coroutines.launch
import dev.bright.ultra.space.expert.ui.aoiorn.NewStoryModel
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import strings.StringDecoder

/**
 * Listener of the story reply stream (server-sent events): each event's JSON goes to RunQueryTask and
 * the stream's close to StoryLaunchCoroutine, which set their NewStoryModel on the view model's selected
 * item on the main thread, where the chat screen observes it; a failed stream gives one model with the
 * failure's text and HTTP code.
 */
class StreamListener(private val viewModel: ContentViewModel) : EventSourceListener() {
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
        viewModel.viewModelScope.launch(block = RunQueryTask(data, viewModel, null))
    }

    override fun onClosed(eventSource: EventSource) {
        viewModel.viewModelScope.launch(block = StoryLaunchCoroutine(viewModel, null))
    }

    override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
        val model = NewStoryModel(
            summary = t?.message ?: response?.message ?: "",
            sequence = response?.code ?: 0,
            genre = StringDecoder.decode(""),
        )
        deliver(model)
    }

    private fun deliver(model: NewStoryModel) {
        mainHandler.post { viewModel.mutableSelected.g(model) }
    }
}
