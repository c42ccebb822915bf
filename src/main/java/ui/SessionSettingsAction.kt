package ui

// Confirmed actions of the story settings screen: SettingsViewFactory 2 starts the story again from
// the beginning (letTheStoryBeginFromTheBeginning) for the story the screen was opened for.
typealias SessionSettingsAction = app.ui.SettingsViewFactory
