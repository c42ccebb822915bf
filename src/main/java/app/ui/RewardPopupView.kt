/*
 * Shows a centered reward popup whose view binding is built on first use. animateAndLoad drives
 * three independent steps on that binding: a two-turn spin that runs PopupAction(6) when it ends,
 * an image request for imageUrl aimed at the image view, and the close button's listener. init
 * sets contentContainer before any of them runs.
 */
package app.ui

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Paint
import android.view.animation.DecelerateInterpolator
import app.databinding.PopupRewardBinding
import coil.image.ImageLoadExecutor as DefaultImageFetcher
import coil.image.ImageLoaderProvider as ImageLoaders
import app.image.request.ImageRequestConfig
import app.image.util.ImageRequestUtils
import app.popupview.CenterPopup
import strings.StringDecoder
import dev.bright.ultra.space.expert.R

/**
 * A popup view that spins its header view, loads [imageUrl] into its image view and wires up its close button.
 */
class RewardPopupView(context: Context, private val imageUrl: String) : CenterPopup(context) {

    /**
     * The binding is built on its first read through popWindowBinding, which animateAndLoad
     * performs first.
     */
    private val popWindowBindingLazy = lazy(androidx.activity.d_2(this, 26))

    private val popWindowBinding: PopupRewardBinding
        get() = popWindowBindingLazy.value as PopupRewardBinding

    override fun getMaxWidth(): Int = 0

    override fun getImplLayoutId(): Int = R.layout.layout_reward_popup

    override fun getPopupHeight(): Int = 0

    override fun animateAndLoad() {
        // 1. Run the rotation animation
        popWindowBinding.rotatingView.run {
            StringDecoder.decode("")
            val endAction = PopupAction(6)
            StringDecoder.decode("")
            // rotationY(720) animates to an absolute angle, so the reset makes every call spin two
            // full turns from zero.
            rotationY = 0f
            animate()
                .rotationY(720.0f)
                .setDuration(1200L)
                .setInterpolator(DecelerateInterpolator(1.5f))
                .withEndAction { endAction.invoke() }
                .start()
        }

        // 2. Load the remote image into the ImageView
        popWindowBinding.imageView.run {
            StringDecoder.decode("")
            val imageLoader = ImageLoaders.getImageLoader(context)
            val builder = ImageRequestConfig(context)
            builder.data = imageUrl
            ImageRequestUtils.target(builder, this)
            (imageLoader as DefaultImageFetcher).enqueue(builder.build())
        }

        // 3. Close button click listener
        popWindowBinding.closeButton.setOnClickListener(com.google.android.material.datepicker.k_2(this, 5))
    }

    init {
        StringDecoder.decode("")
        StringDecoder.decode("")
        ArgbEvaluator()
        Paint()
        // Container frame of the popup
        contentContainer = findViewById(2131231078)
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
