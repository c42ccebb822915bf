/*
 * A popup on PinkSetScreen that collects an account and password and passes both to a callback
 * once they pass validation. If UiStateHolder holds an error text, initViews locks both inputs,
 * hides the confirm button and toggle, and shows the error in the account field. The confirm
 * button and the visibility toggle each get an OptionClickListener, with modes 0 and 1.
 */
package app.ui

import android.graphics.Color
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.d_2
import app.billing.UiStateHolder
import binding.PasswordPopupBinding as PopWindowBinding
import app.popup.BasePopup
import app.strings.StringSearch
import app.text.StringCodec
import app.util.ToastUtil
import dev.bright.ultra.space.expert.PinkApp
import dev.bright.ultra.space.expert.PinkSetScreen
import dev.bright.ultra.space.expert.R
import java.util.regex.Pattern

internal class PasswordPopup(screen: PinkSetScreen, private val callback: PinkSetSearchAction) : BasePopup(screen) {

    /**
     * True while the password is shown as plain text. It starts false and flips only when the
     * toggle runs with a non-empty password.
     */
    private var passwordVisible = false

    /**
     * The binding is built once on first access and reused by every later read of
     * popWindowBinding.
     */
    private val popWindowBindingLazy = lazy(d_2(this, 6))

    private val popWindowBinding: PopWindowBinding
        get() = popWindowBindingLazy.value as PopWindowBinding

    companion object {
        const val INITIAL_MODE = 0

        /**
         * Checks the trimmed input in order: empty account, account not matching the pattern,
         * empty password, then password length. Only the first failing check shows a toast. The
         * popup closes and calls back only when the password has at least six characters; for
         * example "abc123" passes, while "abc12" gets the length message.
         */
        @JvmStatic fun submit(b: PasswordPopup) {
            val account = StringSearch.trimText(b.popWindowBinding.accountInput.text.toString()).toString()
            if (account.length == 0) {
                ToastUtil.show(b.context.getString(R.string.view_edit_text_ext_0000000021))
            } else if (account.length <= 0 || !Pattern.matches((""), account)) {
                ToastUtil.show(b.context.getString(R.string.view_edit_text_ext_0000000023))
            } else {
                val password = StringSearch.trimText(b.popWindowBinding.passwordInput.text.toString()).toString()
                if (password.length == 0) {
                    ToastUtil.show(b.context.getString(R.string.view_original_password_set)
                            .toString())
                } else if (password.length >= 6) {
                    b.dismiss()
                    // Dismissing first means the popup is already closed when the callback runs.
                    b.callback.invoke(account, password)
                } else {
                    ToastUtil.show(b.context.getString(R.string.view_original_password_set_ext)
                            .toString())
                }
            }
        }

        /**
         * An empty password leaves everything unchanged. Otherwise it flips the flag, icon and
         * transformation method, writes back the trimmed text so surrounding spaces are dropped,
         * and moves the cursor to the end of that text.
         */
        @JvmStatic fun togglePasswordVisibility(b: PasswordPopup) {
            val password = StringSearch.trimText(b.popWindowBinding.passwordInput.text.toString()).toString()
            if (password.length == 0) {
                return
            }

            if (b.passwordVisible) {
                b.passwordVisible = false
                b.popWindowBinding.passwordToggle.setImageResource(R.drawable.post_star_out_8)
                b.popWindowBinding.passwordInput.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                b.passwordVisible = true
                b.popWindowBinding.passwordToggle.setImageResource(R.drawable.post_star_in_8)
                b.popWindowBinding.passwordInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }

            b.popWindowBinding.passwordInput.setText(password)
            b.popWindowBinding.passwordInput.setSelection(password.length)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.act_pink_set_0000000018

    override fun initViews() {
        popWindowBinding.contentLayout.setPadding(
            popWindowBinding.contentLayout.left,
            popWindowBinding.contentLayout.top,
            popWindowBinding.contentLayout.right,
            PinkApp.counterA)
        // A null error value counts the same as an empty one, so the inputs stay editable.
        val safeGetError = UiStateHolder.errorTextData.value as String? ?: ""
        if (safeGetError.length > 0) {
            popWindowBinding.confirmButton.isEnabled = false
            popWindowBinding.confirmButton.visibility = View.GONE
            popWindowBinding.accountInput.isEnabled = false
            popWindowBinding.accountInput.setTextColor(Color.parseColor(StringCodec.decode("")))
            popWindowBinding.accountInput.setText(safeGetError)
            popWindowBinding.passwordInput.isEnabled = false
            popWindowBinding.passwordInput.setTextColor(Color.parseColor(StringCodec.decode("")))
            popWindowBinding.passwordInput.setText(StringCodec.decode(""))
            popWindowBinding.passwordToggle.visibility = View.GONE
        }

        popWindowBinding.confirmButton.setOnClickListener(OptionClickListener(this, INITIAL_MODE))
        popWindowBinding.passwordToggle.setOnClickListener(OptionClickListener(this, 1))
    }
}
