/*
 * A settings screen that draws edge to edge with light system bar icons and reads an integer index
 * from its launching intent. It shows a stored preference in a text field and routes clicks from
 * eight views to a single onClick. That handler closes the screen, opens two other screens, flips
 * a toggle mirrored into shared state, and shows a dialog. View-model streams and shared purchase
 * data are observed from onCreate, and onDestroy resets the shared purchase value.
 */
package dev.bright.ultra.space.expert

import actions.IntArgAction
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.n_2
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.M_2
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import app.billing.PrefKeys
import app.billing.PrefStore
import app.billing.UiStateHolder
import app.callback.MultiCallback
import com.google.android.gms.internal.ads.g
import databinding.SettingsBinding
import app.ui.LambdaObserver
import app.ui.SaveInfoViewModel
import ui.SessionSettingsAction
import app.ui.SessionSettingsCallback
import app.ui.StoryDialogs
import strings.StringDecoder

class UserSessionSettingsScreen : BaseActivity(), View.OnClickListener {

    /**
     * Inflated on first access without synchronization, so it must only be touched from the main
     * thread; setContentView in onCreate is the first use.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        SettingsBinding.inflate(layoutInflater)
    }

    /**
     * The provider is scoped to this activity, so the same view model instance outlives
     * configuration changes.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[SaveInfoViewModel::class.java]
    }

    var selectedIndex = 0

    /**
     * Starts false for every new instance and is not saved in the bundle; only the toggle branch
     * of onClick changes it.
     */
    private var isToggled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        n_2.a(this)
        setContentView(binding.a)
        // The transparent navigation bar and the light-appearance flags below go together, so the
        // system draws dark icons over the content.
        window.navigationBarColor = Color.TRANSPARENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            g.i(window)
        }
        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = true
        insetsController.isAppearanceLightNavigationBars = true
        ViewCompat.setOnApplyWindowInsetsListener(binding.e, MultiCallback(this, 18))
        // getIntExtra yields 0 when the key is absent, and the elvis covers a null intent, so the
        // index is 0 in both cases.
        selectedIndex = intent?.getIntExtra(StringDecoder.decode(""), 0) ?: 0
        binding.l.setText(PrefStore.getPref(PrefKeys.prefKeyRegionCode, ""))

        // All eight views share this listener, and onClick tells them apart by identity, so a view
        // added here also needs a branch there.
        binding.f.setOnClickListener(this)
        binding.h.setOnClickListener(this)
        binding.g.setOnClickListener(this)
        binding.d.setOnClickListener(this)
        binding.k.setOnClickListener(this)
        binding.b.setOnClickListener(this)
        binding.j.setOnClickListener(this)
        binding.i.setOnClickListener(this)

        viewModel.loadingState.e(this, LambdaObserver(IntArgAction(17), 12))
        viewModel.infoState.e(this, LambdaObserver(IntArgAction(18), 12))
        viewModel.errorState.e(this, LambdaObserver(IntArgAction(19), 12))
        @Suppress("UNCHECKED_CAST") UiStateHolder.purchaseData.e(this, LambdaObserver(SessionSettingsCallback(this, 1) as (Any?) -> Any?, 12))
    }

    override fun onClick(v: View?) {
        // Any view that matches no branch, including null, falls through and nothing happens.
        when (v) {
            binding.f -> finish()
            binding.h, binding.g -> {
                // these views have no click action
            }

            binding.d -> {
                // A missing extra or a null intent becomes an empty list, so the next screen
                // always receives the extra.
                val arrayList: ArrayList<Parcelable> = intent?.getParcelableArrayListExtra<Parcelable>(StringDecoder.decode("")) ?: ArrayList()
                val intent = Intent()
                intent.setClass(this, StoryStyleShopScreen::class.java)
                intent.putExtra(StringDecoder.decode(""), arrayList)
                startActivity(intent)
            }

            binding.k -> {
                startActivity(Intent(this, RobotNationScreen::class.java))
            }

            binding.b -> {
                // The flag, the icon and the shared alert value change together. For example, a
                // first tap from false sets true, shows ic_toggle_on and pushes true.
                if (isToggled) {
                    isToggled = false
                    binding.c.setImageResource(R.drawable.ic_toggle_off)
                    UiStateHolder.alert.h(false)
                } else {
                    isToggled = true
                    binding.c.setImageResource(R.drawable.ic_toggle_on)
                    UiStateHolder.alert.h(true)
                }
            }

            binding.j -> {
                StoryDialogs.showDialogWithDefaults(5, 32, SessionSettingsAction(this, 2), this)
            }

            binding.i -> {
                M_2.f(this, SessionSettingsCallback(this, 0))
            }
        }
    }

    override fun onDestroy() {
        StringDecoder.decode("")
        // The shared purchase value is reset before the superclass tears the activity down.
        UiStateHolder.purchase.h("")
        super.onDestroy()
    }
}
