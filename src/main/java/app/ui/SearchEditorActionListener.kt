/*
 * Handles the editor action key for two screens, chosen by mode. Mode 0 on RobotNationScreen hides
 * the keyboard on IME_ACTION_DONE (6), and other modes on RobotStorehouseScreen run a search on
 * IME_ACTION_SEARCH (3). Unmatched action ids return false so the default handling still runs. A
 * matched search with blank input still returns true and does nothing.
 */
package app.ui

import android.view.KeyEvent
import android.widget.TextView
import base.BaseActivity
import app.base.AppUtils
import app.billing.DialogHelper
import app.billing.PrefKeys
import app.billing.PrefStore
import app.billing.PreferenceEditor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dev.bright.ultra.space.expert.RobotNationScreen
import dev.bright.ultra.space.expert.RobotStorehouseScreen
import java.util.ArrayList

class SearchEditorActionListener(
    private val host: BaseActivity,
    private val mode: Int
) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var result = true
        when (mode) {
            0 -> {
                val nationScreen = host as RobotNationScreen
                if (actionId == 6) {
                    AppUtils.hideKeyboard(nationScreen)
                } else {
                    result = false
                }
            }
            else -> {
                val storehouseScreen = host as RobotStorehouseScreen
                if (actionId == 3) {
                    val text = storehouseScreen.binding.searchInput.text.toString().trim()
                    if (text.isNotEmpty()) {
                        AppUtils.hideKeyboard(storehouseScreen)
                        DialogHelper.showLoading(storehouseScreen)
                        val historyAdapter = storehouseScreen.flexAdapter
                        // The name history is kept as a JSON array under PrefKeys.nameList, and an
                        // empty stored string starts a fresh list instead of being parsed.
                        val saved = PrefStore.getPref(PrefKeys.nameList, "")
                        val nameList = if (saved.isEmpty()) {
                            ArrayList<String>()
                        } else {
                            val gson = Gson()
                            gson.fromJson<ArrayList<String>>(saved, object : TypeToken<ArrayList<String>>() {}.type)!!
                        }
                        // Keeps the newest name first and at most 12 entries
                        if (nameList.isEmpty()) {
                            nameList.add(0, text)
                        } else if (!nameList.contains(text)) {
                            if (nameList.size >= 12) {
                                nameList.removeAt(nameList.size - 1)
                            }
                            nameList.add(0, text)
                        }
                        val editor = PreferenceEditor(0)
                        val key = PrefKeys.nameList
                        val json: String = Gson().toJson(nameList)
                        editor.putString2(key, json)
                        historyAdapter.setItems(nameList)
                        // Visibility 0 is View.VISIBLE, revealing the history header, list and
                        // footer.
                        storehouseScreen.binding.historyHeader.visibility = 0
                        storehouseScreen.binding.historyList.visibility = 0
                        storehouseScreen.binding.historyFooter.visibility = 0
                        // mode is set to 1 and then read back as the page, so every new search
                        // starts from page 1.
                        storehouseScreen.mode = 1
                        val viewModel = storehouseScreen.viewModel
                        val page = storehouseScreen.mode
                        KeyValueRepo.search(viewModel, text, page)
                    }
                } else {
                    result = false
                }
            }
        }
        return result
    }
}
