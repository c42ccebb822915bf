package dev.bright.ultra.space.expert

import android.os.Bundle
import android.view.View
import androidx.activity.n_2
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.lifecycle.M_2
import app.billing.DialogHelper
import app.billing.UiStateHolder
import app.callback.MultiCallback
import app.ui.AppCallbackHandler
import app.ui.LambdaObserver
import app.ui.MessageViewModel
import app.ui.PinkProfilesCallback
import app.ui.PinkProfilesCallback2
import app.ui.PinkProfilesProvider
import app.ui.ThemeSelectPopup
import app.util.ToastUtil
import base.BaseActivity
import bindings.PinkProfilesBinding

/**
 * Profile editor (opened from the me tab): shows the user's avatar, name and type; a new avatar is
 * picked from the gallery and uploaded, a new name or type is saved on the server at once.
 */
class PinkProfilesScreen : BaseActivity(), View.OnClickListener {

    companion object {
        const val DEFAULT_INDEX = 0
        const val REQUEST_CODE = 0
    }

    val bindingLazy: Lazy<Any?> = lazy(PinkProfilesProvider(this, 1))
    val viewModelHolder: Lazy<Any?> = lazy(PinkProfilesProvider(this, 0))

    val binding: PinkProfilesBinding
        get() = bindingLazy.value as PinkProfilesBinding

    val viewModel: MessageViewModel
        get() = viewModelHolder.value as MessageViewModel

    @JvmField var currentName: String = ""
    @JvmField var currentType: Int = 0

    // Gallery picker; the picked image is copied and uploaded by the callback.
    private val imagePicker = registerForActivityResult(ActivityResultContracts.GetContent(), MultiCallback(this, 0))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        n_2.a(this)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, AppCallbackHandler(2))

        // What the user has now: name, type (UiStateHolder keeps the last saved values)
        PinkProfilesCallback(this, 1).invoke(UiStateHolder.message.d() ?: "")
        PinkProfilesCallback(this, 3).invoke(UiStateHolder.subtitle.d() ?: 0)

        binding.avatarView.setOnClickListener(this)
        binding.nameView.setOnClickListener(this)
        binding.statusView.setOnClickListener(this)

        viewModel.saveInfo.e(this, LambdaObserver { saved ->
            DialogHelper.dismissDialog()
            if (saved != null) {
                PinkProfilesCallback(this, 1).invoke(UiStateHolder.message.d() ?: currentName)
                PinkProfilesCallback(this, 3).invoke(UiStateHolder.subtitle.d() ?: currentType)
            }
        })
        val showText = LambdaObserver { message ->
            DialogHelper.dismissDialog()
            ToastUtil.show(message as? CharSequence)
        }
        viewModel.text.e(this, showText)
        viewModel.liveStatus.e(this, showText)
    }

    override fun onClick(view: View) {
        when (view) {
            // A gallery image becomes the avatar
            binding.avatarView -> imagePicker.launch("image/*")
            // A new name is saved at once
            binding.nameView -> M_2.f(this) { name ->
                if (name != currentName) {
                    PinkProfilesCallback2(this, 0).invoke(name, true)
                }
            }
            // A new type is saved once picked
            binding.statusView -> ThemeSelectPopup(this, currentType, PinkProfilesCallback2(this, 1)).show()
        }
    }
}
