/*
 * Sets up the first screen and reads two strings from the launching intent. When the tag string is
 * non-empty, it logs an analytics event. It starts background ad setup when the first-run
 * preference is true. It then attaches three observers to the view model and takes one of two
 * paths. With a saved name, it shows a dialog and fetches user data in the view model's scope.
 * Without one, it posts a delayed action that runs one second later. The binding and the view
 * model come from the same lazy factory, told apart by index 0 or 1.
 */
package dev.bright.ultra.space.expert

import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import androidx.activity.n_2
import androidx.lifecycle.M_2
import androidx.lifecycle.U_2
import coroutines.CoroutineLauncher
import base.BaseActivity
import com.google.android.gms.internal.ads.g
import com.google.firebase.analytics.FirebaseAnalytics
import app.billing.DialogHelper
import app.billing.PrefKeys
import app.billing.PrefStore
import insets.Api23InsetsController
import insets.Api26InsetsController
import insets.Api30InsetsController
import insets.LegacyInsetsController
import databinding.AppFirstScreenBinding
import dispatch.DispatcherHolder
import support.KeyboardController
import tasks.DelayedAction
import app.ui.AdsInitCoroutine
import app.ui.AppFirstScreenFactory
import app.ui.LambdaObserver
import app.ui.PinkUserDataFetchCoroutine
import app.ui.ScreenCallback
import app.ui.ScreenViewModel
import strings.StringDecoder
import util.SystemBarsController

/**
 * Activity whose state is a lazily built binding and view model, plus two strings read from the
 * intent in onCreate.
 */
class AppFirstScreen : BaseActivity() {
    companion object {
        /** Read by the screen's callbacks before they act (a plain marker of the screen's class). */
        const val defaultCode: Int = 0
    }

    /**
     * Factory index 0 yields the layout binding, which is cast to AppFirstScreenBinding on each
     * use.
     */
    val lazyBinding = lazy(AppFirstScreenFactory(this, 0))

    /**
     * Factory index 1 yields the ScreenViewModel, which is not built until getViewModel or another
     * read of value first needs it.
     */
    val lazyViewModel = lazy(AppFirstScreenFactory(this, 1))

    /**
     * Empty when the intent or the extra is missing; it is sent with the analytics event.
     */
    @JvmField var extraData = ""

    /**
     * Only a non-empty value here causes the analytics event to be logged.
     */
    var extraTag = ""

    /**
     * Casts on every call, while the lazy delegate builds the model once and returns that same
     * instance afterwards.
     */
    fun getViewModel(): ScreenViewModel = lazyViewModel.value as ScreenViewModel

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        n_2.a(this)
        // Reading value here creates the binding, so the window setup below works on an attached
        // content view.
        setContentView((lazyBinding.value as AppFirstScreenBinding).root)
        // Zero is a fully transparent color.
        window.navigationBarColor = 0
        if (Build.VERSION.SDK_INT >= 29) {
            g.i(window)
        }
        val activityWindow = window
        val keyboard = KeyboardController(window.decorView)
        val sdk = Build.VERSION.SDK_INT
        val controller: SystemBarsController
        // Picks the insets controller by API level: 30 and up, 26 to 29, 23 to 25, then legacy;
        // for example, SDK 28 takes the Api26 branch.
        if (sdk >= 30) {
            val api30 = Api30InsetsController(activityWindow.insetsController, keyboard)
            controller = api30
            // The API 30 controller is given the window after construction as well.
            api30.window = activityWindow
        } else if (sdk >= 26) {
            controller = Api26InsetsController(activityWindow, keyboard)
        } else if (sdk >= 23) {
            controller = Api23InsetsController(activityWindow, keyboard)
        } else {
            controller = LegacyInsetsController(activityWindow, keyboard)
        }
        controller.setLightStatusBars(false)
        controller.setLightNavigationBars(true)

        // Both extras fall back to an empty string, so the length check below never sees null.
        extraData = intent?.getStringExtra(StringDecoder.decode("")) ?: ""
        extraTag = intent?.getStringExtra(StringDecoder.decode("")) ?: ""
        if (extraTag.length > 0) {
            val c2 = Bundle().apply {
                putString(StringDecoder.decode(""), extraTag)
                putString(StringDecoder.decode(""), extraData)
            }
            val eventPart = StringDecoder.decode("")
            StringDecoder.decode("")
            StringDecoder.decode("")
            // The event name joins three decoded pieces with eventPart in the middle, and the
            // bundle carries tag and data under two keys.
            FirebaseAnalytics.getInstance(M_2.c())
                .logEvent(StringDecoder.decode("") + eventPart + StringDecoder.decode(""), c2)
        }

        StringDecoder.decode("")
        // The default is false, so ad setup runs only once the flag has been stored as true.
        if ((PrefStore.prefs.value as SharedPreferences).getBoolean(PrefKeys.prefKeyFirstRun, false)) {
            CoroutineLauncher.launch(CoroutineLauncher.scopeOf(DispatcherHolder.background), null, AdsInitCoroutine(2, null), 3)
        }

        // Each of rewards, pager and saveInfo gets a LambdaObserver with this activity passed
        // alongside, and the ScreenCallback index 0, 1 or 2 selects which reaction runs.
        getViewModel().rewards.e(this, LambdaObserver(ScreenCallback(this, 0), 0))

        getViewModel().pager.e(this, LambdaObserver(ScreenCallback(this, 1), 0))

        getViewModel().saveInfo.e(this, LambdaObserver(ScreenCallback(this, 2), 0))

        // A stored name shows the dialog and fetches user data on the background dispatcher. The
        // return then skips the one-second delayed action below.
        if (PrefKeys.savedName().length > 0) {
            DialogHelper.showForActivity(this)
            val model = getViewModel()
            val scope = U_2.c(model)
            CoroutineLauncher.launch(scope, DispatcherHolder.background, PinkUserDataFetchCoroutine(model), 2)
            return
        }
        (lazyBinding.value as AppFirstScreenBinding).content.postDelayed(DelayedAction(this, 16), 1000L)
    }

    override fun onDestroy() {
        // Dismisses the helper's dialog for this activity before the superclass teardown runs.
        DialogHelper.dismissActivity(this)
        super.onDestroy()
    }
}
