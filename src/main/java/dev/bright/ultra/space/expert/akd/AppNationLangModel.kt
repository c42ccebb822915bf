package dev.bright.ultra.space.expert.akd

data class AppNationLangModel(
    var nation: String = "",
    var language: String = "",
    var displayName: String = "",
    var position: Int = 0
) {
    val a941190aeaeeb90829e65ffeeb58d924a: Int get() = position

    // The app language screen's names: the language code, and the selected mark (1 = selected) kept in position.
    fun getLanguageCode(): String = language

    fun setSelected(selected: Int) {
        position = selected
    }
}
