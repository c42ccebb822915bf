package app.stream

import android.os.Handler
import android.os.Looper
import app.ui.ContentViewModel
import com.google.gson.Gson
import dev.bright.ultra.space.expert.`YourStoryCacheData$createNewStory$1$1$onEvent$1$1$storyMap$1`
import dev.bright.ultra.space.expert.ui.aoiorn.NewStoryModel
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import strings.StringDecoder

/**
 * Listener of the story reply stream (server-sent events): each event's JSON object becomes a
 * NewStoryModel that is set, one event after another and in order, on the view model's selected
 * item on the main thread, where the chat screen observes it; a failed stream gives one model with
 * the failure's text and HTTP code.
 */
class StreamListener(private val viewModel: ContentViewModel) : EventSourceListener() {
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
        val map: HashMap<String, Any?> = Gson().fromJson(data, `YourStoryCacheData$createNewStory$1$1$onEvent$1$1$storyMap$1`().type)
        // Positions as the other makers of this model use them: text, message, code, event name, message id.
        val model = NewStoryModel(
            title = text(map[StringDecoder.decode("")]),
            summary = text(map[StringDecoder.decode("")]),
            sequence = number(map[StringDecoder.decode("")]),
            genre = text(map[StringDecoder.decode("")]),
            pageCount = number(map[StringDecoder.decode("")]),
            author = text(map[StringDecoder.decode("")]),
        )
        deliver(model)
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

    private fun text(value: Any?): String = value?.toString() ?: ""

    private fun number(value: Any?): Int = when (value) {
        is Number -> value.toInt()
        is String -> value.toIntOrNull() ?: 0
        else -> 0
    }
}
