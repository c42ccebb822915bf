/*
 * Callback that applies a load result to the podium screen; mode chooses how obj is read. Mode 0
 * treats obj as an error message, and any other mode treats it as a page of RobotCreditsListModel.
 * Both paths dismiss the dialog and clear screen.loading, which PodiumScreenListener.onRefresh
 * checks before starting another request. A page-1 result either shows the empty layout or fills
 * the header with the first item and gives the rest to the adapter. Later pages append to the
 * adapter.
 */
package app.ui

import android.graphics.Color
import android.view.View
import androidx.core.view.WindowCompat
import app.billing.DialogHelper
import strings.StringDecoder
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import dev.bright.ultra.space.expert.R
import dev.bright.ultra.space.expert.RobotCreditsPodiumScreen
import dev.bright.ultra.space.expert.paonf.RobotCreditsListModel

class PodiumResultHandler(
    private val screen: RobotCreditsPodiumScreen,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (mode) {
            0 -> {
                // The cast is unchecked at this point, so an obj of another type fails here with
                // ClassCastException.
                val message = obj as String
                DialogHelper.dismissDialog()
                M1.B_2.b(message)
                // Stopping the spinner and resetting loading together lets a new pull-to-refresh
                // start a request again.
                screen.binding.refreshLayout.setRefreshing(false)
                screen.loading = false
            }
            else -> {
                val itemList: List<RobotCreditsListModel> = obj as List<RobotCreditsListModel>
                DialogHelper.dismissDialog()
                screen.loading = false
                // onRefresh sets page to 1, so this branch handles a fresh load and replaces the
                // shown content instead of appending.
                if (screen.page == 1) {
                    screen.binding.refreshLayout.setRefreshing(false)
                    // firstLoad is set true on each page-1 result and is cleared only when a later
                    // page comes back empty.
                    screen.firstLoad = true
                    if (itemList.isEmpty()) {
                        // Handle empty list
                        screen.binding.emptyLayout.setVisibility(View.VISIBLE)
                        screen.binding.contentLayout.setVisibility(View.GONE)
                        screen.binding.refreshLayout.setVisibility(View.GONE)
                        screen.binding.topIcon.setColorFilter(Color.parseColor(StringDecoder.decode("")))
                        screen.binding.titleText.setTextColor(Color.parseColor(StringDecoder.decode("")))

                        // Dark status bar icons
                        val window = screen.getWindow()
                        val windowInsetsController = WindowCompat.getInsetsController(window, screen.getWindow().getDecorView())
                        // The empty and filled branches set opposite status bar appearances, so
                        // the icon style follows whichever layout is visible.
                        windowInsetsController.isAppearanceLightStatusBars = true
                    } else {
                        // Handle non-empty list
                        screen.binding.emptyLayout.setVisibility(View.GONE)
                        screen.binding.contentLayout.setVisibility(View.VISIBLE)
                        screen.binding.refreshLayout.setVisibility(View.VISIBLE)
                        screen.binding.topIcon.setColorFilter(Color.parseColor(StringDecoder.decode("")))
                        screen.binding.titleText.setTextColor(Color.parseColor(StringDecoder.decode("")))

                        // Light status bar icons
                        val window = screen.getWindow()
                        val windowInsetsController2 = WindowCompat.getInsetsController(window, screen.getWindow().getDecorView())
                        windowInsetsController2.isAppearanceLightStatusBars = false

                        // The first item is shown on its own
                        val robotListModel = itemList[0]
                        // position holds the header item's robot id, not a list index.
                        screen.position = robotListModel.getRobotId()

                        // Load image using Coil
                        val imageView = screen.binding.firstAvatar
                        val imageUrl = robotListModel.getImageUrl()
                        val imageLoader = Coil.imageLoader(imageView.getContext())
                        val imageRequestConfig = ImageRequest.Builder(imageView.getContext())
                        imageRequestConfig.data(imageUrl)

                        imageRequestConfig.target(imageView)
                        imageRequestConfig.transformations(CircleCropTransformation())
                        imageRequestConfig.placeholder(R.drawable.qdki)
                        // Placeholder and error share one drawable, so a failed avatar looks the
                        // same as one still loading.
                        imageRequestConfig.error(R.drawable.qdki)

                        val coilRequest = imageRequestConfig.build()
                        // enqueue is asynchronous; the avatar appears later, while the title and
                        // score below are set right away.
                        imageLoader.enqueue(coilRequest)

                        screen.binding.firstTitleText.setText(robotListModel.title)
                        screen.binding.firstScoreText.setText(robotListModel.getScore().toString())

                        // With 5 items, item 0 fills the header and subList(1, 5) gives the other
                        // 4 to the adapter. With exactly 1 item, setItems is not called, so the
                        // adapter keeps whatever it held before.
                        if (itemList.size > 1) {
                            val remainingList = itemList.subList(1, itemList.size)
                            screen.adapter.setItems(remainingList)
                        }
                    }
                } else {
                    val adapter = screen.adapter
                    if (itemList.isEmpty()) {
                        // An empty later page adds nothing and marks that no further data arrived.
                        screen.firstLoad = false
                    } else {
                        adapter.addItems(itemList)
                    }
                }
            }
        }
    }
}
