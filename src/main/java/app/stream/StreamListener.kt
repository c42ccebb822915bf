package app.stream

import androidx.lifecycle.viewModelScope
import app.bridge.ResourceAdapter
import app.ui.ContentViewModel
import app.ui.RunQueryTask
import app.ui.StoryLaunchCoroutine
import coroutines.launch
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

/**
 * Listener of the story reply stream (server-sent events): each event's JSON goes to RunQueryTask and
 * the stream's close to StoryLaunchCoroutine, which set their NewStoryModel on the view model's selected
 * item on the main thread, where the chat screen observes it; a failed stream goes to ResourceAdapter.onFailure
 * (StartResetTask).
 */
class StreamListener(private val viewModel: ContentViewModel) : EventSourceListener() {
    override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
        viewModel.viewModelScope.launch(block = RunQueryTask(data, viewModel, null))
    }

    override fun onClosed(eventSource: EventSource) {
        viewModel.viewModelScope.launch(block = StoryLaunchCoroutine(viewModel, null))
    }

    override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
        ResourceAdapter(viewModel).onFailure(null, t as? Exception)
    }
}
