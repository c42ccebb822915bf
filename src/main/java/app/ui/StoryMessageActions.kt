package app.ui

// The message actions of the story chat's popup (see PopupButtonListener), under the names it uses.

/** Deleting a message of the story (deleteHerStory). */
typealias ViewModelLauncher = SaveStoryCountCoroutine

/** Translating a message of the story (translateStory). */
typealias StoryClickCoroutine = StoryRequest
