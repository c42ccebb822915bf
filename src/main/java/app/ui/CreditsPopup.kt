/*
 * Shows a popup of choices. onCreate pads the panel, shows the current credit count and fills a
 * three-column grid with the given items. Each tapped item is forwarded to onItemSelected. The
 * view binding is created lazily from contentView, and within this class it is only used from
 * onCreate, after the layout from getImplLayoutId has been inflated.
 */
package app.ui

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import app.billing.UiStateHolder
import app.databinding.PopupCreditsBinding
import app.popup.PopupPanel
import dev.bright.ultra.space.expert.PinkApp
import dev.bright.ultra.space.expert.R

/**
 * 支付界面弹窗
 */
class CreditsPopup(context: Context, private val items: List<Any>, val onItemSelected: (Any) -> Unit) : PopupPanel(context) {

    /**
     * 界面视图绑定封装
     */
    private val binding = lazy { PopupCreditsBinding.bind(this@CreditsPopup.contentView) }
    private val popWindowBinding : PopupCreditsBinding
        get() = binding.value

    // 列表适配器
    lateinit var adapter: ChoiceAdapter

    override fun getImplLayoutId(): Int {
        return R.layout.cxl_credits_dialog
    }

    override fun onCreate() {
        // The bottom padding is set to PinkApp.counterA; the other three arguments come from the
        // panel's current left, top and right values.
        popWindowBinding.panel.setPadding(
            popWindowBinding.panel.left,
            popWindowBinding.panel.top,
            popWindowBinding.panel.right,
            PinkApp.counterA
        )
        // When counterData.d() returns null, the label shows 0.
        popWindowBinding.creditsText.text = (UiStateHolder.counterData.d() ?: DEFAULT_VALUE).toString()
        popWindowBinding.list.layoutManager = GridLayoutManager(context, 3)
        adapter = ChoiceAdapter(0)
        popWindowBinding.list.adapter = adapter
        adapter.submitItems(items)
        // The click callback is attached after the items are submitted and only forwards the
        // tapped item.
        adapter.onItemClick = { item ->
            onItemSelected(item)
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
