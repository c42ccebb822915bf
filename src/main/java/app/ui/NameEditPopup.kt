package app.ui

import android.content.Context
import androidx.activity.d_2
import app.popup.BasePopup
import app.strings.StringSearch
import app.util.ToastUtil
import binding.NameEditBinding
import dev.bright.ultra.space.expert.R

/**
 * Popup that edits a name: shows [name] in the input; save closes it and hands the trimmed new
 * name to [onSave] (an empty one is refused with a toast).
 */
class NameEditPopup(
    context: Context,
    private val name: String?,
    private val onSave: (String) -> Unit
) : BasePopup(context) {

    private val bindingLazy = lazy(d_2(this, 24))

    private val binding: NameEditBinding
        get() = bindingLazy.value as NameEditBinding

    override fun getImplLayoutId(): Int = R.layout.popup_name_edit

    override fun bindViews() {
        if (!name.isNullOrEmpty()) {
            binding.nameInput.setText(name)
            binding.nameInput.setSelection(name.length)
        }
        binding.saveButton.setOnClickListener {
            val value = StringSearch.trimText(binding.nameInput.text.toString()).toString()
            if (value.isEmpty()) {
                ToastUtil.show(context.getString(R.string.input_hint))
            } else {
                dismiss()
                onSave.invoke(value)
            }
        }
    }
}
