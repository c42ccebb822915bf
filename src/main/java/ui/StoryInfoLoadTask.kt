package ui

/** Loads the story chat's header (getMoreInformation) for a story and parallel world into its view model. */
typealias StoryInfoLoadTask = app.ui.ParallelWorldSync
