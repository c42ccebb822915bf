package app.ui

// The story settings screen's view model is the save-info model: loading, info and error states.
typealias RobotContentViewModel = SaveInfoViewModel

// Restarting the story from the settings screen runs the restart request coroutine.
typealias SessionSettingsJob = BillingIntSaveCoroutine
