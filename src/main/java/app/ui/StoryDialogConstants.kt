package app.ui

/** Constants of the story screens' dialogs (see [StoryDialogs]); DEFAULT_ID is the default dialog kind. */
object StoryDialogConstants {
    const val DEFAULT_ID: Int = 0
}
