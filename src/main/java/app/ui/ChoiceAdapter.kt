package app.ui

/** The popups' name for the list adapter whose int picks the row kind (see [MultiTypeAdapter]). */
typealias ChoiceAdapter = MultiTypeAdapter
