/*
 * Shows a popup with a text field and a submit button. Its views are bound lazily from
 * popupImplView. p() pads the content area by the app's bottom inset and wires the button to
 * submitInput. submitInput hands non-blank, trimmed text to the onSubmit callback.
 */
package app.ui

import android.content.Context
import android.view.View
import app.databinding.PopWindowBinding
import dev.bright.ultra.space.expert.PinkApp
import dev.bright.ultra.space.expert.R

class InputPopupWindow(context: Context, private val onSubmit: (String) -> Unit) : O4.h_2(context) {
    /**
     * Binding happens on first access, so popupImplView must already exist by then; later accesses
     * reuse the same binding.
     */
    private val popWindowBinding: PopWindowBinding by lazy {
        PopWindowBinding.bind(popupImplView)
    }

    companion object {
        const val DEFAULT_MODE = 0

        // Passes the trimmed input on and closes the popup; blank input is ignored
        @JvmStatic
        fun submitInput(popup: InputPopupWindow) {
            val value = popup.popWindowBinding.inputText.getText().toString().trim().toString()
            // For example, "  hi " becomes "hi" and is submitted, while input of only spaces trims
            // to length 0 and the method returns with no effect.
            if (value.length != 0) {
                popup.g()
                popup.onSubmit(value)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_contact
    }

    override fun p() {
        val contentLayout: View = popWindowBinding.contentLayout
        // Only the bottom padding is taken from PinkApp.bottomInset, so the content clears the
        // bottom system area.
        contentLayout.setPadding(
            popWindowBinding.contentLayout.getLeft(),
            popWindowBinding.contentLayout.getTop(),
            popWindowBinding.contentLayout.getRight(),
            PinkApp.bottomInset
        )
        popWindowBinding.submitButton.setOnClickListener { submitInput(this) }
    }
}
