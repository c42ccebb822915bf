package app.billing

// The preference keys under the name most screens use: they are UserPrefs.
typealias PrefKeys = UserPrefs
