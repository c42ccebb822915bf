/*
 * Runs a screen that shows a two-column grid list filled one page at a time. onCreate inflates the
 * binding, sets up edge-to-edge system bars through an insets controller matched to the API level,
 * and subscribes four CollectEventHandler observers. It also wires pull-to-refresh and a scroll
 * listener, then builds the adapter with two delegates and requests page 1 from the view model.
 * loadNextPage adds a loading footer and requests the following page. The page and loading fields
 * are the state shared between that method and the callbacks given this screen.
 */
package dev.bright.ultra.space.expert

import app.callback.MultiCallback
import app.billing.DialogHelper
import app.billing.UiStateHolder
import app.databinding.RobotCollectBinding
import app.events.EventStore
import app.ui.AppCallbackHandler
import app.ui.CollectEventHandler
import app.ui.FinishOnClickListener
import app.ui.FooterItemCounter
import app.ui.LambdaObserver
import app.ui.ListItemDelegate
import app.ui.ListItemDelegate2
import app.ui.RobotCache
import app.ui.listData
import app.ui.stateData
import app.ui.eventData
import app.ui.RobotCollectInitializer
import ui.SpanSizeLookup
import support.KeyboardController
import insets.LegacyInsetsController
import insets.Api23InsetsController
import insets.Api26InsetsController
import insets.Api30InsetsController
import insets.ViewCompatHelper

import android.graphics.Color
import android.os.Build
import android.os.Bundle

import androidx.activity.n_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.l_2

import com.google.android.gms.internal.ads.g

import f.i_2

class RobotCollectScreen : i_2() {

    companion object {
        const val START_INDEX = 0
    }

    /**
     * Assigned once in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: FooterItemCounter
    /**
     * Built on first access, which is the setContentView call in onCreate, so the views exist
     * before any listener is attached.
     */
    val binding: RobotCollectBinding by lazy {
        RobotCollectInitializer(this, 0).invoke() as RobotCollectBinding
    }
    val viewModel: RobotCache by lazy {
        RobotCollectInitializer(this, 1).invoke() as RobotCache
    }
    /**
     * The first request uses 1; each loadNextPage call raises it before requesting, so the second
     * page fetched is 2.
     */
    var page = 1
    /**
     * Set by loadNextPage and never cleared in this class, so later pages load only after other
     * code resets it to false.
     */
    var loading = false
    var firstLoad = true
    var hasMore = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        n_2.a(this)
        setContentView(binding.root)
        window.navigationBarColor = Color.TRANSPARENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            g.i(window)
        }
        // Pick the insets controller implementation for the running API level
        val keyboardController = KeyboardController(window.decorView)
        val sdkInt = Build.VERSION.SDK_INT
        val controller: util.SystemBarsController
        // Checks run from newest API down, so each device gets the highest matching controller;
        // for example API 28 fails R, passes O and gets Api26InsetsController.
        if (sdkInt >= Build.VERSION_CODES.R) {
            val api30Controller = Api30InsetsController(window.insetsController, keyboardController)
            controller = api30Controller
            // The window is assigned after construction because this controller's constructor
            // takes only the insets controller and keyboard controller.
            api30Controller.window = window
        } else if (sdkInt >= Build.VERSION_CODES.O) {
            controller = Api26InsetsController(window, keyboardController)
        } else if (sdkInt >= Build.VERSION_CODES.M) {
            controller = Api23InsetsController(window, keyboardController)
        } else {
            controller = LegacyInsetsController(window, keyboardController)
        }
        controller.setLightStatusBars(true)
        controller.setLightNavigationBars(true)
        val backgroundView = binding.contentLayout
        val listener = AppCallbackHandler(4)
        ViewCompatHelper.setInsetsListener(backgroundView, listener)
        DialogHelper.showForActivity(this)
        // Each observer wraps a CollectEventHandler with its own index 0 to 3, one per observed
        // source, and this screen is passed with it.
        UiStateHolder.restoreData.e(this, LambdaObserver(CollectEventHandler(this, 0), 7))
        viewModel.listData.e(this, LambdaObserver(CollectEventHandler(this, 1), 7))
        viewModel.stateData.e(this, LambdaObserver(CollectEventHandler(this, 2), 7))
        viewModel.eventData.e(this, LambdaObserver(CollectEventHandler(this, 3), 7))
        binding.refreshLayout.setOnRefreshListener(MultiCallback(this, 15))
        binding.recyclerView.addOnScrollListener(l_2(this, 1))
        // Two spans per row; the lookup decides for each position how many of the two spans it
        // fills.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2).apply {
            spanSizeLookup = SpanSizeLookup(this@RobotCollectScreen, 0)
        }
        FooterItemCounter(0).apply {
            internalCallback = MultiCallback(this, 14)
            delegates.put(0, ListItemDelegate(this, 0))
            delegates.put(1, ListItemDelegate2(0))
            adapter = this
        }
        // Set after the apply block, once adapter holds the new instance.
        adapter.screenCallback = EventStore(this, 22)
        binding.recyclerView.adapter = adapter
        binding.backButton.setOnClickListener(FinishOnClickListener(this, 0))
        binding.actionButton.setOnClickListener(FinishOnClickListener(this, 1))
        RobotCache.launchWork(viewModel, page)
    }

    fun loadNextPage() {
        // Returns at once while a request is pending, so repeated scroll events start no duplicate
        // page loads.
        if (loading) return
        loading = true
        // Show the loading footer once, below the current items
        if (!adapter.footerVisible) {
            adapter.footerVisible = true
            adapter.notifyItemInserted(adapter.items.size)
        }
        // The pre-increment stores and sends the new value: page 1 becomes 2 and page 2 is
        // requested.
        RobotCache.launchWork(viewModel, ++page)
    }
}
