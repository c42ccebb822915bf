/*
 * Shows a non-cancelable dialog in one of four layouts, picked by mode: an info panel, a gradient
 * purchase offer, a Lottie animation, or a core message with positive and negative buttons. The
 * constructor pairs each mode with a bindingId, which the lazy binding inflates. The typed getters
 * then cast that binding, so the mode and the binding must match. onCreate fills the chosen layout
 * from PrivacyCache models and attaches click listeners that receive this dialog and a button
 * index. In Lottie mode, playAnimation and LoopAtFrameListener together play an intro once and
 * then loop the rest.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import base.BaseActivity
import app.billing.ImageCache
import app.billing.PrivacyCache
import app.databinding.DialogCoreBinding
import app.databinding.DialogGradientBinding
import app.databinding.DialogInfoBinding
import app.databinding.DialogLottieBinding
import strings.StringDecoder
import app.util.AppUtil
import app.util.SnackbarBuilder
import dev.bright.ultra.space.expert.PinkHomeScreen
import app.ui.HomeScreenInitializer as HomeDialogAction
import app.ui.DialogClickListener as CoreDialogClickListener
import app.ui.DialogDismissListener as InfoDialogClickListener
import app.ui.DialogDismissClickListener as GradientDialogClickListener
import app.ui.DialogButtonListener as LottieDialogClickListener
import com.airbnb.lottie.LottieComposition

// bindingId selects the view binding that the lazy initializer inflates.
class AnimatedDialog private constructor(
    context: Context,
    @JvmField val primaryAction: () -> Any?,
    @JvmField val secondaryAction: () -> Any?,
    val mode: Int,
    bindingId: Int
) : androidx.activity.m_2(context, 0) {
    /**
     * The binding is created on first access, so it is not inflated until onCreate reads one of
     * the typed getters.
     */
    val binding = lazy(androidx.activity.d_2(this, bindingId))

    companion object {
        const val DEFAULT_MODE:Int = 0
        const val MODE_LOTTIE:Int = 0
        const val MODE_INFO:Int = 0
        const val MODE_GRADIENT:Int = 0
    }

    /**
     * Maps mode to a binding id: 1 gives 18, 2 gives 20, and any other mode gives 16, so mode 0
     * (Lottie in onCreate) uses 16. Changing either side without the other makes the typed getter
     * that onCreate uses throw ClassCastException.
     */
    constructor(context: BaseActivity, primaryAction: () -> Any?, secondaryAction: () -> Any?, mode: Int) : this(context, primaryAction, secondaryAction, mode, when (mode) {
        1 -> 18
        2 -> 20
        else -> 16
    })

    /**
     * Fixes mode 3 with binding 19, which falls into onCreate's else branch and is read through
     * coreBinding.
     */
    constructor(screen: PinkHomeScreen, primaryAction: HomeDialogAction, secondaryAction: HomeDialogAction) : this(screen, primaryAction, secondaryAction, 3, 19)

    /**
     * Each getter forces the lazy binding and casts it, so only the getter matching the
     * constructor's bindingId succeeds.
     */
    val infoBinding: DialogInfoBinding
        get() = binding.value as DialogInfoBinding

    val lottieBinding: DialogLottieBinding
        get() = binding.value as DialogLottieBinding

    val gradientBinding: DialogGradientBinding
        get() = binding.value as DialogGradientBinding

    val coreBinding: DialogCoreBinding
        get() = binding.value as DialogCoreBinding

    /**
     * A frame of 0 loops the whole composition endlessly. Otherwise frames 0 to frame-1 play once,
     * and the listener then loops from frame to the end. For example, with frame 30, frames 0–29
     * play once, and when frame 29 is reached the animation switches to looping 30 to the end.
     */
    fun playAnimation(composition: LottieComposition, frame: Int) {
        lottieBinding.animationView.setComposition(composition)
        if (frame == 0) {
            val lottie = lottieBinding.animationView
            lottie.repeatCount = -1
            lottie.playAnimation()
        } else {
            val lottie = lottieBinding.animationView
            lottie.setMinAndMaxFrame(0, frame - 1)
            lottie.repeatCount = 0
            lottie.playAnimation()
            lottie.addAnimatorUpdateListener(LoopAtFrameListener(lottie, frame))
        }
    }

    /**
     * Every branch calls super.onCreate first and requestWindowFeature(1) (no title) before
     * setContentView, which Android requires. Each branch also disables cancelling, uses a
     * transparent window background, and dims what is behind the dialog (flag 2) to 0.65.
     */
    override fun onCreate(bundle: Bundle?) {
        when (mode) {
            // Info mode is full screen width with wrap-content height (-2). Its close and confirm
            // buttons pass indices 0 and 1 to the listener.
            1 -> {
                super.onCreate(bundle)
                requestWindowFeature(1)
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                setContentView(infoBinding.root)
                getWindow()?.let { window ->
                    window.setLayout(AppUtil.getScreenWidth(), -2)
                    window.setBackgroundDrawableResource(android.R.color.transparent)
                    window.addFlags(2)
                    window.setDimAmount(0.65f)
                }
                infoBinding.closeButton.setOnClickListener(InfoDialogClickListener(this, 0))
                infoBinding.confirmButton.setOnClickListener(InfoDialogClickListener(this, 1))

                val infoModel = PrivacyCache.getOtherInfoModel()
                // With no model cached, the count shows 0.
                val price = infoModel?.coins ?: 0

                val builder1 = SnackbarBuilder.with(infoBinding.countText)
                builder1.append(context.getString(2131820870))
                builder1.append(" ")
                builder1.append(price.toString())
                builder1.append(" ")
                builder1.append(context.getString(2131820862))
                builder1.append("")
                builder1.append(context.getString(2131820864))
                builder1.create()

                val builder2 = SnackbarBuilder.with(infoBinding.detailText)
                builder2.append(context.getString(2131820846))
                builder2.append(" ")
                builder2.append(StringDecoder.decode(""))
                builder2.append(" ")
                builder2.append(context.getString(2131820858))
                builder2.append("")
                builder2.append(context.getString(2131820967))
                builder2.create()

                val builder3 = SnackbarBuilder.with(infoBinding.hintText)
                builder3.append(context.getString(2131820897))
                builder3.append("")
                builder3.append(context.getString(2131820944))
                builder3.create()

                val builder4 = SnackbarBuilder.with(infoBinding.footnoteText)
                builder4.append(context.getString(2131820975))
                builder4.append("")
                builder4.append(context.getString(2131820898))
                builder4.create()

                val builder5 = SnackbarBuilder.with(infoBinding.extraText)
                builder5.append(context.getString(2131820797))
                builder5.append(" ")
                builder5.append(StringDecoder.decode(""))
                builder5.append("")
                builder5.append(context.getString(2131820946))
                builder5.create()
            }
            2 -> {
                super.onCreate(bundle)
                requestWindowFeature(1)
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                setContentView(gradientBinding.root)
                // The dialog is 85% of the screen width, truncated. For example, a 1080 px screen
                // gives 918 px.
                val width = (AppUtil.getScreenWidth() * 0.85f).toInt()
                getWindow()?.let { window ->
                    window.setLayout(width, -2)
                    window.setBackgroundDrawableResource(android.R.color.transparent)
                    window.addFlags(2)
                    window.setDimAmount(0.65f)
                }
                gradientBinding.closeButton.setOnClickListener(GradientDialogClickListener(this, 0))
                gradientBinding.buyButton.setOnClickListener(GradientDialogClickListener(this, 1))

                gradientBinding.amountText.gradientColors = intArrayOf(android.graphics.Color.parseColor(StringDecoder.decode("")), android.graphics.Color.parseColor(StringDecoder.decode("")))
                gradientBinding.amountText.strokeWidth = 16.0f

                val infoModel = PrivacyCache.getInfoModel()
                val tag = infoModel?.coins ?: 0
                gradientBinding.amountText.setText("" + tag + " " + context.getString(2131820864))

                val infoModelPrice = PrivacyCache.getInfoModel()
                // Converts cents to dollars as a Double. For example, 499 gives "$4.99", while 500
                // gives "$5.0" because Double.toString keeps one decimal place.
                val price = (infoModelPrice?.priceCents ?: 0) / 100.0
                gradientBinding.buyButton.setText("$" + price + " " + context.getString(2131820948))

            }
            0 -> {
                super.onCreate(bundle)
                requestWindowFeature(1)
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                setContentView(lottieBinding.root)
                getWindow()?.let { window ->
                    window.setLayout(AppUtil.getScreenWidth(), -2)
                    window.setBackgroundDrawableResource(android.R.color.transparent)
                    window.addFlags(2)
                    window.setDimAmount(0.65f)
                }
                lottieBinding.closeButton.setOnClickListener(LottieDialogClickListener(this, 0))
                lottieBinding.animationView.setOnClickListener(LottieDialogClickListener(this, 1))

                // With no activity model, the view is inflated but no animation is loaded.
                val activityModel = PrivacyCache.getActivityModel()
                activityModel?.let { model ->
                    val id = model.accountKey
                    // accountKey serves both as the ImageCache key and as the URL that a cache
                    // miss loads from.
                    val composition = ImageCache.cache.get(id) as LottieComposition?
                    if (composition != null) {
                        playAnimation(composition, model.flags)
                        // Because let is inline, this return exits onCreate, so the network load
                        // below runs only on a cache miss.
                        return
                    }
                    val task = com.airbnb.lottie.LottieCompositionFactory.fromUrl(context, id)
                    // The load is asynchronous, so the callback receives the id, this dialog and
                    // the model to continue once the composition arrives.
                    task.addListener(CacheResultCallback(id, this, model))
                }
            }
            else -> {
                super.onCreate(bundle)
                requestWindowFeature(1)
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                setContentView(coreBinding.root)
                // The core layout uses the same 85% width as the gradient mode.
                val width = (AppUtil.getScreenWidth() * 0.85f).toInt()
                getWindow()?.let { window ->
                    window.setLayout(width, -2)
                    window.setBackgroundDrawableResource(android.R.color.transparent)
                    window.addFlags(2)
                    window.setDimAmount(0.65f)
                }
                coreBinding.positiveButton.setOnClickListener(CoreDialogClickListener(this, 0))
                coreBinding.negativeButton.setOnClickListener(CoreDialogClickListener(this, 1))

                val coreModel = PrivacyCache.getCoreModel()
                val privacy = coreModel?.displayMode
                // A displayMode of 2 hides the negative button (8 is GONE), leaving only the
                // positive action.
                if (privacy != null && privacy == 2) {
                    coreBinding.negativeButton.setVisibility(8)
                }

                val coreModel2 = PrivacyCache.getCoreModel()
                // Each text falls back to a string resource when the core model, or its field, is
                // null.
                val contact = coreModel2?.contactEmail ?: context.getString(2131820931)
                coreBinding.messageText.setText(contact)

                val coreModel3 = PrivacyCache.getCoreModel()
                val footer = coreModel3?.footer ?: context.getString(2131820930)
                coreBinding.positiveButton.setText(footer)
            }
        }
    }
}
