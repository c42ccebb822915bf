package app.ui

import androidx.lifecycle.B_2 as MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import strings.StringDecoder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import app.util.ActionItem
import kotlinx.coroutines.launch
import java.util.ArrayList

class ContentViewModel : ViewModel() {
    val contentType = StringDecoder.decode("").toMediaTypeOrNull()
    val title = StringDecoder.decode("")
    val body = StringDecoder.decode("")
    val link = StringDecoder.decode("")
    private var inputText: String = ""

    val mutableItems = MutableLiveData<Any>()
    val items = mutableItems
    val itemList = ArrayList<Any>()

    val mutableStatus = MutableLiveData<Any>()
    val status = mutableStatus
    val mutableError = MutableLiveData<Any>()
    val error = mutableError
    val mutableSelected = MutableLiveData<Any>()
    val selected = mutableSelected
    val logBuilder = StringBuilder()

    val mutableLoading = MutableLiveData<Any>()
    val loading = mutableLoading
    val mutableTotal = MutableLiveData<Any>()
    val total = mutableTotal
    val mutableDetail = MutableLiveData<Any>()
    val detail = mutableDetail
    val mutableRewards = MutableLiveData<Any>()
    val rewards = mutableRewards
    val mutableUser = MutableLiveData<Any>()
    val user = mutableUser
    val mutableHistory = MutableLiveData<Any>()
    val history = mutableHistory
    val mutableSearch = MutableLiveData<Any>()
    val search = mutableSearch
    val mutableCount = MutableLiveData<Any>()
    val count = mutableCount
    val mutableFilter = MutableLiveData<Any>()
    val filter = mutableFilter
    val mutableMessage = MutableLiveData<Any>()
    val message = mutableMessage

    fun requestPage(page: Int, count: Int, text: String) {
        viewModelScope.launch(block = RequestPageCoroutine(page, count, text, this, null))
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

    companion object {
        @JvmStatic
        fun reloadItems(viewModel: ContentViewModel, page: Int, count: Int) {
            viewModel.viewModelScope.launch(block = ReloadItemsCoroutine(page, count, viewModel, null))
        }
    }
}
