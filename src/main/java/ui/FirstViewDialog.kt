package ui

// The album screen's first-visit guide is the first commit's AlbumPopupWindow (made for that screen).
typealias FirstViewDialog = app.ui.AlbumPopupWindow
