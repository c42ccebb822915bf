package app.ui

import androidx.lifecycle.B_2

// The album screen's view model is the seven-value model that the screen itself casts to; these
// are the names its observers and reply handlers use for those values.
typealias AlbumCache = MultiLiveDataViewModel

/** Texts toasted on the album: image saved or set, failures. */
val MultiLiveDataViewModel.imageEvent: B_2<Any?> get() = first as B_2<Any?>

val MultiLiveDataViewModel.resultEvent: B_2<Any?> get() = second as B_2<Any?>

val MultiLiveDataViewModel.progressEvent: B_2<Any?> get() = third as B_2<Any?>

val MultiLiveDataViewModel.removedEvent: B_2<Any?> get() = fourth as B_2<Any?>

val MultiLiveDataViewModel.statsEvent: B_2<Any?> get() = fifth as B_2<Any?>

/** Balance and price of an image unlock (BlueHexagonModel). */
val MultiLiveDataViewModel.statsUpdate: B_2<Any?> get() = sixth as B_2<Any?>

val MultiLiveDataViewModel.hexagonData: B_2<Any?> get() = sixth as B_2<Any?>

val MultiLiveDataViewModel.errorEvent: B_2<Any?> get() = seventh as B_2<Any?>

// Failure texts of the album's requests, shown as the album's messages.
val MultiLiveDataViewModel.errors: B_2<Any?> get() = first as B_2<Any?>

val MultiLiveDataViewModel.errorMessage: B_2<Any?> get() = first as B_2<Any?>

val MultiLiveDataViewModel.store: AlbumMessageStore get() = AlbumMessageStore(first as B_2<Any?>)

/** Keeps a text as the album's current message. */
class AlbumMessageStore(private val target: B_2<Any?>) {
    fun save(value: Any?) {
        target.h(value)
    }
}

// The album's currency purchase check names the same model AlbumViewModel; its failure text goes
// to the album's error event.
typealias AlbumViewModel = MultiLiveDataViewModel

val MultiLiveDataViewModel.errorData: B_2<Any?> get() = seventh as B_2<Any?>

/** The album screen's view model, as its event handlers name it. */
val dev.bright.ultra.space.expert.ImageAlbumScreen.viewModel: MultiLiveDataViewModel get() = getViewModel()

/** The server refused the currency bought on the album: its text is shown. */
fun handleBlueHexagonError(viewModel: MultiLiveDataViewModel, message: String, code: Int) {
    viewModel.errorData.h(message)
}
