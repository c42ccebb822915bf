/*
 * Shows the details of one entry chosen by two integer extras, and starts a RequestFlowCoroutine
 * in onCreate to load it into DashboardViewModel. Updates from the view model's status,
 * information and items, and from the shared UiStateHolder, are each passed to a LambdaObserver
 * that wraps a MoreInformationUpdater bound to this screen. Each stream gets its own integer
 * argument. Clicks can start a BillingIntSyncCoroutine in one of two variants, switch or expand
 * the description, or open ImageAlbumScreen or YourStoryScreen with extras read from the current
 * information value. onDestroy resets the shared UiStateHolder values before the activity goes
 * away.
 */
package dev.bright.ultra.space.expert

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.activity.n_2
import androidx.lifecycle.M_2
import androidx.lifecycle.U_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridge.ResourceAdapter
import insets.Api23InsetsController
import insets.Api26InsetsController
import insets.Api30InsetsController
import insets.LegacyInsetsController
import insets.ViewCompatHelper
import coroutines.CoroutineLauncher
import actions.IntArgAction
import strings.StringDecoder
import util.SystemBarsController
import app.ui.AlbumEntryListener
import app.ui.BillingIntSyncCoroutine
import app.ui.DashboardViewModel
import app.ui.LambdaObserver
import app.ui.MoreInformationFactory
import app.ui.MoreInformationUpdater
import app.ui.MultiTypeAdapter
import app.ui.RequestFlowCoroutine
import app.billing.DialogHelper
import app.billing.UiStateHolder
import databinding.RobotMoreInformationBinding
import text.EllipsisHelper
import com.google.android.gms.internal.ads.g
import f.i_2

class RobotMoreInformationScreen : i_2(), View.OnClickListener {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Built on first access by MoreInformationFactory with selector 0, and first read by
     * setContentView in onCreate; the cast throws ClassCastException if the factory returns
     * another type.
     */
    val binding: RobotMoreInformationBinding by lazy {
        MoreInformationFactory(this, 0).invoke() as RobotMoreInformationBinding
    }
    /**
     * Same factory with selector 1; it is first touched when the observers are registered in
     * onCreate.
     */
    val viewModel: DashboardViewModel by lazy {
        MoreInformationFactory(this, 1).invoke() as DashboardViewModel
    }

    /**
     * Assigned in onCreate after the observers are registered; reading it before that assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: MultiTypeAdapter
    /**
     * Stays -1 when the intent carries no such extra; it goes to RequestFlowCoroutine and to
     * YourStoryScreen.
     */
    var itemIndex = -1
    /**
     * Chooses what switchTextButton shows next: true means the next click shows description, false
     * means it shows header.
     */
    var expanded = true
    /**
     * Falls back to DEFAULT_INDEX (0); every coroutine launched here and both launched screens
     * receive it.
     */
    var robotIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        n_2.a(this)
        setContentView(binding.root)
        window.navigationBarColor = Color.TRANSPARENT
        if (Build.VERSION.SDK_INT >= 29) {
            g.i(window)
        }
        // Pick the system bar controller that matches the platform version
        val currentWindow: Window = window
        val decorView = window.decorView
        val resourceAdapter = ResourceAdapter(decorView)
        val sdkInt = Build.VERSION.SDK_INT
        val controller: SystemBarsController
        // The API 30 controller needs window.insetsController, which exists only from API 30, and
        // gets the window assigned after construction. For example, an API 27 device takes the
        // Api26InsetsController branch.
        if (sdkInt >= 30) {
            val api30Controller = Api30InsetsController(currentWindow.insetsController, resourceAdapter)
            controller = api30Controller
            api30Controller.window = currentWindow
        } else if (sdkInt >= 26) {
            controller = Api26InsetsController(currentWindow, resourceAdapter)
        } else if (sdkInt >= 23) {
            controller = Api23InsetsController(currentWindow, resourceAdapter)
        } else {
            controller = LegacyInsetsController(currentWindow, resourceAdapter)
        }
        // Status bars get false and navigation bars get true, whereas RobotNationScreen passes
        // true for both.
        controller.setLightStatusBars(false)
        controller.setLightNavigationBars(true)
        ViewCompatHelper.setOnApplyWindowInsetsListener(binding.contentLayout, AlbumEntryListener(this))
        DialogHelper.showForActivity(this)
        // getIntExtra returns the given default when the key is absent, and the elvis covers a
        // null intent, so both fields always end up with a value.
        robotIndex = intent?.getIntExtra(StringDecoder.decode(""), DEFAULT_INDEX) ?: DEFAULT_INDEX
        itemIndex = intent?.getIntExtra(StringDecoder.decode(""), -1) ?: -1
        binding.primaryActionButton.setOnClickListener(this)
        binding.secondaryActionButton.setOnClickListener(this)
        binding.expandArrow.setOnClickListener(this)
        binding.backButton.setOnClickListener(this)
        binding.optionButton.setOnClickListener(this)
        binding.switchTextButton.setOnClickListener(this)
        binding.storyButton.setOnClickListener(this)
        binding.albumButton.setOnClickListener(this)

        // Each registration passes this activity as the owner. The events stream is the only one
        // that uses IntArgAction(14) instead of a MoreInformationUpdater.
        viewModel.status.e(this, LambdaObserver(MoreInformationUpdater(this, 4), 9))
        viewModel.information.e(this, LambdaObserver(MoreInformationUpdater(this, 5), 9))
        viewModel.items.e(this, LambdaObserver(MoreInformationUpdater(this, 6), 9))
        viewModel.events.e(this, LambdaObserver(IntArgAction(14), 9))
        UiStateHolder.errorData.e(this, LambdaObserver(MoreInformationUpdater(this, 7), 9))
        UiStateHolder.stepData.e(this, LambdaObserver(MoreInformationUpdater(this, 0), 9))
        UiStateHolder.toastData.e(this, LambdaObserver(MoreInformationUpdater(this, 1), 9))
        UiStateHolder.statusData.e(this, LambdaObserver(MoreInformationUpdater(this, 2), 9))

        // Items are laid out in a horizontal row, and item clicks go to an AlbumEntryListener, the
        // same type that handles insets above.
        adapter = MultiTypeAdapter(7)
        binding.albumList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        adapter.itemClickListener = AlbumEntryListener(this)
        binding.albumList.adapter = adapter

        // The extras must be read before this launch, because the coroutine captures robotIndex
        // and itemIndex by value at construction.
        CoroutineLauncher.launch(
            U_2.c(viewModel),
            null,
            RequestFlowCoroutine(robotIndex, itemIndex, viewModel, null),
            3
        )
    }

    override fun onClick(v: View) {
        when {
            // The primary and secondary branches differ only in the second argument, 0 or 1, given
            // to BillingIntSyncCoroutine. Each calls DialogHelper.showForActivity first, just as
            // onCreate does before its request.
            v == binding.primaryActionButton -> {
                DialogHelper.showForActivity(this)
                CoroutineLauncher.launch(
                    U_2.c(viewModel),
                    null,
                    BillingIntSyncCoroutine(robotIndex, 0, viewModel, null),
                    3
                )
            }
            v == binding.secondaryActionButton -> {
                DialogHelper.showForActivity(this)
                CoroutineLauncher.launch(
                    U_2.c(viewModel),
                    null,
                    BillingIntSyncCoroutine(robotIndex, 1, viewModel, null),
                    3
                )
            }
            v == binding.expandArrow -> {
                // The expanded flag is read after the toggle, so the arrow shows 180° for the new
                // expanded state and 0° once it collapses.
                binding.descriptionText.toggleExpanded()
                if (binding.descriptionText.expanded) {
                    binding.expandArrow.rotation = 180f
                } else {
                    binding.expandArrow.rotation = 0f
                }
            }
            v == binding.backButton -> finish()
            // This is the only place that builds a MoreInformationUpdater with argument 3.
            v == binding.optionButton -> M_2.f(
                this,
                MoreInformationUpdater(this, 3)
            )
            v == binding.switchTextButton -> {
                // When information has no value yet, the safe calls give an empty string instead
                // of throwing.
                if (expanded) {
                    binding.descriptionText.text = viewModel.information.d()?.description ?: ""
                    expanded = false
                } else {
                    binding.descriptionText.text = viewModel.information.d()?.header ?: ""
                    expanded = true
                }
                StringDecoder.decode("")
                // The check runs after the text is replaced, so it reflects the new text.
                // INVISIBLE hides the arrow but keeps its layout space, and disabling it blocks
                // clicks while hidden.
                if (EllipsisHelper.isEllipsized(binding.descriptionText)) {
                    binding.expandArrow.visibility = View.VISIBLE
                    binding.expandArrow.isEnabled = true
                } else {
                    binding.expandArrow.visibility = View.INVISIBLE
                    binding.expandArrow.isEnabled = false
                }
            }
            // Each field is read from the information value at click time. When albums is null or
            // empty, an empty ArrayList is sent instead, so the receiving screen always gets a
            // list for that extra.
            v == binding.albumButton -> {
                Intent().also {
                    it.setClass(this, ImageAlbumScreen::class.java)
                    it.putExtra(StringDecoder.decode(""), robotIndex)
                    it.putExtra(
                        StringDecoder.decode(""),
                        viewModel.information.d()?.albumId
                    )
                    it.putExtra(
                        StringDecoder.decode(""),
                        viewModel.information.d()?.imageCount
                    )
                    if (viewModel.information.d()?.albums.isNullOrEmpty().not()) {
                        it.putExtra(
                            StringDecoder.decode(""),
                            viewModel.information.d()?.albums as ArrayList<*>
                        )
                    } else {
                        it.putExtra(StringDecoder.decode(""), arrayListOf<Any?>())
                    }
                    it.putExtra(StringDecoder.decode(""), 0)
                }.also {
                    startActivity(it)
                }
            }
            // This sends the same album and image extras as the album branch plus the text fields
            // and itemIndex. Both albums and images fall back to an empty ArrayList when null or
            // empty.
            v == binding.storyButton -> {
                Intent().also {
                    it.setClass(this, YourStoryScreen::class.java)
                    it.putExtra(StringDecoder.decode(""), robotIndex)
                    it.putExtra(
                        StringDecoder.decode(""),
                        viewModel.information.d()?.albumId
                    )
                    it.putExtra(
                        StringDecoder.decode(""),
                        viewModel.information.d()?.imageCount
                    )
                    it.putExtra(
                        StringDecoder.decode(""),
                        viewModel.information.d()?.title
                    )
                    it.putExtra(StringDecoder.decode(""), itemIndex)
                    it.putExtra(
                        StringDecoder.decode(""),
                        viewModel.information.d()?.count
                    )
                    it.putExtra(
                        StringDecoder.decode(""),
                        viewModel.information.d()?.subtitle
                    )
                    it.putExtra(
                        StringDecoder.decode(""),
                        viewModel.information.d()?.description
                    )
                    it.putExtra(
                        StringDecoder.decode(""),
                        viewModel.information.d()?.header
                    )
                    it.putExtra(
                        StringDecoder.decode(""),
                        viewModel.information.d()?.summary
                    )
                    it.putExtra(StringDecoder.decode(""), viewModel.information.d()?.notes)
                    if (viewModel.information.d()?.albums.isNullOrEmpty().not()) {
                        it.putExtra(
                            StringDecoder.decode(""),
                            viewModel.information.d()?.albums as ArrayList<*>
                        )
                    } else {
                        it.putExtra(StringDecoder.decode(""), arrayListOf<Any?>())
                    }
                    if (viewModel.information.d()?.images.isNullOrEmpty().not()) {
                        it.putExtra(
                            StringDecoder.decode(""),
                            viewModel.information.d()?.images as ArrayList<*>
                        )
                    } else {
                        it.putExtra(StringDecoder.decode(""), arrayListOf<Any?>())
                    }
                }.also {
                    startActivity(it)
                }
            }
        }
    }

    override fun onDestroy() {
        // The history list is cleared and then passed to error. After that, step and selectedIndex
        // go back to -1 and status to an empty string, all before super.onDestroy.
        val history = UiStateHolder.history
        history.clear()
        UiStateHolder.error.g(history)
        val noIndex = -1
        UiStateHolder.step.h(noIndex)
        StringDecoder.decode("")
        UiStateHolder.status.h("")
        UiStateHolder.selectedIndex.h(noIndex)
        super.onDestroy()
    }

}
