/*
 * A TextWatcher shared by three owners, chosen by kind. 0 filters the RobotNationScreen language
 * list as the user types, and 1 toggles the RobotStorehouseScreen search views. Any other value
 * forwards afterTextChanged to a TextInputLayout. target is cast per kind, so it must be the
 * matching type. Only onTextChanged and afterTextChanged do any work; the other overrides and
 * private helpers have empty bodies.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import com.google.android.material.textfield.TextInputLayout
import dev.bright.ultra.space.expert.RobotNationScreen
import dev.bright.ultra.space.expert.RobotStorehouseScreen
import dev.bright.ultra.space.expert.model.PrivacyLangModel

class SearchTextWatcher(val target: KeyEvent.Callback, val kind: Int) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        when (kind) {
        }
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> {
                val s = charSequence
                val screen = target as RobotNationScreen
                val languages = screen.languages
                // Null or empty text restores the full list and hides the clear button (8 is GONE,
                // 0 is VISIBLE).
                if (s == null || s.length == 0) {
                    screen.binding.clearButton.setVisibility(8)
                    screen.adapter.submitList(languages)
                } else {
                    screen.binding.clearButton.setVisibility(0)
                    val adapter = screen.adapter
                    val text = s.toString()
                    // Filtering builds a new list instead of changing languages, so the full list
                    // is still there to restore when the text is cleared.
                    val destination = ArrayList<PrivacyLangModel>()
                    for (element in languages) {
                        if (O5.k_2.H(element.setSafeLanguage(), text, true) || O5.k_2.H(element.countryCode(), text, true)) {
                            destination.add(element)
                        }
                    }
                    adapter.submitList(destination)
                }
                return
            }
            1 -> {
                val s = charSequence
                val screen = target as RobotStorehouseScreen
                // Clearing the text returns to the initial view and hides both the results and the
                // empty view, while non-empty text changes nothing here except showing the clear
                // button.
                if (s == null || s.length == 0) {
                    screen.binding.clearButton.setVisibility(8)
                    screen.binding.initialView.setVisibility(0)
                    screen.binding.resultList.setVisibility(8)
                    screen.binding.emptyView.setVisibility(8)
                } else {
                    screen.binding.clearButton.setVisibility(0)
                }
                return
            }
            else -> return
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        when (kind) {
            // Kinds 0 and 1 do nothing after the change because their work happens in
            // onTextChanged.
            0, 1 -> {
            }
            else -> {
                // For the fallback kind, target must be a TextInputLayout, or this cast throws.
                val layout = target as TextInputLayout
                layout.u(!layout.N0, false)
                if (layout.isCounterEnabled) {
                    layout.n(editable)
                }
                if (layout.G) {
                    layout.v(editable)
                }
            }
        }
    }

    private fun onTextInserted(start: Int, before: Int, count: Int, text: CharSequence?) {
    }

    private fun onTextRemoved(start: Int, before: Int, count: Int, text: CharSequence?) {
    }

    private fun onTextEdited(start: Int, before: Int, count: Int, text: CharSequence?) {
    }

    private fun onTextReplaced(start: Int, before: Int, count: Int, text: CharSequence?) {
    }

    private fun notifyEditableChanged(editable: Editable) {
    }

    private fun notifyEditableReset(editable: Editable) {
    }
}
