package app.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import popup.TaskRunner

/**
 * The popup base under the name most screens use (see [TaskRunner]). The screens name the hook
 * that fills the views in on creation in several ways (setupViews, initViews, bindViews,
 * bindContent, onPrepareView, bindListeners, startShakeAnimation); each overrides one, and all
 * run once after the layout is inflated. [contentView] is the inflated layout.
 */
abstract class BasePopup @JvmOverloads constructor(
    context: Context,
    gravity: Int = Gravity.CENTER
) : TaskRunner(context, gravity) {

    val contentView: View
        get() = popupImplView

    override fun onCreate() {
        setupViews()
        initViews()
        bindViews()
        bindContent()
        onPrepareView()
        bindListeners()
        startShakeAnimation()
    }

    open fun setupViews() {}

    open fun initViews() {}

    open fun bindViews() {}

    open fun bindContent() {}

    open fun onPrepareView() {}

    open fun bindListeners() {}

    open fun startShakeAnimation() {}
}
