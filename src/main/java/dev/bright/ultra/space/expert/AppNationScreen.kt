/*
 * Shows a two-column grid of language entries and marks the one in use. onCreate builds the
 * binding and sets light status and navigation bar appearance. It hooks an insets listener to the
 * container, makes the back button finish the screen and attaches two observers to the view model.
 * The list comes from a shared cache keyed by PrivacyCache.PREFS_KEY; on a miss, fifteen default
 * entries are built, stored there and copied. The first entry whose code matches the saved
 * language, or else the device language, gets selected flag 1 before the list goes to the adapter.
 */
package dev.bright.ultra.space.expert

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.n_2
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseActivity
import app.sync.dispatch.TaskDispatcher
import com.google.android.gms.internal.ads.g
import app.billing.DialogHelper
import app.billing.PrefKeys
import app.billing.PrefStore
import app.billing.PrivacyCache
import insets.Api23InsetsController
import insets.Api26InsetsController
import insets.Api30InsetsController
import insets.LegacyInsetsController
import insets.ViewCompatHelper
import databinding.AppNationBinding
import dev.bright.ultra.space.expert.akd.AppNationLangModel
import support.KeyboardController
import ui.AppNationFactory
import ui.AppNationViewModel
import ui.firstLive
import ui.secondLive
import app.ui.HomeItemAdapter
import app.ui.LambdaObserver
import ui.NationCallback
import strings.StringDecoder
import util.SystemBarsController
import java.util.Locale

/**
 * Activity that handles its own back-button clicks and holds the language adapter built in
 * onCreate.
 */
class AppNationScreen : BaseActivity(), View.OnClickListener {
    var initialized = false

    /**
     * Assigned in onCreate before any list is submitted; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: HomeItemAdapter

    /**
     * Factory index 0 builds the binding, and index 1 builds the AppNationViewModel cast below.
     */
    val lazyBinding = lazy(AppNationFactory(this, 0))

    val lazyViewModel = lazy(AppNationFactory(this, 1))

    var pendingLanguage = ""

    var currentLanguage = ""

    /**
     * Every binding access goes through this cast, and the lazy value is created on the first
     * call.
     */
    fun getBinding(): AppNationBinding = lazyBinding.value as AppNationBinding

    override fun onClick(view: View?) {
        // Only the back button is handled, so clicks from any other view do nothing.
        if (view == getBinding().backButton) {
            finish()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        n_2.a(this)
        setContentView(getBinding().root)
        window.navigationBarColor = 0
        if (Build.VERSION.SDK_INT >= 29) {
            g.i(window)
        }
        val activityWindow = window
        val keyboard = KeyboardController(window.decorView)
        val sdk = Build.VERSION.SDK_INT
        val controller: SystemBarsController
        if (sdk >= 30) {
            val api30 = Api30InsetsController(activityWindow.insetsController, keyboard)
            controller = api30
            api30.window = activityWindow
        } else if (sdk >= 26) {
            controller = Api26InsetsController(activityWindow, keyboard)
        } else if (sdk >= 23) {
            controller = Api23InsetsController(activityWindow, keyboard)
        } else {
            controller = LegacyInsetsController(activityWindow, keyboard)
        }
        // Both bar appearances are set light here, while the first screen keeps its status bar
        // non-light.
        controller.setLightStatusBars(true)
        controller.setLightNavigationBars(true)

        // The container receives insets through a TaskDispatcher built with index 29.
        ViewCompatHelper.setInsetsListener(getBinding().container, TaskDispatcher(29))
        getBinding().backButton.setOnClickListener(this)

        val viewModel = lazyViewModel.value as AppNationViewModel
        // Both observers use LambdaObserver mode 1 with NationCallback index 0 or 1, while index 2
        // goes to the adapter.
        viewModel.firstLive.e(this, LambdaObserver(NationCallback(this, 0), 1))
        viewModel.secondLive.e(this, LambdaObserver(NationCallback(this, 1), 1))

        adapter = HomeItemAdapter(NationCallback(this, 2))
        // Two columns: with the fifteen defaults this gives eight rows, the last holding a single
        // entry.
        getBinding().languageList.setLayoutManager(GridLayoutManager(this, 2))
        getBinding().languageList.adapter = adapter

        // The cache is shared, so a list stored on an earlier visit is reused along with any
        // selection flags set on its entries then.
        val cache = PrivacyCache.lists
        val cacheKey = PrivacyCache.PREFS_KEY
        val cached = cache.get(cacheKey)
        val list: ArrayList<AppNationLangModel>
        // On a miss, each default entry gets three decoded strings and selected flag 0.
        if (cached == null) {
            val defaults = ArrayList<AppNationLangModel>()
            defaults.add(AppNationLangModel(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), 0))
            defaults.add(AppNationLangModel(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), 0))
            defaults.add(AppNationLangModel(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), 0))
            defaults.add(AppNationLangModel(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), 0))
            defaults.add(AppNationLangModel(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), 0))
            defaults.add(AppNationLangModel(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), 0))
            defaults.add(AppNationLangModel(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), 0))
            defaults.add(AppNationLangModel(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), 0))
            defaults.add(AppNationLangModel(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), 0))
            defaults.add(AppNationLangModel(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), 0))
            defaults.add(AppNationLangModel(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), 0))
            defaults.add(AppNationLangModel(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), 0))
            defaults.add(AppNationLangModel(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), 0))
            defaults.add(AppNationLangModel(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), 0))
            defaults.add(AppNationLangModel(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), 0))
            // The cached list and the copy hold the same entry objects, so setSelected below also
            // changes the cached entries.
            cache.put(cacheKey, defaults)
            list = ArrayList()
            list.addAll(defaults)
        } else {
            // The cast assumes the cached value is an ArrayList of AppNationLangModel; any other
            // type throws ClassCastException here.
            @Suppress("UNCHECKED_CAST")
            list = cached as ArrayList<AppNationLangModel>
        }

        // Mark the saved app language, or the device language if none is saved
        var language = PrefStore.getString(PrefKeys.languageKey, "")
        if (language.length == 0) {
            // Locale.getDefault().language gives a lowercase ISO code, for example "de" on a
            // device set to German.
            language = Locale.getDefault().language
        }

        val size = list.size
        // The loop stops at the first match, so at most one entry is newly selected, and flags
        // already set on cached entries are not cleared.
        for (index in 0 until size) {
            if (list[index].getLanguageCode() == language) {
                list[index].setSelected(1)
                break
            }
        }

        // The adapter receives the list only after the selection flag has been applied.
        adapter.submitItems(list)
    }

    override fun onDestroy() {
        // Dismisses the helper's dialog for this activity before super.onDestroy runs.
        DialogHelper.dismissActivity(this)
        super.onDestroy()
    }
}
