/*
 * Shows service messages from a HomeViewModel in a RecyclerView with pull-to-refresh. onCreate
 * first attaches the lazily built binding as the content view and makes the navigation bar
 * transparent. It then picks a bars controller by API level to ask for light status and navigation
 * bars, and registers callbacks on the view model's messages and status. Next it builds a two-type
 * PagedAdapter and wires the list, refresh and button listeners. Last, it starts the first load
 * with tabIndex. The isLoading and isFirstLaunch flags keep their initial values inside this class
 * and change only through the public setters.
 */
package dev.bright.ultra.space.expert.ui.c

import app.callback.MultiCallback
import support.KeyboardController
import insets.Api23InsetsController
import insets.Api26InsetsController
import insets.Api30InsetsController
import insets.LegacyInsetsController
import insets.ViewCompatHelper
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
import base.BaseActivity
import g5.ServiceMessageBinding
import app.gallery.PagedAdapter
import app.home.HomeViewModel
import app.home.ServiceMessageCallback
import app.home.ServiceMessageFactory
import app.billing.DialogHelper
import s5.LazyValue

class ServiceMessageScreen : BaseActivity() {

    /**
     * Both lazies use the same factory class, told apart by its second argument: 0 for the binding
     * and 1 for the view model. The getters cast the result, so a wrong type throws
     * ClassCastException on first access.
     */
    private val bindingLazy = LazyValue(ServiceMessageFactory(this, 0))
    private val viewModelLazy = LazyValue(ServiceMessageFactory(this, 1))

    val binding: ServiceMessageBinding
        get() = bindingLazy.value as ServiceMessageBinding

    val viewModel: HomeViewModel
        get() = viewModelLazy.value as HomeViewModel

    /**
     * Set only in onCreate, so calling getAdapter before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: PagedAdapter
    private var isLoading = false
    private var isFirstLaunch = true
    /**
     * The refresh lambda reads this value when a refresh happens, not when the listener is set, so
     * a changed index applies to the next pull.
     */
    var tabIndex = 1

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        n_2.a(this)
        // Reading binding here creates it through the lazy, so the root view exists before
        // setContentView and before any later binding view is used.
        setContentView(binding.root)
        window.navigationBarColor = Color.TRANSPARENT
        if (Build.VERSION.SDK_INT >= 29) g.i(window)

        // Picks the insets controller matching the running API level
        val currentWindow = window
        val keyboardController = KeyboardController(window.decorView)
        val sdkInt = Build.VERSION.SDK_INT
        val barsController: SystemBarsController
        // Window.insetsController exists only from API 30, so older levels get controllers built
        // from the Window itself; the API 30 controller is also given the window after
        // construction.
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

        ViewCompatHelper.setInsetsListener(binding.container, AppCallbackHandler(11))

        DialogHelper.showForActivity(this)

        // Both callbacks receive this activity and are registered before the adapter field is
        // assigned further down.
        viewModel.messages.e(this, LambdaObserver(ServiceMessageCallback(this, 0), 18))
        viewModel.status.e(this, LambdaObserver(ServiceMessageCallback(this, 1), 18))

        // Adapter with two registered item view types
        val pagedAdapter = PagedAdapter(1)
        pagedAdapter.viewTypeResolver = MultiCallback(pagedAdapter, 22)
        val itemTypes = pagedAdapter.itemTypes
        // Delegates are keyed by view type 0 and 1, and only the type-0 delegate receives the
        // adapter itself.
        itemTypes.put(0, ListItemDelegate2(pagedAdapter, 4))
        itemTypes.put(1, ListItemDelegate2(5))
        adapter = pagedAdapter

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { viewModel.load(tabIndex) }
        binding.recyclerView.addOnScrollListener(l_2(this, 6))
        binding.actionButton.setOnClickListener(k_2(this, 8))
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
