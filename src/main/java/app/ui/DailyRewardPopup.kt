/*
 * Shows a daily reward popup for a DailyRewardModel. The popup lists the reward items in a
 * RecyclerView and builds labels with the reward amount and inline images. An ad button, and
 * possibly a bonus button, appear only when the core model holds a non-blank adId. A claimed model
 * switches to the claimed view. All four buttons use one listener class, separated by indices 0 to
 * 3.
 */
package app.ui

import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import app.billing.PrivacyCache
import app.callback.ClickHandler
import app.ui.ActionClickListener as DailyRewardClickListener
import app.databinding.PopupDailyRewardBinding
import app.popup.BasePopup
import strings.StringDecoder
import app.util.SnackbarBuilder
import dev.bright.ultra.space.expert.akd.DailyRewardModel

class DailyRewardPopup(
    context: BaseActivity,
    val rewardModel: DailyRewardModel,
    val showBonus: Boolean,
    @JvmField val listener: ClickHandler
) : BasePopup(context) {
    /**
     * The binding is created lazily on first access through popupWindowViews, which setupViews
     * reads after the popup's layout is in place.
     */
    val views = lazy(androidx.activity.d_2(this, 11))
    lateinit var adapter: MultiTypeAdapter

    companion object {
        const val DEFAULT_VALUE:Int = 0
    }

    private val popupWindowViews: PopupDailyRewardBinding
        get() = views.value as PopupDailyRewardBinding

    override fun getImplLayoutId(): Int {
        return 2131427390
    }

    override fun setupViews() {
        // setupViews assigns adapter here, so reading it before setupViews runs throws
        // UninitializedPropertyAccessException.
        adapter = MultiTypeAdapter(3)
        popupWindowViews.rewardList.layoutManager = LinearLayoutManager(context)
        popupWindowViews.rewardList.adapter = adapter
        adapter.setItems(rewardModel.rewardItems)

        val title = SnackbarBuilder.with(popupWindowViews.adButton)
        title.append(context.getString(2131820977))
        title.append(StringDecoder.decode(""))
        title.append(StringDecoder.decode(""))
        title.append(rewardModel.rewardAmount.toString())
        title.append(" ")
        title.appendImage(2131165522)
        title.append(StringDecoder.decode(""))
        title.create()

        val coreModel = PrivacyCache.getCoreModel()
        val appId = coreModel?.adId
        // Without an adId, the ad and bonus buttons and the count and hint texts are left as the
        // layout defines them.
        if (appId != null && !appId.isBlank()) {
            popupWindowViews.claimButton.setBackgroundResource(2131165657)
            popupWindowViews.adButton.setVisibility(0)
            // The bonus button needs both spare bonus claims and showBonus. For example, 2 of 5
            // used with showBonus true shows it, while 5 of 5 does not.
            if (rewardModel.currentCount < rewardModel.maxCount && showBonus) {
                popupWindowViews.bonusButton.setVisibility(0)
            }
            popupWindowViews.countText.setText("${context.getString(2131820868)}(${rewardModel.currentCount}/${rewardModel.maxCount})")

            val subTitle = SnackbarBuilder.with(popupWindowViews.rewardHintText)
            subTitle.append(context.getString(2131820976))
            subTitle.append(" ")
            subTitle.append(rewardModel.rewardAmount.toString())
            subTitle.append(" ")
            subTitle.appendImage(2131165521)
            subTitle.append(" ")
            subTitle.append(context.getString(2131820861))
            subTitle.create()
        }

        // A claimed reward hides the unclaimed view (8 is GONE) and shows the claimed one.
        if (rewardModel.claimed) {
            popupWindowViews.unclaimedView.setVisibility(8)
            popupWindowViews.claimedView.setVisibility(0)
        }

        // Indices 0–3 tell the shared listener which button was tapped: claim, ad, bonus, close.
        popupWindowViews.claimButton.setOnClickListener(DailyRewardClickListener(this, 0))
        popupWindowViews.adButton.setOnClickListener(DailyRewardClickListener(this, 1))
        popupWindowViews.bonusButton.setOnClickListener(DailyRewardClickListener(this, 2))
        popupWindowViews.closeButton.setOnClickListener(DailyRewardClickListener(this, 3))
    }
}
