/*
 * Lets the user pick a language from a two-column grid filled with languages cached in
 * PrivacyCache. The entry whose code matches the stored fallback preference is marked as selected.
 * A hint line is built from a string resource, decoded text and the stored region code. The search
 * field has its own text watcher and editor action listener, and both the on-screen back button
 * and system back are handled.
 */
package dev.bright.ultra.space.expert

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.activity.d_2
import androidx.activity.n_2
import androidx.recyclerview.widget.GridLayoutManager
import navigation.BackPressCallback
import app.bridge.ResourceAdapter
import app.billing.PrefKeys
import app.billing.PrefStore
import app.billing.PrivacyCache
import app.callback.MultiCallback
import databinding.RobotNationBinding
import insets.Api23InsetsController
import insets.Api26InsetsController
import insets.Api30InsetsController
import insets.LegacyInsetsController
import insets.ViewCompatHelper
import app.strings.StringSearch
import app.util.SnackbarBuilder
import strings.StringDecoder
import util.SystemBarsController
import app.ui.HomeItemAdapter
import app.ui.ListUpdateHandler
import app.ui.SearchEditorActionListener
import app.ui.SearchTextWatcher
import com.google.android.gms.internal.ads.g
import dev.bright.ultra.space.expert.model.PrivacyLangModel
import f.i_2

class RobotNationScreen : i_2(), View.OnClickListener {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Built on first access by d_2 with argument 22, and first read by setContentView in onCreate.
     */
    val binding: RobotNationBinding by lazy {
        d_2(this, 22).invoke() as RobotNationBinding
    }

    lateinit var adapter: HomeItemAdapter
    /**
     * addAll copies references only, so setting isSelected on an item also changes the model held
     * in PrivacyCache.
     */
    val languages: ArrayList<PrivacyLangModel> = arrayListOf()
    /**
     * Read from prefKeyFallback in onCreate, and compared with each language code to mark the
     * selection; it is empty when the preference is unset.
     */
    var languageCode = ""
    var defaultLanguage = ""

    /** Name of the story language the user picked here. */
    var selectedName = ""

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
        // Both bar kinds get true here, unlike RobotMoreInformationScreen.
        controller.setLightStatusBars(true)
        controller.setLightNavigationBars(true)
        ViewCompatHelper.setOnApplyWindowInsetsListener(
            binding.contentLayout, MultiCallback(
                this, 16
            )
        )
        binding.backButton.setOnClickListener(this)
        binding.clearButton.setOnClickListener(this)
        binding.searchInput.addTextChangedListener(
            SearchTextWatcher(this, 0)
        )
        binding.searchInput.setOnEditorActionListener(
            SearchEditorActionListener(this, 0)
        )
        // The callback is tied to this activity's lifecycle, so the dispatcher drops it once the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 2))
        defaultLanguage = PrefStore.getPref(PrefKeys.prefKeyRegionCode, "")
        SnackbarBuilder.of(binding.hintText).apply {
            this.addLine(getString(2131820832))
            this.addLine(StringDecoder.decode(""))
            this.addLine(defaultLanguage)
            this.color = Color.parseColor(StringDecoder.decode(""))
        }.show()
        // A missing cache entry or a null language list yields an empty list, which leaves the
        // grid empty without failing.
        var languages = PrivacyCache.models[PrivacyCache.CACHE_KEY]?.languages ?: arrayListOf()
        this.languages.addAll(languages)
        languageCode = PrefStore.getPref(PrefKeys.prefKeyFallback, "")
        // Only the first matching code is marked, because of the break. If nothing matches, for
        // example when the preference is empty and no code is empty, no entry is selected.
        for (i in 0..<this.languages.size) {
            if (this.languages[i].code == languageCode) {
                this.languages[i].isSelected = 1
                break
            }
        }

        adapter = HomeItemAdapter(ListUpdateHandler(this, 0)).also {
            binding.languageList.layoutManager = GridLayoutManager(this, 2)
            binding.languageList.adapter = it
        }
        adapter.submitList(this.languages)

    }

    override fun onClick(v: View) {
        when {
            v == binding.backButton -> {
                // If StringSearch.isValid accepts the current text, the screen closes. Otherwise
                // the button clears the search field and the screen stays open.
                if (StringSearch.isValid(binding.searchInput.text.toString())) {
                    finish()
                    return
                }
                binding.searchInput.setText("")
            }
            v == binding.clearButton -> {
                binding.searchInput.setText("")
            }
        }
    }
}
