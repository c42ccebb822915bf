/*
 * Sets up a search screen with three lists: a flexbox list of recent names, a vertical keyword
 * list and a two-column paged result grid. onCreate inflates the view binding, picks a system-bar
 * controller by API level, and gives each list its own adapter and click listener.
 * StorehouseItemClickListener2 is built with index 0, 1 or 2 so clicks on each list can be told
 * apart. Search input changes, editor actions and the view model's error and message streams feed
 * back into this activity through listener objects that hold a reference to it. onClick covers the
 * clear-search, back and clear-history buttons.
 */
package dev.bright.ultra.space.expert

import actions.IntArgAction
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.n_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.l_2
import base.BaseActivity
import app.billing.PrefKeys
import app.billing.PrivacyCache
import app.bridge.ResourceAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.gms.internal.ads.g
import databinding.RobotStorehouseBinding
import app.gallery.PagedAdapter
import insets.Api23InsetsController
import insets.Api26InsetsController
import insets.Api30InsetsController
import insets.LegacyInsetsController
import insets.ViewCompatHelper
import app.ui.AppCallbackHandler
import app.ui.LambdaObserver
import app.ui.ListUpdateHandler
import app.ui.MultiTypeAdapter
import ui.SpanSizeLookup as ResultSpanLookup
import app.ui.SearchEditorActionListener
import app.ui.SearchTextWatcher
import app.ui.StorehouseItemClickListener2
import app.ui.StorehouseScreenInitializer
import app.ui.StorehouseViewModel
import app.ui.error
import app.ui.message
import app.ui.StoryDialogs
import strings.StringDecoder
import util.SystemBarsController

class RobotStorehouseScreen : BaseActivity(), View.OnClickListener {

    /**
     * Lazy, so the layout is inflated on first access, which is the setContentView call in
     * onCreate.
     */
    val binding by lazy { RobotStorehouseBinding.inflate(layoutInflater) }
    /**
     * ViewModelProvider scoped to this activity returns the same StorehouseViewModel instance
     * across configuration changes.
     */
    val viewModel by lazy { ViewModelProvider(this)[StorehouseViewModel::class.java] }

    /**
     * All three adapters are assigned in onCreate, so reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var flexAdapter: MultiTypeAdapter
    lateinit var linearAdapter: MultiTypeAdapter
    lateinit var gridAdapter: PagedAdapter

    var active = true
    var flagEnabled = false
    var mode = 1

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        n_2.a(this)
        setContentView(binding.root)
        window.navigationBarColor = Color.TRANSPARENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            g.i(window)
        }
        val window = window
        val keyboardController = ResourceAdapter(window.decorView)
        // Pick the system bar controller matching the platform version
        val sdkInt = Build.VERSION.SDK_INT
        // Only the first matching branch runs. For example, API 28 fails the 30 check and passes
        // the 26 check, so it gets Api26InsetsController.
        val setup: SystemBarsController
        if (sdkInt >= 30) {
            val api30Controller = Api30InsetsController(window.insetsController, keyboardController)
            setup = api30Controller
            // Only the API 30 controller is handed the window after it is constructed; the other
            // controllers take it through their constructors.
            api30Controller.window = window
        } else if (sdkInt >= 26) {
            setup = Api26InsetsController(window, keyboardController)
        } else if (sdkInt >= 23) {
            setup = Api23InsetsController(window, keyboardController)
        } else {
            setup = LegacyInsetsController(window, keyboardController)
        }
        setup.setLightStatusBars(true)
        setup.setLightNavigationBars(true)
        ViewCompatHelper.setInsetsListener(binding.contentLayout, AppCallbackHandler(6))
        flexAdapter = MultiTypeAdapter(4)
        binding.historyList.setLayoutManager(FlexboxLayoutManager(this))
        flexAdapter.onItemClickListener = StorehouseItemClickListener2(this, 0)
        binding.historyList.setAdapter(flexAdapter)
        // The history label, clear button and list are only made visible here. With no recent
        // names they keep whatever visibility the layout gives them.
        if (PrefKeys.recentNames.isNotEmpty()) {
            flexAdapter.setItems(PrefKeys.recentNames)
            binding.historyLabel.visibility = View.VISIBLE
            binding.clearHistoryButton.visibility = View.VISIBLE
            binding.historyList.visibility = View.VISIBLE
        }
        linearAdapter = MultiTypeAdapter(6)
        linearAdapter.onItemClickListener = StorehouseItemClickListener2(this, 1)
        binding.keywordList.setAdapter(linearAdapter)
        binding.keywordList.setLayoutManager(LinearLayoutManager(this))
        // The keyword list comes from one field of the cached privacy model, split on a decoded
        // delimiter. A null model or a null field yields an empty list.
        val privacy = PrivacyCache.privacyCoreModel
        val privacyValue = privacy?.aab684bfcedd5b26f9539f1db58384479
        val items = if (privacyValue != null) {
            privacyValue.split(StringDecoder.decode(""))
        } else {
            ArrayList<String>()
        }
        linearAdapter.setItems(items)
        gridAdapter = PagedAdapter()
        gridAdapter.onItemClickListener = StorehouseItemClickListener2(this, 2)
        // With two spans, ResultSpanLookup decides per position whether an item takes one column
        // or both.
        val gridManager = GridLayoutManager(this, 2)
        gridManager.spanSizeLookup = ResultSpanLookup(this, 1)
        binding.resultGrid.setLayoutManager(gridManager)
        binding.resultGrid.setAdapter(gridAdapter)
        binding.resultGrid.addOnScrollListener(l_2(this, 3))
        binding.searchClearButton.setOnClickListener(this)
        binding.backButton.setOnClickListener(this)
        binding.clearHistoryButton.setOnClickListener(this)
        // Both observers are bound to this activity's lifecycle, so they receive values only while
        // the screen is started and are removed on destroy.
        viewModel.error.observe(this, LambdaObserver(ListUpdateHandler(this, 1), 10))
        viewModel.message.observe(this, LambdaObserver(IntArgAction(15), 10))
        binding.searchInput.addTextChangedListener(SearchTextWatcher(this, 1))
        binding.searchInput.setOnEditorActionListener(SearchEditorActionListener(this, 1))
    }

    override fun onClick(view: View) {
        if (view == binding.searchClearButton) {
            // setText also fires the SearchTextWatcher registered in onCreate, so clearing goes
            // through the same path as typing.
            binding.searchInput.setText("")
            return
        }
        if (view == binding.backButton) {
            finish()
            return
        }
        if (view == binding.clearHistoryButton) {
            // Clearing history is not done here directly; it is routed through a dialog that
            // receives a StorehouseScreenInitializer bound to this activity.
            StoryDialogs.showDialogWithDefaults(
                6, 32,
                StorehouseScreenInitializer(this, 0), this
            )
        }
    }
}
