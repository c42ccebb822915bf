package insets

// The insets listeners of the image album (9) and the membership offer (10) are the first commit's
// MultiCallback kinds 9 and 10 (the title bar kept clear of the status bar).
typealias ScreenInsetsListener = app.callback.MultiCallback
