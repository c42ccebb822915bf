package dev.bright.ultra.space.expert

import android.os.Bundle
import android.view.View
import androidx.activity.n_2
import androidx.core.view.ViewCompat
import app.billing.DialogHelper
import app.databinding.ViewBindingBase
import app.ui.AppCallbackHandler
import app.ui.LambdaObserver
import app.ui.PasswordPopup
import app.ui.PinkSetInitializer
import app.ui.PinkSetSearchAction
import app.ui.StatusViewModel2
import app.util.ToastUtil
import base.BaseActivity

/**
 * Account settings (opened from the me tab): binds an email with a password, sets a new password,
 * abandons the bound email, clears the caches. The requests run in the view model; their replies come back here.
 */
class PinkSetScreen : BaseActivity(), View.OnClickListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val bindingLazy: Lazy<Any> = lazy(PinkSetInitializer(this, 0))
    val viewModelLazy: Lazy<Any> = lazy(PinkSetInitializer(this, 1))

    val binding: ViewBindingBase
        get() = bindingLazy.value as ViewBindingBase

    val viewModel: StatusViewModel2
        @JvmName("viewModelValue") get() = viewModelLazy.value as StatusViewModel2

    fun getViewModel(): StatusViewModel2 = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        n_2.a(this)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, AppCallbackHandler(3))

        binding.backButton.setOnClickListener(this)
        binding.emailLayout.setOnClickListener(this)
        binding.passwordLayout.setOnClickListener(this)
        binding.abandonText.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)

        val showText = LambdaObserver { text ->
            DialogHelper.dismissDialog()
            ToastUtil.show(text as? CharSequence)
        }
        // Failure texts of the three requests
        viewModel.firstMutable.e(this, showText)
        viewModel.errorMessage.e(this, showText)
        // The email was bound, the password was set, the email was abandoned: the reply's text
        viewModel.secondMutable.e(this, showText)
        viewModel.thirdMutable.e(this, showText)
        viewModel.fourthMutable.e(this, showText)
    }

    override fun onClick(view: View) {
        when (view) {
            binding.backButton -> finish()
            // Bind an email: the popup asks for the email and a password
            binding.emailLayout -> PasswordPopup(this, PinkSetSearchAction(this, 0)).show()
            // Set a new password
            binding.passwordLayout -> PasswordPopup(this, PinkSetSearchAction(this, 1)).show()
            // Abandon the bound email
            binding.abandonText -> PinkSetInitializer(this, 3).invoke()
            // Clear the caches
            binding.titleText -> PinkSetInitializer(this, 2).invoke()
        }
    }
}
