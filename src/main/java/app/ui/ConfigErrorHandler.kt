package app.ui

// Failure step of the server config replies: DispatchStringLambda 0, the app language config
// refresh (refreshConfig) was refused: the refresh ends and its message goes to the screen.
typealias ConfigErrorHandler = DispatchStringLambda
