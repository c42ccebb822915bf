package app.ui

// The story chat view model's loads under the names ContentViewModel uses.

/** Loads a page of the story (getYourStory) for a story and parallel world, from the page cursor. */
typealias ReloadItemsCoroutine = BuildRequestCoroutine

/** Loads the currency offer (getBlueHexagonData). */
typealias RefreshCoroutine = DataLoadCoroutine

/** Has the server check a purchase (getBlueHexagonProduct). */
typealias RunActionCoroutine = ConnectCoroutine
