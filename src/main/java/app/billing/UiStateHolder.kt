package app.billing

import androidx.lifecycle.B_2
import androidx.lifecycle.MutableLiveData

object UiStateHolder {
  @JvmField val isLoading = B_2<Boolean>(false)
  val isLoadingData = isLoading

  @JvmField val counter = B_2<Int>(0)
  val counterData = counter

  @JvmField val isReady = B_2<Boolean>(false)
  val isReadyData = isReady

  @JvmField val index = B_2<Int>(0)
  val indexData = index

  @JvmField val message = B_2<String>("")
  val messageData = message

  @JvmField val progress = B_2<Int>(0)
  val progressData = progress

  @JvmField val title = B_2<String>("")
  val titleData = title

  @JvmField val subtitle = B_2<Int>(1)
  val subtitleData = subtitle

  @JvmField val error = B_2<Any>()
  val errorData = error

  val history = ArrayList<Any>()
  @JvmField val status = B_2<Any>()
  val statusData = status

  @JvmField val flag = B_2<String>()
  val flagData = flag

  @JvmField val badge = B_2<Any>()
  val badgeData = badge

  @JvmField val step = B_2<Any>()
  val stepData = step

  @JvmField val alert = B_2<Any>()
  val alertData = alert

  @JvmField val price = B_2<Any>()
  val priceData = price

  @JvmField val purchase = B_2<Any>()
  val purchaseData = purchase

  @JvmField val restore = B_2<Any>()
  val restoreData = restore

  @JvmField val offer = B_2<Any>()
  val offerData = offer

  @JvmField val errorText = B_2<String>()
  val errorTextData = errorText

  @JvmField val retry = B_2<Any>()
  val retryData = retry

  @JvmField val dialog = B_2<Any>()
  @JvmField
  val dialogData = dialog

  @JvmField val toast = B_2<Any>()
  val toastData = toast

  @JvmField val banner = B_2<Any>()
  val bannerData = banner

  @JvmStatic
  fun setCounter(num: Int) { counter.h(num) }
  @JvmStatic
  fun setTitle(text: String) { title.h(text) }
  @JvmStatic
  fun setMessage(text: String) { message.g(text) }
  @JvmStatic
  fun setReady(status: Boolean) { isReady.h(status) }
  @JvmStatic
  fun setLoading(spin: Boolean) { isLoading.h(spin) }
  @JvmStatic
  fun setIndex(pos: Int) { index.h(pos) }
  @JvmStatic
  fun setError(err: String) { errorText.h(err) }

  fun publishStatus(mode: String) {
    val writer = PreferenceEditor(0)
    writer.put(PrefKeys.statusKey, mode)
    flag.h(mode)
  }

  // The same live data under the names other screens read (the story screen, the detail screen, the stories tab).
  @JvmField
  val state = isLoading
  @JvmField
  val liveData = isLoading
  val countData = counter
  val readyData = isReady
  val premiumState = isReady
  val storyTiles = flag
  val messageCode = alert
  val selectedIndex = toast
  val unlockedAlbums = history
  val albumsChanged = error
  // The chat's background link: the album's set-as-background posts it (status).
  val highlightedCommentId = status

  // Live data that only these names use.
  @JvmField
  val repeatState = B_2<Any>()
  val mutablePrivate = B_2<Any?>()
  val storyInsertions = B_2<Any?>()
  val titleBarResponse = B_2<Any?>()
  val storyScreenOpen = B_2<Any>()
  val configState = B_2<Any?>()
  val worldChanged = B_2<Any>()
  // The story screen resets the restart flag that it observes (titleBarResponse) after reloading.
  val refreshRequest = titleBarResponse
  // The stories tab's coin counter: the balance.
  val sharedState = counter
  // The stories tab reloads when the story screen closes (storyScreenOpen).
  val sharedEvents = storyScreenOpen
}
