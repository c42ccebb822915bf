/*
 * Runs the sign-in screen: a password field with a visibility toggle, two login buttons gated by
 * an agreement checkbox, and two link views. onCreate registers a SysLoginHandler with a distinct
 * index on each of seven view-model streams. Unless the consent-checked preference is set, it also
 * starts a ConsentRequestTask on the consent module's executor. The login buttons record a decoded
 * target in pendingTarget and call emitNext. handleLoginResult, exposed as a static method,
 * processes one login result per AtomicBoolean: it stores the id in cachedValues and preferences,
 * closes the referrer, and advances the view model when its count is 2.
 */
package dev.bright.ultra.space.expert

import actions.IntArgAction
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.n_2
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import billing.ConsentCallback
import app.billing.ConsentFormListener
import app.billing.PrefKeys
import app.billing.PrefStore
import app.billing.PreferenceEditor
import app.billing.ToastLogger
import app.bridge.ResourceAdapter
import com.google.android.gms.internal.ads.g
import consent.ConsentComponent
import consent.ConsentRequestTask
import consent.ConsentState
import app.events.RobotAlbumViewBinding
import databinding.SysLoginBinding
import insets.Api23InsetsController
import insets.Api26InsetsController
import insets.Api30InsetsController
import insets.LegacyInsetsController
import referrer.ReferrerState
import app.util.ToastUtil
import app.ui.LambdaObserver
import app.ui.StoryDialogs
import app.ui.SysLoginHandler
import app.ui.SysLoginViewModel
import util.AdLoader
import strings.StringDecoder
import util.SystemBarsController
import app.view.ViewHelper
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class SysLoginScreen : BaseActivity(), View.OnClickListener {

    val viewModel by lazy { ViewModelProvider(this)[SysLoginViewModel::class.java] }
    @JvmField val cachedValues = HashMap<String, Any?>()
    val binding by lazy { SysLoginBinding.inflate(layoutInflater) }

    var busy = false
    var pendingTarget: String = ""
    var passwordVisible = false
    /**
     * Starts true, so login is allowed until the user unticks the agreement check.
     */
    var checkboxChecked = true

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun handleLoginResult(completed: AtomicBoolean, screen: SysLoginScreen, referrer: ReferrerState, userGpid: String) {
            // Only the first result is handled
            if (completed.compareAndSet(false, true)) {
                // An empty gpid falls back to the value already cached. A missing or non-String
                // entry becomes an empty string: gpid "" with nothing cached gives "", while gpid
                // "u1" gives "u1".
                val emailToSave = if (userGpid.isEmpty()) {
                    screen.cachedValues[StringDecoder.decode("")] as? String ?: ""
                } else {
                    userGpid
                }
                screen.cachedValues[StringDecoder.decode("")] = emailToSave
                // Only a non-empty id is written to preferences, so an empty result never
                // overwrites a saved user id.
                if (userGpid.isNotEmpty()) {
                    PreferenceEditor(0).putString(PrefKeys.userIdKey, userGpid)
                }
                // Only RuntimeException from close is caught and logged by exception class name;
                // processing then continues to the count check.
                try {
                    referrer.close()
                } catch (e: RuntimeException) {
                    ToastLogger.logError(ToastLogger.instance, StringDecoder.decode("") + e.javaClass.simpleName)
                }
                // A null count is treated as 0, so emitNext runs only when the count is exactly 2.
                val current = screen.viewModel.mutableCount.value ?: 0
                if (current == 2) {
                    screen.viewModel.emitNext()
                }
            }
        }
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
        setup.setLightStatusBars(false)
        setup.setLightNavigationBars(false)
        binding.passwordToggle.setOnClickListener(this)
        binding.primaryLoginButton.setOnClickListener(this)
        binding.secondaryLoginButton.setOnClickListener(this)
        binding.agreementCheck.setOnClickListener(this)
        binding.agreementLink.setOnClickListener(this)
        binding.policyLink.setOnClickListener(this)
        // Each stream gets a SysLoginHandler with its own index (0, 2 through 7), and all are
        // bound to this activity's lifecycle.
        viewModel.mutableCount.observe(this, LambdaObserver(SysLoginHandler(this, 0), 11))
        viewModel.mutableTitle.observe(this, LambdaObserver(SysLoginHandler(this, 2), 11))
        viewModel.value.observe(this, LambdaObserver(SysLoginHandler(this, 3), 11))
        viewModel.result.observe(this, LambdaObserver(SysLoginHandler(this, 4), 11))
        viewModel.selection.observe(this, LambdaObserver(SysLoginHandler(this, 5), 11))
        viewModel.finish.observe(this, LambdaObserver(SysLoginHandler(this, 6), 11))
        viewModel.alert.observe(this, LambdaObserver(SysLoginHandler(this, 7), 11))
        // The same action object backs both the success and failure consent listeners, so either
        // outcome reports to it.
        val result = IntArgAction(this)
        // The consent request is skipped once it has been checked
        if (PrefStore.preferences.value.getBoolean(PrefKeys.consentCheckedKey, false)) return
        val requestParams = StoryDialogs(25)
        // The freshly provided consent state is stored in ConsentHolder and then read back for the
        // steps below.
        consentflow.ConsentHolder.consentState = (consentflow.ConsentHolder.component(this) as ConsentComponent).provideConsentState() as ConsentState
        val consentState = consentflow.ConsentHolder.consentState
        val successListener = ConsentFormListener(this, result)
        val failureListener = ConsentCallback(result)
        // The requested flag is set under the state's own lock, so code synchronizing on that lock
        // sees the update.
        synchronized(consentState.lock) {
            consentState.requested = true
        }
        val module = consentState.module
        val task = ConsentRequestTask(module, this, requestParams, successListener, failureListener)
        (module.executor as Executor).execute(task)
    }

    override fun onClick(view: View) {
        if (view == binding.passwordToggle) {
            // Trimmed text is used, so an empty or whitespace-only field leaves the toggle
            // unchanged.
            val password = binding.passwordInput.text.toString().trim()
            if (password.isEmpty()) return
            if (passwordVisible) {
                binding.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance())
                binding.passwordToggle.setImageResource(2131165481)
                passwordVisible = false
            } else {
                binding.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                binding.passwordToggle.setImageResource(2131165480)
                passwordVisible = true
            }
            // Writing the trimmed text back drops leading and trailing spaces, and the selection
            // puts the cursor at the end again after the transformation change.
            binding.passwordInput.setText(password)
            binding.passwordInput.setSelection(password.length)
            return
        }
        if (view == binding.primaryLoginButton) {
            // Both login buttons refuse to proceed while the agreement is unticked and show the
            // same string resource as a toast.
            if (!checkboxChecked) {
                ToastUtil.show(getString(2131820786))
                return
            }
            // pendingTarget is set before emitNext, so whatever reacts to the emission sees which
            // button was used.
            pendingTarget = StringDecoder.decode("")
            viewModel.emitNext()
            return
        }
        if (view == binding.secondaryLoginButton) {
            if (!checkboxChecked) {
                ToastUtil.show(getString(2131820786))
                return
            }
            pendingTarget = StringDecoder.decode("")
            viewModel.emitNext()
            return
        }
        if (view == binding.agreementCheck) {
            // The check icon and checkboxChecked are flipped together, so the icon always matches
            // the flag the login buttons read.
            if (checkboxChecked) {
                binding.agreementCheck.setImageResource(2131165478)
                checkboxChecked = false
            } else {
                binding.agreementCheck.setImageResource(2131165406)
                checkboxChecked = true
            }
            return
        }
        if (view == binding.agreementLink) {
            // Each link opens its own decoded address through AdLoader.openLink.
            AdLoader.openLink(this, StringDecoder.decode(""))
            return
        }
        if (view == binding.policyLink) {
            AdLoader.openLink(this, StringDecoder.decode(""))
        }
    }
}
