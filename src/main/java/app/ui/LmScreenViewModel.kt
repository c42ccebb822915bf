package app.ui

// The membership screen's view model is the status model that its provider makes.
typealias LmScreenViewModel = StatusViewModel
