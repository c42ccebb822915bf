/*
 * Collects the old password and a new one typed twice, and reports them only after local checks
 * pass. bindListeners gives the three views ClickHandler2 listeners with indices 0, 1 and 2. The
 * static companion methods take the popup as an argument and read its private binding and two
 * visibility flags. Nothing is sent from here: the caller's onSubmit does the work once the popup
 * has closed.
 */
package app.ui

import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.d_2
import app.popup.BasePopup
import app.strings.StringSearch
import app.util.ToastUtil
import binding.PasswordChangeBinding
import dev.bright.ultra.space.expert.R

/**
 * Popup that changes the account password: the old password, the new one and the new one again.
 * Save checks that none is empty and that the two new ones match, then closes and hands the old
 * and the new password to [onSubmit]. The two image buttons show or hide the new passwords
 * ([ClickHandler2] 1 and 2; 0 is save).
 */
class PasswordChangePopup(context: Context, private val onSubmit: (String, String) -> Unit) : BasePopup(context) {

    /**
     * Both flags start false, so both new-password fields open masked; each toggle flips its flag
     * before redrawing.
     */
    private var firstVisible = false

    private var secondVisible = false

    private val bindingLazy = lazy(d_2(this, 25))

    private val binding: PasswordChangeBinding
        get() = bindingLazy.value as PasswordChangeBinding

    override fun getImplLayoutId(): Int = R.layout.popup_password_change

    override fun bindListeners() {
        binding.saveButton.setOnClickListener(ClickHandler2(this, 0))
        binding.closeButton.setOnClickListener(ClickHandler2(this, 1))
        binding.checkImage.setOnClickListener(ClickHandler2(this, 2))
    }

    companion object {

        @JvmStatic
        fun onSubmitClick(popup: PasswordChangePopup) {
            val binding = popup.binding
            // All three fields go through StringSearch.trimText, so the empty and match checks see
            // trimmed text, and the trimmed values are what onSubmit receives.
            val old = StringSearch.trimText(binding.oldPasswordInput.text.toString()).toString()
            val password = StringSearch.trimText(binding.passwordInput.text.toString()).toString()
            val confirm = StringSearch.trimText(binding.confirmPasswordInput.text.toString()).toString()
            if (old.isEmpty() || password.isEmpty() || confirm.isEmpty()) {
                ToastUtil.show(popup.context.getString(R.string.input_hint))
                return
            }
            // Reached only when all three fields are filled. For example, new "abc" with confirm
            // "abd" toasts and leaves the popup open. Old and new are never compared with each
            // other.
            if (password != confirm) {
                ToastUtil.show(popup.context.getString(R.string.view_original_password_set_ext))
                return
            }
            // Dismissed first, so onSubmit runs with the popup already closed.
            popup.dismiss()
            popup.onSubmit.invoke(old, password)
        }

        @JvmStatic
        fun toggleFirstPassword(popup: PasswordChangePopup) {
            popup.firstVisible = !popup.firstVisible
            // The first new-password field's visibility icon is drawn on closeButton.
            show(popup.binding.passwordInput, popup.binding.closeButton, popup.firstVisible)
        }

        @JvmStatic
        fun toggleSecondPassword(popup: PasswordChangePopup) {
            popup.secondVisible = !popup.secondVisible
            show(popup.binding.confirmPasswordInput, popup.binding.checkImage, popup.secondVisible)
        }

        private fun show(input: EditText, toggle: ImageView, visible: Boolean) {
            val text = input.text.toString()
            input.transformationMethod = if (visible) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
            toggle.setImageResource(if (visible) R.drawable.post_star_in_8 else R.drawable.post_star_out_8)
            // The text was read before the transformation changed, so the cursor can be put back
            // at its end.
            input.setSelection(text.length)
        }
    }
}
