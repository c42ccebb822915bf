package dev.bright.ultra.space.expert.utils.ajbhbf

data class PinkUserModel(
    val firstName: String = "",
    val lastName: String = "",
    val age: Int = 0,
    val heightCm: Int = 0,
    val city: String = "",
    val streetNumber: Int = 0,
    val street: String = "",
    val weightKg: Int = 0,
    val waistCm: Int = 0,
    val active: Boolean = false,
    val verified: Boolean = false,
    val score: Int = 0
) {
    val a6051268357ab602834d415d56050d6ab: Int get() = weightKg
    val a38e7494924b958311c16ae50512c60ee: Int get() = heightCm
}
