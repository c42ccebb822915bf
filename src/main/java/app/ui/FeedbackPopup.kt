/*
 * Collects feedback. onCreate fills a two-column grid with categories split from the cookie notice
 * of PrivacyCache.coreModel, marks the first one, and wires the submit button to dispatch.
 * dispatch reads the trimmed input and the first marked category. Only when both are non-empty
 * does it dismiss the popup and pass them to the presenter.
 */
package app.ui

import androidx.recyclerview.widget.GridLayoutManager
import app.base.HostActivity
import app.billing.PrivacyCache
import app.databinding.PopupFeedbackBinding
import app.popup.PopupPanel
import strings.StringDecoder
import dev.bright.ultra.space.expert.PinkApp
import dev.bright.ultra.space.expert.R
import dev.bright.ultra.space.expert.akd.ContentFeedbackModel

/**
 * 用户反馈弹窗
 */
class FeedbackPopup constructor(context: HostActivity, private val presenter: MediaSaveCallback) : PopupPanel(context) {

    /**
     * 界面视图绑定封装
     */
    private val binding = lazy { PopupFeedbackBinding.bind(this@FeedbackPopup.contentView) }
    private val popWindowBinding : PopupFeedbackBinding
        get() = binding.value

    // 列表适配器
    lateinit var adapter: ChoiceAdapter

    override fun getImplLayoutId(): Int {
        return R.layout.cxl_feedback_dialog
    }

    override fun onCreate() {
        popWindowBinding.panel.setPadding(
            popWindowBinding.panel.left,
            popWindowBinding.panel.top,
            popWindowBinding.panel.right,
            PinkApp.counterA
        )
        // 提交反馈
        popWindowBinding.submitButton.setOnClickListener { dispatch(this) }
        // 分类列表
        adapter = ChoiceAdapter(2)
        popWindowBinding.list.layoutManager = GridLayoutManager(context, 2)
        popWindowBinding.list.adapter = adapter
        // A null core model or null notice falls back to an empty string, so no categories are
        // shown.
        val notice = PrivacyCache.coreModel?.cookieNotice ?: ""
        val models = mutableListOf<ContentFeedbackModel>()
        if (notice.isNotEmpty()) {
            // 第一项默认选中
            notice.split(StringDecoder.decode("")).forEachIndexed { index, contentFeedbackModel ->
                if (index == 0) {
                    // Kind 1 marks the item that dispatch treats as chosen; if the notice splits
                    // into pieces A and B, A gets kind 1 and B gets kind 0.
                    models.add(ContentFeedbackModel(contentFeedbackModel, 1))
                } else {
                    models.add(ContentFeedbackModel(contentFeedbackModel, 0))
                }
            }
        }
        adapter.submitItems(models)
    }

    companion object {
        /**
         * 提交反馈
         */
        @JvmStatic
        fun dispatch(h: FeedbackPopup) {
            val content = h.popWindowBinding.input.text.toString().trim().toString()
            if (content.isEmpty()) {
                return
            }
            // With an empty list no item has kind 1, so submitting returns here without dismissing
            // the popup.
            val kind = (h.adapter.items as List<ContentFeedbackModel>).firstOrNull { model -> model.kind == 1 }?.message ?: ""
            if (kind.isEmpty()) {
                return
            }
            // The popup is dismissed before the presenter is called, so it is already closed by
            // the time the callback runs.
            h.dismiss()
            h.presenter.invoke(content, kind)
        }
    }
}
