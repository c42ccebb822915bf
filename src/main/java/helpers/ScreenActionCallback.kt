package helpers

/** The story chat screen's row listener (kind 23) under the name the screen uses. */
typealias ScreenActionCallback = app.bridge.LongPressCallback
