package O1

import android.view.View
import app.ui.HomeItemAdapter

/**
 * A tap on a language row of [HomeItemAdapter]: the row's [model] goes to the adapter's source
 * callback. [kind] 1: an app language row (AppNationLangModel, to the language screen's callback);
 * 3: a story language row (PrivacyLangModel, to its ListUpdateHandler).
 */
class d_2(private val model: Any, private val adapter: HomeItemAdapter, private val kind: Int) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (kind) {
            1, 3 -> (adapter.source as ((Any?) -> Any?)?)?.invoke(model)
            else -> throw IllegalArgumentException("No language row click $kind")
        }
    }
}
