package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.viewmodel.LiveValue
import app.viewmodel.launchTask
import dev.bright.ultra.space.expert.CCacheData
import kotlinx.coroutines.launch
import strings.StringDecoder

// The request handlers of this folder name the view model they fill ConfigParams.
typealias ConfigParams = HomeViewModel

// The stories tab's lazy view model comes from its initializer.
typealias HomeViewModelFactory = ViewModelInitializer

/**
 * View model of the stories tab (HomeFragment) and of the service message inbox: the request
 * coroutines of this folder fill its values, the screens observe them.
 */
class HomeViewModel : ViewModel() {
    /** Reward bubble (PinkRewardModel). */
    @JvmField val rewardHolder = LiveValue<Any?>()
    /** Collected robots (PagerBContentModel). */
    @JvmField val contentHolder = LiveValue<Any?>()
    /** Stories (List<PagerCListModel>): the first page with the service message entry on top, then each later page. */
    @JvmField val listHolder = LiveValue<Any?>()
    val pagerList get() = listHolder
    /** A deleted story's success model (DefaultSuccessModel). */
    @JvmField val successModel = LiveValue<Any?>()
    /** Failure texts of the stories tab. */
    @JvmField val errorHolder = LiveValue<Any?>()
    @JvmField val titleHolder = LiveValue<Any?>()
    /** The service message inbox's failure and refusal texts. */
    @JvmField val nameHolder = LiveValue<Any?>()
    /** A request's failure text, the same values as the failure replies (reward and collected robots; stories). */
    val loadError get() = titleHolder
    val storyLoadError get() = errorHolder
    val errorMessage = LiveValue<Any?>()
    /** Service message inbox: one page of messages and its failure texts. */
    val serviceMessages = LiveValue<Any?>()
    val serviceMessageLoadError get() = nameHolder

    // Names the stories tab observes.
    val extraInfo get() = rewardHolder
    val headerItems get() = contentHolder
    val listItems get() = pagerList
    val loadState get() = errorHolder
    val summary get() = titleHolder
    val profile get() = successModel

    // Names the service message inbox observes: failure texts, then the pages.
    val messages get() = serviceMessageLoadError
    val status get() = serviceMessages

    /** Reloads the stories tab: reward bubble, collected robots and the first page of stories. */
    fun refreshHome(force: Boolean) {
        launchTask(NameLoadCoroutine(StringDecoder.decode(""), this, null))
        launchTask(ToggleCoroutine(this, null, force))
        launchTask(PageListCoroutine(1, this, null))
    }

    /** Loads page [page] of the service message inbox. */
    fun load(page: Int) {
        viewModelScope.launch {
            serviceMessageDataRequest(CCacheData.getServiceMessageData(page), this@HomeViewModel)
        }
    }

    companion object {
        /** Loads page [page] of the stories. */
        @JvmStatic
        fun loadPage(viewModel: HomeViewModel, page: Int) {
            viewModel.launchTask(PageListCoroutine(page, viewModel, null))
        }

        @JvmStatic
        fun load(viewModel: HomeViewModel, page: Int) {
            viewModel.load(page)
        }
    }
}

// A deleted story's success reply is handled by the story's success coroutine.
typealias ClickTask = SuccessModelCoroutine
