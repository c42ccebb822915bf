/*
 * Shows three style options and a two-column grid of StoryStyleShopModel items. onCreate
 * highlights one option from the stored name and builds the grid from the intent's model list with
 * a default model placed first. The entry whose key field matches the model saved as JSON in
 * PrefStore is flagged before the list reaches the adapter. Tapping an option moves the highlight
 * and publishes a decoded status string through UiStateHolder. onCreate and onClick share the same
 * background pattern: resource 2131165652 on exactly one option and 2131165653 on the other two.
 */
package dev.bright.ultra.space.expert

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.n_2
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseActivity
import app.billing.PrefKeys
import app.billing.PrefStore
import app.billing.UiStateHolder
import app.bridge.ResourceAdapter
import app.callback.MultiCallback
import com.google.android.gms.internal.ads.g
import databinding.StoryStyleShopBinding
import dev.bright.ultra.space.expert.model.StoryStyleShopModel
import insets.Api23InsetsController
import insets.Api26InsetsController
import insets.Api30InsetsController
import insets.LegacyInsetsController
import insets.ViewCompatHelper
import app.ui.MultiTypeAdapter
import strings.StringDecoder
import util.SystemBarsController

class StoryStyleShopScreen : BaseActivity(), View.OnClickListener {

    val binding by lazy { StoryStyleShopBinding.inflate(layoutInflater) }
    /**
     * Assigned in onCreate before the grid gets its layout manager and adapter.
     */
    lateinit var gridAdapter: MultiTypeAdapter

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
        val setup: SystemBarsController
        if (sdkInt >= 30) {
            val api30Controller = Api30InsetsController(window.insetsController, keyboardController)
            setup = api30Controller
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
        // Insets for the content layout go to a MultiCallback holding this activity, built with
        // index 17.
        ViewCompatHelper.setInsetsListener(binding.contentLayout, MultiCallback(this, 17))
        binding.backButton.setOnClickListener(this)
        binding.styleOptionOne.setOnClickListener(this)
        binding.styleOptionTwo.setOnClickListener(this)
        binding.styleOptionThree.setOnClickListener(this)
        gridAdapter = MultiTypeAdapter(5)
        binding.styleGrid.setLayoutManager(GridLayoutManager(this, 2))
        binding.styleGrid.setAdapter(gridAdapter)
        val storedName = PrefKeys.storedName
        // Branches are checked in order against decoded names, and the first equal one wins. A
        // name that matches neither, including one never stored, falls to else and highlights the
        // second option.
        when (storedName) {
            StringDecoder.decode("") -> {
                binding.styleOptionOne.setBackgroundResource(2131165652)
                binding.styleOptionTwo.setBackgroundResource(2131165653)
                binding.styleOptionThree.setBackgroundResource(2131165653)
            }
            StringDecoder.decode("") -> {
                binding.styleOptionOne.setBackgroundResource(2131165653)
                binding.styleOptionTwo.setBackgroundResource(2131165653)
                binding.styleOptionThree.setBackgroundResource(2131165652)
            }
            else -> {
                binding.styleOptionOne.setBackgroundResource(2131165653)
                binding.styleOptionTwo.setBackgroundResource(2131165652)
                binding.styleOptionThree.setBackgroundResource(2131165653)
            }
        }
        // A null intent or a missing extra both give an empty mutable list, so the insert below
        // always has a list to work on.
        val models = intent?.getParcelableArrayListExtra<StoryStyleShopModel>(StringDecoder.decode("")) ?: ArrayList()
        // The default model is inserted at index 0, so the list has at least one element and
        // models[0] below never goes out of range.
        models.add(0, StoryStyleShopModel())
        // The saved model is read as a JSON string under PrefKeys.prefKeyCount; an empty string
        // means nothing is saved.
        val storedModel = PrefStore.getPref(
            PrefKeys.prefKeyCount,
            ""
        )
        // An empty stored string yields a fresh model; otherwise Gson rebuilds the saved model
        // from its JSON.
        val model = if (storedModel.isEmpty()) {
            StoryStyleShopModel()
        } else {
            com.google.gson.Gson().fromJson(storedModel, StoryStyleShopModel::class.java) as StoryStyleShopModel
        }
        // Mark the stored style, or the leading default entry when none is stored
        if (model.a1e7b46a8efa93bc5849c090a4b2c7f9d.isEmpty()) {
            models[0].a3afe84a9db641a1f34173170f408fe92 = 1
        } else {
            // Every item whose key equals the stored key is flagged, so duplicates are all marked.
            // If nothing matches, no item is flagged, not even the default. For example, a stored
            // key "b" with items [default, "a", "b"] flags only index 2.
            for (item in models) {
                if (model.a1e7b46a8efa93bc5849c090a4b2c7f9d == item.a1e7b46a8efa93bc5849c090a4b2c7f9d) {
                    item.a3afe84a9db641a1f34173170f408fe92 = 1
                }
            }
        }
        // The list is handed to the adapter only after flagging, so the first bind already shows
        // the marked entry.
        gridAdapter.setItems(models)
    }

    override fun onClick(view: View) {
        if (view == binding.backButton) {
            finish()
            return
        }
        // Each option branch applies the same background pattern as the matching onCreate branch,
        // then publishes its own decoded status string.
        if (view == binding.styleOptionOne) {
            binding.styleOptionOne.setBackgroundResource(2131165652)
            binding.styleOptionTwo.setBackgroundResource(2131165653)
            binding.styleOptionThree.setBackgroundResource(2131165653)
            UiStateHolder.publishStatus(StringDecoder.decode(""))
            return
        }
        if (view == binding.styleOptionTwo) {
            binding.styleOptionOne.setBackgroundResource(2131165653)
            binding.styleOptionTwo.setBackgroundResource(2131165652)
            binding.styleOptionThree.setBackgroundResource(2131165653)
            UiStateHolder.publishStatus(StringDecoder.decode(""))
            return
        }
        if (view == binding.styleOptionThree) {
            binding.styleOptionOne.setBackgroundResource(2131165653)
            binding.styleOptionTwo.setBackgroundResource(2131165653)
            binding.styleOptionThree.setBackgroundResource(2131165652)
            UiStateHolder.publishStatus(StringDecoder.decode(""))
        }
    }
}
