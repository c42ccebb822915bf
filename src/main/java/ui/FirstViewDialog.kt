package ui

import android.content.Context
import android.view.Gravity
import dev.bright.ultra.space.expert.R
import popup.TaskRunner

/**
 * The album screen's first-visit guide: a full-window layer over the pictures ([R.layout.popup_album_guide]);
 * a tap anywhere on it closes it. The screen shows it once and remembers that it did.
 */
class FirstViewDialog(context: Context) : TaskRunner(context, Gravity.CENTER) {

    override fun getImplLayoutId(): Int = R.layout.popup_album_guide

    override fun onCreate() {
        popupImplView.setOnClickListener { dismiss() }
    }
}
