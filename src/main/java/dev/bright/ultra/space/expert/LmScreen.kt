/*
 * Shows a screen whose parts depend on purchase and usage state, built around a lazily inflated
 * binding and a lazily created status view model. onCreate sets up the content and system bars,
 * wires two buttons and two observers, then fills several text views from string pieces and cached
 * PrivacyInfoModel values. The premium flag chooses between showing the action button and showing
 * the active badge. onDestroy shuts down the shared PurchaseManager's billing connection and
 * clears that singleton, so the next user has to create a fresh one.
 */
package dev.bright.ultra.space.expert

import base.BaseActivity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.n_2
import app.callback.MultiCallback
import com.android.billingclient.api.BillingClient
import com.google.android.gms.internal.ads.g
import strings.StringDecoder
import util.SystemBarsController
import app.billing.PrivacyCache
import app.billing.PurchaseManager
import app.billing.UiStateHolder
import databinding.LmScreenBinding
import dev.bright.ultra.space.expert.model.PrivacyInfoModel
import insets.ScreenInsetsListener
import support.KeyboardController as SoftKeyboardController
import app.ui.LambdaObserver
import app.ui.LmScreenClickListener
import app.ui.LmScreenHandler
import app.ui.LmScreenProvider
import app.ui.StatusViewModel
import app.util.SnackbarBuilder
import insets.Api23InsetsController
import insets.Api26InsetsController
import insets.Api30InsetsController
import insets.LegacyInsetsController
import insets.ViewCompatHelper

class LmScreen : BaseActivity() {
    public companion object {
        const val DEFAULT_MODE = 0
        const val DEFAULT_INDEX = 0
        const val REQUEST_CODE = 0
    }

    /**
     * The casts below expect the provider with selector 0 to produce an LmScreenBinding and the
     * one with selector 1 to produce a StatusViewModel; any other result throws ClassCastException
     * on first access.
     */
    val bindingLazy: Lazy<Any?> = lazy(LmScreenProvider(this, 0))
    val viewModelLazy: Lazy<Any?> = lazy(LmScreenProvider(this, 1))

    /**
     * Every call goes through the same lazy, so the first call inflates the binding and later
     * calls reuse that instance.
     */
    fun getBinding(): LmScreenBinding {
        return bindingLazy.value as LmScreenBinding
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        n_2.a(this)
        // The first getBinding() call here inflates the layout, so the view fields used further
        // down already exist.
        setContentView(getBinding().root)
        window.navigationBarColor = 0
        if (Build.VERSION.SDK_INT >= 29) {
            g.i(window)
        }
        val currentWindow = window
        val decorView = window.decorView
        val keyboardController = SoftKeyboardController(decorView)
        val sdkInt = Build.VERSION.SDK_INT
        // Insets controller implementation depends on the platform level
        val barsController: SystemBarsController
        // Only the API 30 controller takes the platform insets controller in its constructor, and
        // its window has to be assigned afterwards; the other three receive the window directly.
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
        // Both bars get the same non-light setting whichever controller was chosen.
        barsController.setLightStatusBars(false)
        barsController.setLightNavigationBars(false)
        val container = getBinding().container
        val insetsListener = ScreenInsetsListener(this, 10)
        ViewCompatHelper.setInsetsListener(container, insetsListener)
        getBinding().leadingButton.setOnClickListener(LmScreenClickListener(this, 0))
        getBinding().actionButton.setOnClickListener(LmScreenClickListener(this, 1))
        // Both observers read from the one view model held by viewModelLazy; the message
        // observer's handler is bound to this activity.
        val status = (viewModelLazy.value as StatusViewModel).loading
        status.e(this, LambdaObserver(MultiCallback(4), 3))
        val events = (viewModelLazy.value as StatusViewModel).message
        events.e(this, LambdaObserver(LmScreenHandler(this, 0), 3))
        // Because of the comparison with true, a null result counts the same as false and shows
        // the action button with the badge hidden.
        if (UiStateHolder.premiumState.d() == true) {
            getBinding().actionButton.visibility = View.GONE
            getBinding().activeBadge.visibility = View.VISIBLE
        } else {
            getBinding().actionButton.visibility = View.VISIBLE
            getBinding().activeBadge.visibility = View.GONE
        }
        // With no cached model the limit shows as 0.
        val model: PrivacyInfoModel? = PrivacyCache.getPrivacyInfo()
        val limitCount = if (model != null) model.limitCount else 0
        // Each builder takes its pieces in order, then create() finishes the text for its view;
        // every "\n" splits a text into two lines.
        val usageBuilder = SnackbarBuilder.with(getBinding().usageText)
        usageBuilder.append(getString(2131820870))
        usageBuilder.append(" ")
        usageBuilder.append(limitCount.toString())
        usageBuilder.append(" ")
        usageBuilder.append(getString(2131820862))
        usageBuilder.append("\n")
        usageBuilder.append(getString(2131820864))
        usageBuilder.create()
        val periodBuilder = SnackbarBuilder.with(getBinding().periodText)
        periodBuilder.append(getString(2131820846))
        periodBuilder.append(" ")
        periodBuilder.append(StringDecoder.decode(""))
        periodBuilder.append(" ")
        periodBuilder.append(getString(2131820858))
        periodBuilder.append("\n")
        periodBuilder.append(getString(2131820967))
        periodBuilder.create()
        val detailBuilder = SnackbarBuilder.with(getBinding().detailText)
        detailBuilder.append(getString(2131820897))
        detailBuilder.append("\n")
        detailBuilder.append(getString(2131820944))
        detailBuilder.create()
        val noteBuilder = SnackbarBuilder.with(getBinding().noteText)
        noteBuilder.append(getString(2131820975))
        noteBuilder.append("\n")
        noteBuilder.append(getString(2131820898))
        noteBuilder.create()
        val footerBuilder = SnackbarBuilder.with(getBinding().footerText)
        footerBuilder.append(getString(2131820797))
        footerBuilder.append(" ")
        footerBuilder.append(StringDecoder.decode(""))
        footerBuilder.append("\n")
        footerBuilder.append(getString(2131820946))
        footerBuilder.create()
        // The cache is read again here rather than reusing model, so a null result falls back to a
        // price of 0.
        val priceModel: PrivacyInfoModel? = PrivacyCache.getPrivacyInfo()
        val priceCents = if (priceModel != null) priceModel.priceCents else 0
        // Dividing by 100.0 gives a Double, e.g. 499 cents becomes "4.99" and 500 becomes "5.0",
        // which is appended after the decoded prefix.
        getBinding().priceText.text = StringDecoder.decode("") + priceCents / 100.0
    }

    /**
     * The connection is marked closed and the billing client ended before the singleton is
     * dropped; super.onDestroy() runs last.
     */
    public override fun onDestroy() {
        val manager = PurchaseManager.instance
        if (manager != null) {
            manager.connected = false
            val client: BillingClient? = manager.billingClient
            client?.endConnection()
        }
        PurchaseManager.instance = null
        super.onDestroy()
    }
}
