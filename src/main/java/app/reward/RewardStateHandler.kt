/*
 * Sends each observed value to one of nine fixed reactions, picked once by the kind number given
 * at construction, so one class serves as many separate observers of PendingStore data. Each call
 * casts its argument to the type its branch expects, then does nothing unless the owner reports it
 * is attached, and that check guards every use of owner.binding. Branches update views through
 * that binding, dismiss the shared DialogHelper dialog, show toasts or build snackbars, and
 * several read current values from UiStateHolder holders through d() rather than from the
 * argument.
 */
package app.reward

import G5.l_2
import app.util.SnackbarBuilder
import app.util.ToastUtil
import app.callback.ClickHandler
import app.image.request.ImageRequestConfig
import strings.StringDecoder
import android.graphics.Color
import android.view.View
import androidx.lifecycle.M_2
import coil.image.ImageLoadExecutor
import coil.image.ImageLoaderProvider
import com.android.billingclient.api.a_2
import dev.bright.ultra.space.expert.akd.DailyRewardModel
import dev.bright.ultra.space.expert.model.PinkRewardModel
import app.billing.DialogHelper
import app.billing.ToastLogger
import app.billing.UiStateHolder
import app.image.util.ImageRequestUtils
import app.transform.ImageTransformation

/** Observer callbacks for [PendingStore]; [kind] selects which update is handled. */
class RewardStateHandler(
    val owner: PendingStore,
    val kind: Int,
) : (Any?) -> Unit {
    /**
     * The cast in each branch throws ClassCastException if a non-null value of another type
     * arrives, so each kind must be registered only on a source of the matching type.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val value = p1 as String?
                if (owner.isAttached()) {
                    // The !! assumes binding is non-null whenever isAttached returns true.
                    val binding = owner.binding!!
                    val imageView = binding.imageView
                    StringDecoder.decode("")
                    // The image comes from UiStateHolder.titleData, not from the observed string,
                    // so an update here only reloads the current title image.
                    val imageUrl = UiStateHolder.titleData.d()
                    val context = imageView.context
                    // The request targets the image view with the transformation applied, and the
                    // loader runs it asynchronously.
                    val imageLoader = ImageLoaderProvider.getImageLoader(context)
                    val request = ImageRequestConfig(context)
                    request.data = imageUrl
                    ImageRequestUtils.setTarget(request, imageView)
                    ImageRequestUtils.setTransformation(request, ImageTransformation())
                    val imageRequest = a_2.q(request, 2131165535, request, 2131165535, request)
                    (imageLoader as ImageLoadExecutor).enqueue(imageRequest)
                }
            }

            1 -> {
                val model = p1 as PinkRewardModel?
                if (owner.isAttached()) {
                    if (model?.getRewardTag().equals(StringDecoder.decode(""))) {
                        DialogHelper.dismissDialog()
                        owner.binding!!.progressContainer.visibility = View.GONE
                    } else if (model?.getRewardTag().equals(StringDecoder.decode(""))) {
                        val dailyReward = UiStateHolder.dialogData
                        // d() is read twice, once for the null test and again for the cast. The
                        // count is raised on the held object itself, so a count of 3 becomes 4 for
                        // every holder that shares that object.
                        if (dailyReward.d() != null) {
                            val currentReward = dailyReward.d()!! as DailyRewardModel
                            currentReward.claimCount = currentReward.claimCount + 1
                        }
                    }
                    // Runs whether either tag branch matched or neither did, and throws if the
                    // model is null.
                    ToastLogger.showCountToast(model!!.rewardCount)
                }
            }

            2 -> {
                val value = p1 as Boolean?
                if (owner.isAttached() && value == true) {
                    owner.binding!!.progressContainer.visibility = View.GONE
                }
            }

            3 -> {
                val value = p1 as String?
                if (owner.isAttached()) {
                    DialogHelper.dismissDialog()
                    ToastUtil.show(value)
                }
            }

            4 -> {
                val value = p1 as Boolean?
                if (M_2.e() && owner.isAttached()) {
                    // A null value counts as false here, so it shows the state with the invisible
                    // icon.
                    if (value == true) {
                        val binding = owner.binding!!
                        binding.statusIcon.visibility = View.VISIBLE
                        binding.statusText.text = owner.getString(2131820974)
                        // The message is the first string, a space and the second string, then it
                        // is colored and shown on the root view.
                        val formatterProvider = SnackbarBuilder.create(binding.rootView)
                        formatterProvider.append(owner.getString(2131820790))
                        formatterProvider.append(" ")
                        formatterProvider.append(owner.getString(2131820896))
                        formatterProvider.color = Color.parseColor(StringDecoder.decode(""))
                        formatterProvider.show()
                    } else {
                        val binding = owner.binding!!
                        binding.statusIcon.visibility = View.INVISIBLE
                        binding.statusText.text = owner.getString(2131820884)
                        val formatterProvider = SnackbarBuilder.create(binding.rootView)
                        formatterProvider.append(owner.getString(2131820795))
                        formatterProvider.append(" ")
                        formatterProvider.append(owner.getString(2131820895))
                        formatterProvider.color = Color.parseColor(StringDecoder.decode(""))
                        formatterProvider.show()
                    }
                }
            }

            5 -> {
                val value = p1 as Int?
                if (owner.isAttached()) {
                    // An observed 5 shows as "5"; a null value throws on the !!.
                    owner.binding!!.counterText.text = value!!.toString()
                }
            }

            6 -> {
                val reward = p1 as DailyRewardModel?
                if (owner.isAttached() && reward != null && reward.getStatus() == 0) {
                    DialogHelper.dismissDialog()
                    // Nothing is passed on when the owner has no refresh listener, but the dialog
                    // has already been dismissed.
                    val listener = owner.refreshListener()
                    if (listener != null) {
                        M_2.h(listener, reward, true, ClickHandler(owner, 29))
                    }
                }
            }

            7 -> {
                val value = p1 as PinkRewardModel?
                if (owner.isAttached()) {
                    DialogHelper.dismissDialog()
                    // Shows the same toast as kind 1, without the tag checks, and always after
                    // dismissing the dialog.
                    ToastLogger.showCountToast(value!!.rewardCount)
                }
            }

            8 -> {
                val value = p1 as String?
                if (owner.isAttached()) {
                    DialogHelper.dismissDialog()
                    ToastUtil.show(value)
                }
            }

            else -> {
                // Reached by any kind outside 0 to 8, such as 9 or -1.
                val value = p1 as String?
                if (owner.isAttached()) {
                    val binding = owner.binding!!
                    val formatterProvider = SnackbarBuilder.create(binding.messageView)
                    // A null message becomes an empty string, so the line then starts with the
                    // space.
                    formatterProvider.append(
                        (UiStateHolder.messageData.d() as String?).orEmpty()
                    )
                    formatterProvider.append(" ")
                    formatterProvider.append(StringDecoder.decode(""))
                    formatterProvider.newLine()
                    formatterProvider.color = Color.parseColor(StringDecoder.decode(""))
                    // progressData.d() is rendered with toString, so a null value shows as the
                    // text "null".
                    formatterProvider.append(
                        UiStateHolder.progressData.d().toString()
                    )
                    formatterProvider.newLine()
                    formatterProvider.color = Color.parseColor(StringDecoder.decode(""))
                    formatterProvider.append(" ")
                    // The icon is added last, after a second color change and a space.
                    formatterProvider.appendIcon(2131165428)
                    formatterProvider.show()
                }
            }
        }
    }
}
