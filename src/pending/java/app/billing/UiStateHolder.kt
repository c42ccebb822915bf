package app.billing

import androidx.lifecycle.MutableLiveData

object UiStateHolder {
  private val isLoading = MutableLiveData(false)
  val isLoadingData = isLoading

  private val counter = MutableLiveData(0)
  val counterData = counter

  private val isReady = MutableLiveData(false)
  val isReadyData = isReady

  private val index = MutableLiveData(0)
  val indexData = index

  private val message = MutableLiveData("")
  val messageData = message

  private val progress = MutableLiveData(0)
  val progressData = progress

  private val title = MutableLiveData("")
  val titleData = title

  private val subtitle = MutableLiveData(1)
  val subtitleData = subtitle

  private val error = MutableLiveData<Any>()
  val errorData = error

  val history = ArrayList<Any>()
  private val status = MutableLiveData<Any>()
  val statusData = status

  private val flag = MutableLiveData<String>()
  val flagData = flag

  private val badge = MutableLiveData<Any>()
  val badgeData = badge

  private val step = MutableLiveData<Any>()
  val stepData = step

  private val alert = MutableLiveData<Any>()
  val alertData = alert

  private val price = MutableLiveData<Any>()
  val priceData = price

  private val purchase = MutableLiveData<Any>()
  val purchaseData = purchase

  private val restore = MutableLiveData<Any>()
  val restoreData = restore

  private val offer = MutableLiveData<Any>()
  val offerData = offer

  private val errorText = MutableLiveData<String>()
  val errorTextData = errorText

  private val retry = MutableLiveData<Any>()
  val retryData = retry

  private val dialog = MutableLiveData<Any>()
  val dialogData = dialog

  private val toast = MutableLiveData<Any>()
  val toastData = toast

  private val banner = MutableLiveData<Any>()
  val bannerData = banner

  fun setCounter(num: Int) { counter.h(num) }
  fun setTitle(text: String) { title.h(text) }
  fun setMessage(text: String) { message.g(text) }
  fun setReady(status: Boolean) { isReady.h(status) }
  fun setLoading(spin: Boolean) { isLoading.h(spin) }
  fun setIndex(pos: Int) { index.h(pos) }
  fun setError(err: String) { errorText.h(err) }

  fun publishStatus(mode: String) {
    val writer = PrefWriter(0)
    writer.put(PrefKeys.statusKey, mode)
    flag.h(mode)
  }
}
