package ui

// The home screen's view model, which its Java reply handlers name ContentViewModel2.
typealias HomeViewModel = app.ui.ContentViewModel2
