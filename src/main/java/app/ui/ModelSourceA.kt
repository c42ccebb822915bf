package app.ui

// The app language list's row callback (HomeItemAdapter's language rows hand it the picked
// AppNationLangModel); the language screen's NationCallback is one.
interface ModelSourceA : (Any?) -> Any?
