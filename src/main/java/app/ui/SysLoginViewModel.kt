package app.ui

// The sign-in screen's view model is the counter model that its provider makes.
typealias SysLoginViewModel = CounterViewModel
