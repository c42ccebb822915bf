/*
 * Runs a screen that shows a vertical list loaded page by page and offers two buttons. onCreate
 * inflates the binding, sets up edge-to-edge bars with a controller chosen by API level, and
 * observes the view model's state and list data. It attaches refresh and scroll listeners and
 * builds the adapter, then asks the view model for page 1. The screen handles its own clicks: back
 * finishes the screen, and the other button opens RobotMoreInformationScreen with position as an
 * int extra.
 */
package dev.bright.ultra.space.expert

import app.billing.DialogHelper
import databinding.RobotCreditsPodiumBinding
import strings.StringDecoder
import app.ui.AppCallbackHandler
import app.ui.LambdaObserver
import app.ui.ListItemCounter
import app.ui.ListItemDelegate
import app.ui.ListItemDelegate2
import app.ui.PodiumResultHandler
import app.ui.PodiumScreenListener
import app.ui.PurchaseViewModel
import app.ui.RobotCreditsPodiumProvider
import support.KeyboardController
import insets.LegacyInsetsController
import insets.Api23InsetsController
import insets.Api26InsetsController
import insets.Api30InsetsController
import insets.ViewCompatHelper

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.n_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.l_2

import com.google.android.gms.internal.ads.g

import f.i_2

class RobotCreditsPodiumScreen : i_2(), View.OnClickListener {

    companion object {
        const val START_INDEX = 0
    }

    val binding: RobotCreditsPodiumBinding by lazy {
        RobotCreditsPodiumProvider(this, 0).invoke() as RobotCreditsPodiumBinding
    }
    /**
     * Assigned in onCreate before it is attached to the list.
     */
    lateinit var adapter: ListItemCounter
    val viewModel: PurchaseViewModel by lazy {
        RobotCreditsPodiumProvider(this, 1).invoke() as PurchaseViewModel
    }

    /**
     * Sent as the first page in the initial startRequest call.
     */
    var page = 1
    var loading = false
    var firstLoad = true
    /**
     * Starts at 0; in this file it is only read, when onClick builds the extra.
     */
    var position = 0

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
        // Same newest-first API check as the other screens: R, then O, then M, with the legacy
        // controller for anything older.
        if (sdkInt >= Build.VERSION_CODES.R) {
            val api30Controller = Api30InsetsController(window.insetsController, keyboardController)
            controller = api30Controller
            api30Controller.window = window
        } else {
            controller = if (sdkInt >= Build.VERSION_CODES.O) {
                Api26InsetsController(window, keyboardController)
            } else if (sdkInt >= Build.VERSION_CODES.M) {
                Api23InsetsController(window, keyboardController)
            } else {
                LegacyInsetsController(window, keyboardController)
            }
        }
        // Only the navigation bars are switched to light here; the status bar setting is left
        // unchanged.
        controller.setLightNavigationBars(true)
        val contentLayout = binding.contentLayout
        // Separate PodiumScreenListener instances serve as the insets listener, the refresh
        // listener and the adapter's screen callback.
        val listener = PodiumScreenListener(this)
        ViewCompatHelper.setInsetsListener(contentLayout, listener)
        DialogHelper.showForActivity(this)
        // Handler indexes 0 and 1 split the state stream from the list stream.
        viewModel.stateData.e(this, LambdaObserver(PodiumResultHandler(this, 0), 8))
        viewModel.listData.e(this, LambdaObserver(PodiumResultHandler(this, 1), 8))
        binding.refreshLayout.setOnRefreshListener(PodiumScreenListener(this))
        binding.recyclerView.addOnScrollListener(l_2(this, 2))
        // Both buttons route to onClick, which tells them apart by comparing the view against the
        // binding fields.
        binding.backButton.setOnClickListener(this)
        binding.moreInfoButton.setOnClickListener(this)
        adapter = ListItemCounter()
        // The callback is handed the adapter it belongs to, so the adapter must be constructed
        // first.
        adapter.internalCallback = AppCallbackHandler(adapter)
        adapter.delegates.put(0, ListItemDelegate(adapter, 1))
        adapter.delegates.put(1, ListItemDelegate2(1))
        adapter.screenCallback = PodiumScreenListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Loads page 1 once everything above is wired, so the observers are in place before the
        // first result arrives.
        PurchaseViewModel.startRequest(viewModel, page)
    }

    override fun onClick(view: View) {
        // Matches on the exact view instance; clicks from any other view do nothing.
        if (view == binding.backButton) {
            finish()
        } else if (view == binding.moreInfoButton) {
            val intent = Intent().apply {
                setClass(this@RobotCreditsPodiumScreen, RobotMoreInformationScreen::class.java)
                // The key comes from StringDecoder, and the receiving screen must read the extra
                // under that same key.
                putExtra(StringDecoder.decode(""), position)
            }
            startActivity(intent)
        }
    }
}
