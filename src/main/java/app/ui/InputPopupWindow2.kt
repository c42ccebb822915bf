/*
 * Popup for editing model.inputText. bindContent fills the input with that text, puts the cursor
 * at its end and takes bottom padding from PinkApp.counterA. submitInput trims the entered text
 * and ignores it when empty; otherwise it dismisses the popup and passes the text and the model to
 * listener.
 */
package app.ui

import android.content.Context
import app.databinding.InputPopupBinding
import app.popup.InputPopupWindowBase
import dev.bright.ultra.space.expert.PinkApp
import dev.bright.ultra.space.expert.model.YourStoryListModel

class InputPopupWindow2(
    context: Context,
    private val model: YourStoryListModel,
    private val listener: MediaSaveCallback
) : InputPopupWindowBase(context) {

    companion object {
        const val TYPE_INPUT = 0

        fun submitInput(popup: InputPopupWindow2) {
            val text = popup.popWindingViews.inputEdit.text.toString().trim()
            // Whitespace-only input such as "   " trims to empty, so the popup stays open and the
            // listener is not called.
            if (text.isEmpty()) {
                return
            }
            popup.dismiss()
            popup.listener.invoke(text, popup.model)
        }
    }

    private val viewsLazy = lazy(androidx.activity.d_2(this, 13))

    private val popWindingViews: InputPopupBinding
        get() = viewsLazy.value as InputPopupBinding

    override fun bindContent() {
        val skuList = popWindingViews.contentView
        val paddingStart = popWindingViews.contentView.left
        val paddingTop = popWindingViews.contentView.top
        val paddingEnd = popWindingViews.contentView.right
        val paddingBottom = PinkApp.counterA
        skuList.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
        val editInput = popWindingViews.inputEdit
        editInput.setText(model.inputText)
        // Selection at the text length puts the cursor after the last character, e.g. position 5
        // for "hello".
        editInput.setSelection(editInput.text.length)
        popWindingViews.closeButton.setOnClickListener(ClickActionListener(this, 0))
        popWindingViews.confirmButton.setOnClickListener(ClickActionListener(this, 1))
    }

    override fun getImplLayoutId(): Int {
        return 2131427408
    }
}
