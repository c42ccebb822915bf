/*
 * Drives the hexagon home screen. onCreateView inflates the layout and builds
 * RobotAlbumViewBinding, and onViewCreated wires the grid adapter, click listeners, an optional
 * floating entry and observers on the view model and UiStateHolder. onClick routes taps to a
 * purchase flow, a link or the record screen, and the view model comes lazily through
 * viewModelLazy. The first onStart shows a dialog, launches the initial load and observes the
 * purchase lock. The floating entry lives in a TaggedHolder whose animation pauses in onPause,
 * restarts in onStart and is torn down with its host in onDestroyView before binding is cleared.
 */
package app.hexagon

import android.animation.AnimatorSet
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.M_2
import androidx.lifecycle.U_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing.DialogHelper
import app.billing.PrivacyCache
import app.billing.PurchaseManager
import app.billing.ToastLogger
import app.billing.UiStateHolder
import app.callback.MultiCallback
import s5.LazyValue
import coroutines.AppScope
import coroutines.CoroutineLauncher
import actions.IntArgAction
import app.dispatch.LaunchContext
import app.util.AppUtil
import app.events.RobotAlbumViewBinding
import app.floating.FloatingListener
import fragment.app.ViewModelOwner
import app.helpers.LinkOpener
import app.host.ComponentHost
import android.view.ViewGroup.MarginLayoutParams as ViewLayoutParams
import app.floating.FloatingBuilder as FloatingConfigBuilder
import app.floating.ScopeFloatingConfig as FloatingConfigParams
import strings.StringDecoder
import app.ui.LambdaObserver
import app.ui.MultiTypeAdapter
import app.ui.SingletonFactory
import app.ui2.TaggedHolder
import views.ViewFinder
import com.petterp.floatingx.assist.FxAdsorbDirection
import com.petterp.floatingx.assist.FxGravity
import dev.bright.ultra.space.expert.PinkApp
import dev.bright.ultra.space.expert.ui.d.BlueHexagonRecordScreen
import dev.bright.ultra.space.expert.widget.NumberRollingTextView

class HexagonHomeFragment : ViewModelOwner(), View.OnClickListener {
    /**
     * Set only by onCreateView and cleared in onDestroyView; every use goes through !!, so it may
     * only be touched while the view exists.
     */
    var binding: RobotAlbumViewBinding? = null
    /**
     * Read through getViewModel, which casts its value to DeviceIdentifier; the same instance
     * feeds the initial loader, every observer and the purchase launcher.
     */
    val viewModelLazy = LazyValue(FeedbackHolder(this, 1))
    /**
     * Non-null only when onViewCreated created the floating entry; its extra holds an AnimatorSet,
     * extra2 a FloatingListener and payload the attached floating host. onDestroyView empties
     * those slots but keeps the holder itself.
     */
    var floatingView: TaggedHolder? = null
    var pendingCount: Int = 0
    /**
     * Starts true and is cleared on the first onStart, so the dialog, the initial load and the
     * purchase-lock observer are set up at most once per fragment instance.
     */
    var needsLoad: Boolean = true
    /**
     * Assigned in onViewCreated; reading it before that throws because it is lateinit.
     */
    lateinit var adapter: MultiTypeAdapter

    override fun onStart() {
        super.onStart()
        // needsLoad is cleared below even when isAdded() is false, so a first start while detached
        // skips the initial load for good.
        if (needsLoad) {
            if (isAdded()) {
                DialogHelper.showFor(this)
                val vm = getViewModel()
                // InitialDataLoader runs in the scope that U_2.c derives from the view model, not
                // from the view, and it gets the same view model whose fields onViewCreated
                // observes.
                CoroutineLauncher.launch(
                    U_2.c(vm), null,
                    InitialDataLoader(vm, null), 3
                )
                val activity = getActivity()
                if (activity != null) {
                    // The observer is registered with the activity as lifecycle owner, so it is
                    // not removed with this fragment's view; needsLoad keeps it from being
                    // registered twice.
                    PurchaseManager.lock.current().observe(
                        activity,
                        RewardEventHandler(this, 6)
                    )
                }
            }
            needsLoad = false
        }
        // Runs on every start, pairing with the pause in onPause; when no floating entry was
        // created the field is null and nothing happens.
        val fv = floatingView
        fv?.startPulse()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding!!
        val lp = b.headerText.layoutParams as ViewLayoutParams
        // Pushes the header below the top inset held in PinkApp.topInset by giving it that value
        // as its top margin.
        lp.topMargin = PinkApp.topInset
        b.headerText.layoutParams = lp
        // The floating entry is built only when M_2.e() is true and the cached policy text differs
        // from the decoded comparison string; otherwise floatingView stays null and all later
        // floating code is skipped.
        if (M_2.e() && PrivacyCache.getPolicyText() != StringDecoder.decode("")) {
            // onDestroyView later cancels this holder's animation, drops its listener and
            // dismisses the host stored here.
            val holder = TaggedHolder(4)
            floatingView = holder
            holder.extra2 = FloatingListener(this)
            if (isAdded()) {
                val fv = floatingView
                if (fv != null) {
                    val message = StringDecoder.decode("")
                    StringDecoder.decode("")
                    StringDecoder.decode("")
                    ToastLogger.log(ToastLogger.instance, message)
                    // Both sizes are converted from dp to pixels: -180 dp becomes the vertical
                    // offset, and 11 dp becomes the edge offset, which is passed through Math.abs
                    // so it cannot be negative.
                    val offsetY = AppUtil.dpToPx(-180.0f)
                    val edgeOffset = AppUtil.dpToPx(11.0f)
                    // Floating entry docked to the right edge
                    val builder = FloatingConfigBuilder()
                    builder.layoutId = 2131427495
                    val gravity = FxGravity.RIGHT_OR_BOTTOM
                    builder.gravity = gravity
                    builder.offsetY = offsetY
                    builder.edgeOffset = Math.abs(edgeOffset)
                    val direction = FxAdsorbDirection.RIGHT
                    builder.adsorbDirection = direction
                    // The built config is attached to this fragment, and the resulting host is
                    // kept in payload so that onDestroyView can dismiss it.
                    val host = builder.build().attachTo(this)
                    fv.payload = host
                    // The click listener is built from the holder with code 13 and installed on
                    // the host config with clickInterval 0 and clicks enabled, before the host is
                    // shown.
                    val clickListener = com.google.android.material.datepicker.k_2(fv, 13)
                    val params = host.config as FloatingConfigParams
                    params.clickInterval = 0L
                    params.clickListener = clickListener
                    params.clickEnabled = true
                    host.show()
                }
                // Starts the pulse as soon as the entry is shown; later starts repeat it from
                // onStart.
                floatingView?.startPulse()
            }
        }
        // Item clicks in the grid are delivered to MultiCallback bound to this fragment with code
        // 26.
        adapter = MultiTypeAdapter(1)
        adapter.itemClickListener = MultiCallback(this, 26)
        // The rolling counter is given a duration of 900 for its number animation.
        binding!!.counter.duration = 900L
        // Two-column grid built from the RecyclerView's own context.
        binding!!.recyclerView.layoutManager = GridLayoutManager(binding!!.recyclerView.context, 2)
        binding!!.recyclerView.adapter = adapter

        // Every observer below is registered with the view lifecycle owner, so it is dropped when
        // the view is destroyed and added again on the next onViewCreated. Each one is wrapped in
        // LambdaObserver with code 20, and the RewardEventHandler instances differ only by their
        // integer code.
        getViewModel().counter.e(
            getViewLifecycleOwner(),
            LambdaObserver(
                RewardEventHandler(this, 11),
                20
            )
        )
        getViewModel().isReady.e(
            getViewLifecycleOwner(),
            LambdaObserver(
                RewardEventHandler(this, 12),
                20
            )
        )
        // counterData comes from the shared UiStateHolder rather than the view model, but it is
        // still scoped to this view's lifecycle.
        UiStateHolder.counterData.e(
            getViewLifecycleOwner(),
            LambdaObserver(
                RewardEventHandler(this, 0),
                20
            )
        )
        getViewModel().index.e(
            getViewLifecycleOwner(),
            LambdaObserver(
                RewardEventHandler(this, 1),
                20
            )
        )
        getViewModel().progress.e(
            getViewLifecycleOwner(),
            LambdaObserver(
                RewardEventHandler(this, 2),
                20
            )
        )
        getViewModel().title.e(
            getViewLifecycleOwner(),
            LambdaObserver(
                RewardEventHandler(this, 3),
                20
            )
        )
        getViewModel().subtitle.e(
            getViewLifecycleOwner(),
            LambdaObserver(
                RewardEventHandler(this, 4),
                20
            )
        )
        getViewModel().error.e(
            getViewLifecycleOwner(),
            LambdaObserver(
                RewardEventHandler(this, 5),
                20
            )
        )
        // These four observers use IntArgAction and StateAction built from codes alone, without a
        // reference to this fragment, unlike the RewardEventHandler observers above.
        getViewModel().statusData.e(
            getViewLifecycleOwner(),
            LambdaObserver(IntArgAction(27), 20)
        )
        getViewModel().history.e(
            getViewLifecycleOwner(),
            LambdaObserver(IntArgAction(28), 20)
        )
        getViewModel().badgeData.e(
            getViewLifecycleOwner(),
            LambdaObserver(IntArgAction(29), 20)
        )
        getViewModel().flagData.e(
            getViewLifecycleOwner(),
            LambdaObserver(StateAction(0), 20)
        )
        // bannerData is the second field observed from the shared UiStateHolder, handled by
        // RewardEventHandler code 10.
        UiStateHolder.bannerData.e(
            getViewLifecycleOwner(),
            LambdaObserver(
                RewardEventHandler(this, 10),
                20
            )
        )
        // All three views share this fragment as listener, and onClick tells them apart by
        // comparing view identity with the binding's fields.
        val b2 = binding!!
        b2.iconView.setOnClickListener(this)
        b2.container.setOnClickListener(this)
        b2.label.setOnClickListener(this)
    }

    /**
     * The cast assumes the lazy value produced through FeedbackHolder is a DeviceIdentifier; any
     * other type throws ClassCastException.
     */
    fun getViewModel(): DeviceIdentifier =
        viewModelLazy.value as DeviceIdentifier

    /**
     * Requires a live binding. Views other than the icon, container and label fall through the
     * when and are ignored.
     */
    override fun onClick(view: View) {
        val binding = binding!!
        when {
            view == binding.iconView -> {
                if (isAdded()) {
                    val activity = getActivity()
                    if (activity != null) {
                        // Disabling the icon stops further taps on it from starting a second
                        // PurchaseLauncher while this one is launched.
                        this.binding!!.iconView.isEnabled = false
                        val defaultContext = AppScope.instance
                        // The purchase coroutine runs in the scope U_2.b derives from this
                        // fragment, on LaunchContext.instance, and receives both the fragment and
                        // the activity.
                        CoroutineLauncher.launch(
                            U_2.b(this),
                            LaunchContext.instance,
                            PurchaseLauncher(this, activity, null),
                            2
                        )
                    }
                }
            }
            view == binding.container -> {
                // The dialog is shown before the activity check, so it appears even when the
                // fragment has no activity and no link is opened.
                DialogHelper.showFor(this)
                val activity = getActivity()
                if (activity != null) {
                    val core = PrivacyCache.getCoreModel()
                    // When PrivacyCache has no core model the legal name falls back to an empty
                    // string; RewardEventHandler code 8 and two SingletonFactory instances are
                    // passed along to LinkOpener.
                    LinkOpener.open(
                        activity,
                        core?.legalName ?: "",
                        RewardEventHandler(this, 8),
                        SingletonFactory(18),
                        SingletonFactory(23)
                    )
                }
            }
            view == binding.label -> {
                val activity = getActivity()
                if (activity != null) {
                    // Opens the record screen as a new activity; nothing happens when the fragment
                    // is not attached to an activity.
                    startActivity(
                        Intent(
                            activity,
                            BlueHexagonRecordScreen::class.java
                        )
                    )
                }
            }
        }
    }

    /**
     * Looks up each required child in a fixed order and updates missingId before each lookup. For
     * example, if both text views are found but the NumberRollingTextView is not, the chain exits
     * with missingId 2131230848, and that resource's name ends up in the thrown message.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(2131427489, container, false)
        // Id of the first view that is not found, reported in the exception
        var missingId = 2131230833
        val textView = ViewFinder.findChildViewById(
            root,
            2131230833
        ) as TextView?
        if (textView != null) {
            missingId = 2131230834
            // Some ids are only checked for existence and are not kept: this one and the ids after
            // the NumberRollingTextView, the first RecyclerView sibling, the first ImageView after
            // textView2 and the text view before the last layout.
            if (ViewFinder.findChildViewById(
                    root,
                    2131230834
                ) as TextView? != null
            ) {
                missingId = 2131230848
                val numberRollingTextView = ViewFinder.findChildViewById(
                    root,
                    2131230848
                ) as NumberRollingTextView?
                if (numberRollingTextView != null) {
                    missingId = 2131230849
                    if (ViewFinder.findChildViewById(
                            root,
                            2131230849
                        ) as ImageView? != null
                    ) {
                        missingId = 2131230853
                        val recyclerView = ViewFinder.findChildViewById(
                            root,
                            2131230853
                        ) as RecyclerView?
                        if (recyclerView != null) {
                            missingId = 2131230882
                            if (ViewFinder.findChildViewById(
                                    root,
                                    2131230882
                                ) as TextView? != null
                            ) {
                                missingId = 2131231084
                                val textView2 = ViewFinder.findChildViewById(
                                    root,
                                    2131231084
                                ) as TextView?
                                if (textView2 != null) {
                                    missingId = 2131231361
                                    if (ViewFinder.findChildViewById(
                                            root,
                                            2131231361
                                        ) as ImageView? != null
                                    ) {
                                        missingId = 2131231398
                                        val textView3 = ViewFinder.findChildViewById(
                                            root,
                                            2131231398
                                        ) as TextView?
                                        if (textView3 != null) {
                                            missingId = 2131231401
                                            val imageView2 = ViewFinder.findChildViewById(
                                                root,
                                                2131231401
                                            ) as ImageView?
                                            if (imageView2 != null) {
                                                missingId = 2131231580
                                                val textView4 = ViewFinder.findChildViewById(
                                                    root,
                                                    2131231580
                                                ) as TextView?
                                                if (textView4 != null) {
                                                    missingId = 2131231639
                                                    if (ViewFinder.findChildViewById(
                                                            root,
                                                            2131231639
                                                        ) as TextView? != null
                                                    ) {
                                                        missingId = 2131231640
                                                        val constraintLayout = ViewFinder.findChildViewById(
                                                            root,
                                                            2131231640
                                                        ) as ConstraintLayout?
                                                        if (constraintLayout != null) {
                                                            // The root view must itself be a ConstraintLayout;
                                                            // any other layout root throws ClassCastException
                                                            // here, after all the lookups have succeeded.
                                                            val rootLayout = root as ConstraintLayout
                                                            binding = RobotAlbumViewBinding(
                                                                rootLayout,
                                                                textView,
                                                                numberRollingTextView,
                                                                recyclerView,
                                                                textView2,
                                                                textView3,
                                                                imageView2,
                                                                textView4,
                                                                constraintLayout
                                                            )
                                                            // Only a fully successful chain returns; every other
                                                            // path reaches the exception below.
                                                            return rootLayout
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws its own exception if missingId is not a known resource, so the
        // NullPointerException is only raised for ids present in the resources.
        val missingName = root.getResources().getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode("") + missingName)
    }

    /**
     * The floating entry is cleaned up before super.onDestroyView. The animation is cancelled and
     * the host dismissed only when they are present, and each slot is nulled so a later cleanup
     * finds nothing to undo.
     */
    override fun onDestroyView() {
        val fv = floatingView
        if (fv != null) {
            val anim = fv.extra as AnimatorSet?
            if (anim != null) {
                anim.cancel()
                fv.extra = null
            }
            fv.extra2 = null
            val host = fv.payload as app.floating.FloatingControl?
            if (host != null) {
                host.dismiss()
                fv.payload = null
            }
        }
        super.onDestroyView()
        // Cleared after super returns, so any use of binding!! until the next onCreateView throws.
        binding = null
    }

    /**
     * Only a running AnimatorSet is paused; one that is missing or stopped is left alone, and
     * onStart calls startPulse on the holder when the fragment starts again.
     */
    override fun onPause() {
        super.onPause()
        val fv = floatingView
        if (fv != null) {
            val anim = fv.extra as AnimatorSet?
            if (anim != null && anim.isRunning) {
                val animSet = fv.extra as AnimatorSet?
                animSet?.pause()
            }
        }
    }
}
