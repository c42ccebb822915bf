package app.ui

import app.viewmodel.LiveValue as MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import strings.StringDecoder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import app.util.ActionItem
import coroutines.launch
import java.util.ArrayList

class ContentViewModel : ViewModel() {
    val contentType = StringDecoder.decode("").toMediaTypeOrNull()
    @JvmField val title = StringDecoder.decode("")
    val body = StringDecoder.decode("")
    @JvmField val link = StringDecoder.decode("")
    @JvmField var inputText: String = ""

    @JvmField val mutableItems = MutableLiveData<Any>()
    val items = mutableItems
    @JvmField val itemList = ArrayList<Any>()

    @JvmField val mutableStatus = MutableLiveData<Any>()
    val status = mutableStatus
    @JvmField val mutableError = MutableLiveData<Any>()
    val error = mutableError
    @JvmField val mutableSelected = MutableLiveData<Any>()
    val selected = mutableSelected
    val logBuilder = StringBuilder()

    val mutableLoading = MutableLiveData<Any>()
    val loading = mutableLoading
    @JvmField val mutableTotal = MutableLiveData<Any>()
    val total = mutableTotal
    @JvmField val mutableDetail = MutableLiveData<Any>()
    val detail = mutableDetail
    @JvmField val mutableRewards = MutableLiveData<Any>()
    val rewards = mutableRewards
    @JvmField val mutableUser = MutableLiveData<Any>()
    val user = mutableUser
    @JvmField val mutableHistory = MutableLiveData<Any>()
    val history = mutableHistory
    val mutableSearch = MutableLiveData<Any>()
    val search = mutableSearch
    val mutableCount = MutableLiveData<Any>()
    val count = mutableCount
    val mutableFilter = MutableLiveData<Any>()
    val filter = mutableFilter
    @JvmField val mutableMessage = MutableLiveData<Any>()
    val message = mutableMessage

    fun requestPage(page: Int, count: Int, text: String) {
        viewModelScope.launch(block = EventStreamPostRequest(page, count, text, this))
    }

    fun refresh() {
        viewModelScope.launch(block = RefreshCoroutine(this, null))
    }

    fun runAction(item: ActionItem) {
        viewModelScope.launch(block = RunActionCoroutine(this, null, item))
    }

    fun setInputText(text: String) {
        inputText = text
    }

    // The story chat's values under the names the screen observes and the loaders fill.
    @JvmField val blueHexagon = mutableLoading
    val hexagonModel get() = mutableLoading
    @JvmField val robotInfoData = MutableLiveData<Any>()
    @JvmField val successData = mutableMessage
    val loadingState get() = robotInfoData
    val storyItems get() = mutableItems
    val translateState get() = mutableItems
    val olderItems get() = mutableError
    val newerItems get() = mutableStatus
    val storyList get() = mutableSelected
    val hideMoreButton get() = mutableTotal
    val itemUpdated get() = mutableUser
    val deleteStoryResult get() = mutableRewards
    val deleteCommentResult get() = mutableDetail
    val editStoryResult get() = mutableHistory
    val editCommentResult get() = mutableCount
    val allowedIds get() = mutableFilter
    val markedIds get() = mutableMessage
    /** The streamed reply's text so far. */
    val streamBuffer get() = logBuilder
    /** Event names of the reply stream: failed (the reset's), finished (the close's; sayFinished follows), a part of the reply. */
    val failEvent get() = title
    val syncEvent get() = link
    val streamEvent get() = body
    /** Handed to the story settings screen: the story's title from its header. */
    val sessionData: String get() = (robotInfoData.d() as? dev.bright.ultra.space.expert.paonf.RobotMoreInformationModel)?.title ?: ""

    fun setPageCursor(text: String) = setInputText(text)

    /** Sends the user's message; the reply streams in (see EventStreamPostRequest). */
    fun sendComment(storyId: Int, worldId: Int, text: String) = requestPage(storyId, worldId, text)

    fun sendMessage(storyId: Int, worldId: Int, text: String) = requestPage(storyId, worldId, text)

    fun requestHexagonModel() = refresh()

    fun verifyPurchase(purchase: ActionItem) = runAction(purchase)

    /** The streamed reply ended: sayFinished brings points, badge and album unlocks. */
    fun syncStories(storyId: Int) {
        viewModelScope.launch(block = PurchaseCounterTask(storyId, this, null))
    }

    /** Translates the newest reply (translateStory) of story [storyId]: the chat's automatic translation. */
    fun requestVoice(storyId: Int, model: dev.bright.ultra.space.expert.model.YourStoryListModel) {
        viewModelScope.launch(block = StoryRequest(model, storyId, this, null))
    }

    /** Reports the story with the user's text (robotContentReport). */
    fun shareStory(storyId: Int, text: String) {
        viewModelScope.launch(block = BillingStorySyncCoroutine(storyId, text, this, null))
    }

    /** Error texts of the currency loads (ProductFetchJob, BlueHexagonFetchJob). */
    val load get() = mutableError

    companion object {
        /** Loads the older page of the story from the page cursor. */
        @JvmStatic
        fun refresh(viewModel: ContentViewModel, storyId: Int, worldId: Int) {
            viewModel.viewModelScope.launch(block = ReloadItemsCoroutine(storyId, worldId, viewModel, null))
        }

        @JvmStatic
        fun reloadItems(viewModel: ContentViewModel, page: Int, count: Int) {
            viewModel.viewModelScope.launch(block = ReloadItemsCoroutine(page, count, viewModel, null))
        }
    }
}
