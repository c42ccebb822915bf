package app.ui

/**
 * The story screens' dialogs: the choice dialog (showDialogFull, showDialogWithDefaults) and the
 * reward popup (showPopup) of [MixedUtils]; StoryDialogs(kind) is a MixedUtils of that kind.
 */
typealias StoryDialogs = MixedUtils
