package dev.bright.ultra.space.expert

import app.monitor.TaskOptions

// The popup settings (TaskOptions) under the names the story chat screen sets.

var TaskOptions.anchorView: android.view.View?
    get() = anchor
    set(value) {
        anchor = value
    }

var TaskOptions.dismissOnBackPressed: Boolean
    get() = closeOnBack
    set(value) {
        closeOnBack = value
    }

/** The story popups close themselves once a choice is made; this setting is always on. */
var TaskOptions.autoDismiss: Boolean
    get() = true
    set(@Suppress("UNUSED_PARAMETER") value) {}
