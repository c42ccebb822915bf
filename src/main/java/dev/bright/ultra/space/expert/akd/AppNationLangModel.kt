package dev.bright.ultra.space.expert.akd

data class AppNationLangModel(
    var nation: String = "",
    var language: String = "",
    var displayName: String = "",
    var position: Int = 0
) {
    val a941190aeaeeb90829e65ffeeb58d924a: Int get() = position
    // The language row's two texts under the names the language list reads: the shown name and the nation.
    val a5747fa0d0e4284ef139a6751873ae6c0: String get() = displayName
    val a5defdf69d0efd864b06c8d099a5adb13: String get() = nation

    // The app language screen's names: the language code, and the selected mark (1 = selected) kept in position.
    fun getLanguageCode(): String = language

    fun setSelected(selected: Int) {
        position = selected
    }
}
