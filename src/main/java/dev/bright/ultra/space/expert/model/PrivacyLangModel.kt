package dev.bright.ultra.space.expert.model

data class PrivacyLangModel(var position:Int=0,
                         var title:String="",
                         var subtitle:String="",
                         var type: Int=0,
                         var description:String=""
)
{
    // The language entry under the names its list, search and picker use: the name (title), the second
    // text (subtitle), the language code (description) and the selected mark (type, 1 = selected).
    val a8a6312b528e78affda07ea2c0d339712: String get() = title
    fun setSafeLanguage(): String = title
    val a413ae10dcf7d36f94090d909afd6873d: String get() = subtitle
    fun countryCode(): String = subtitle
    var code: String get() = description; set(value) { description = value }
    fun countryExtra(): String = description
    var isSelected: Int get() = type; set(value) { type = value }
    val a941190aeaeeb90829e65ffeeb58d924a: Int get() = type
    fun setInvalidAppPackage(selected: Int) { type = selected }
}
