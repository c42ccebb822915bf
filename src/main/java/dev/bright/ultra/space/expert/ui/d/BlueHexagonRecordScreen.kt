/*
 * Shows hexagon records from a HexagonRecordViewModel in a RecyclerView with pull-to-refresh. It
 * follows the same onCreate order as a content-view setup: the binding becomes the content view,
 * bar colours and light-bar flags are set through a controller chosen by API level, and the insets
 * listener and dialog helper are attached. Unlike a list-first order, the action button is wired
 * before the list is built. The view model callbacks are registered only after the adapter exists,
 * and the first load runs with tabIndex. The isLoading and isFirstLaunch flags change only through
 * their public setters.
 */
package dev.bright.ultra.space.expert.ui.d

import app.callback.MultiCallback
import support.KeyboardController
import insets.Api23InsetsController
import insets.Api26InsetsController
import insets.Api30InsetsController
import insets.LegacyInsetsController
import insets.ViewCompatHelper
import actions.IntArgAction
import util.SystemBarsController
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.activity.n_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.l_2
import com.google.android.gms.internal.ads.g
import com.google.android.material.datepicker.k_2
import app.ui.AppCallbackHandler
import app.ui.LambdaObserver
import app.ui.ListItemDelegate2
import app.ui.ListUpdateHandler
import base.BaseActivity
import app.binding.RecordScreenBinding
import app.gallery.PagedAdapter
import app.hexagon.HexagonRecordViewModel
import app.hexagon.ScreenBindingFactory
import app.billing.DialogHelper
import s5.LazyValue

class BlueHexagonRecordScreen : BaseActivity() {
    /**
     * The factory's second argument selects what each lazy builds: 0 for the binding and 1 for the
     * view model. The getters cast that result, so a type mismatch throws on first use.
     */
    private val bindingLazy = LazyValue(ScreenBindingFactory(this, 0))
    private val viewModelLazy = LazyValue(ScreenBindingFactory(this, 1))

    val viewModel: HexagonRecordViewModel
        get() = viewModelLazy.value as HexagonRecordViewModel

    /**
     * Assigned once in onCreate, so getAdapter throws UninitializedPropertyAccessException if it
     * is called before the list setup runs.
     */
    private lateinit var adapter: PagedAdapter

    private var isLoading = false
    private var isFirstLaunch = true
    /**
     * Both the first load and each refresh pass this value, read at the moment of the call, so
     * setting it changes what the next refresh requests.
     */
    var tabIndex = 1

    companion object {
        const val INITIAL_STATE = 0
    }

    val binding: RecordScreenBinding
        get() = bindingLazy.value as RecordScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        n_2.a(this)
        // The first read of binding builds it, so the root view exists before it is set as
        // content.
        setContentView(binding.root)

        window.navigationBarColor = Color.TRANSPARENT
        if (Build.VERSION.SDK_INT >= 29) g.i(window)

        // Picks the insets controller matching the running API level
        val currentWindow = window
        val keyboardController = KeyboardController(window.decorView)
        val sdkInt = Build.VERSION.SDK_INT
        val barsController: SystemBarsController
        // Window.insetsController is only available from API 30, so lower levels fall back to
        // controllers built from the Window itself, and only the API 30 controller also receives
        // the window after it is constructed.
        if (sdkInt >= 30) {
            val api30Controller = Api30InsetsController(currentWindow.insetsController, keyboardController)
            barsController = api30Controller
            api30Controller.window = currentWindow
        } else if (sdkInt >= 26) {
            barsController = Api26InsetsController(currentWindow, keyboardController)
        } else if (sdkInt >= 23) {
            barsController = Api23InsetsController(currentWindow, keyboardController)
        } else {
            barsController = LegacyInsetsController(currentWindow, keyboardController)
        }
        barsController.setLightStatusBars(true)
        barsController.setLightNavigationBars(true)

        ViewCompatHelper.setInsetsListener(binding.container, AppCallbackHandler(12))

        DialogHelper.showForActivity(this)

        // The button receives this activity through k_2 before the list or view model wiring
        // exists.
        binding.actionButton.setOnClickListener(k_2(this, 9))

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Adapter with two registered item view types
        val pagedAdapter = PagedAdapter(2)
        pagedAdapter.viewTypeResolver = MultiCallback(pagedAdapter, 24)
        val itemTypes = pagedAdapter.itemTypes
        // View types 0 and 1 each get their own delegate, and only the type-0 delegate holds a
        // reference to the adapter.
        itemTypes.put(0, ListItemDelegate2(pagedAdapter, 6))
        itemTypes.put(1, ListItemDelegate2(7))
        adapter = pagedAdapter
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { viewModel.load(tabIndex) }
        binding.recyclerView.addOnScrollListener(l_2(this, 7))

        // The adapter field is set before these registrations, so a records handler built with
        // this activity finds getAdapter initialized. The status action gets no activity
        // reference, only the number 26.
        viewModel.records.e(this, LambdaObserver(ListUpdateHandler(this, 3), 19))
        viewModel.status.e(this, LambdaObserver(IntArgAction(26), 19))

        // Runs after every listener and callback is in place.
        viewModel.load(tabIndex)
    }

    fun getAdapter(): PagedAdapter {
        return adapter
    }

    fun isLoading(): Boolean {
        return isLoading
    }

    fun setLoading(value: Boolean) {
        isLoading = value
    }

    fun isFirstLaunch(): Boolean {
        return isFirstLaunch
    }

    fun setFirstLaunch(value: Boolean) {
        isFirstLaunch = value
    }
}
