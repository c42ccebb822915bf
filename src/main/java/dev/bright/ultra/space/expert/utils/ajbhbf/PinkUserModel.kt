/*
 * Holds a person-style record whose twelve constructor properties each default to an empty string,
 * zero or false, so an instance can be built with no arguments. Two hashed getters return weightKg
 * and heightCm. The body also declares reply fields, each paired with a hashed getter that returns
 * it.
 */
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
    /**
     * Each hashed getter is computed on every read and returns another property, weightKg here and
     * heightCm next, so it can never differ from that property.
     */
    val a6051268357ab602834d415d56050d6ab: Int get() = weightKg
    val a38e7494924b958311c16ae50512c60ee: Int get() = heightCm

    // Values of the reply that the settings callers read (readable name = Gson key; hashed name = same value).
    val counter: Int = 0
    val loading: Boolean = false
    val ready: Boolean = false
    val message: String = ""
    val title: String = ""
    val progress: Int = 0
    val index: Int = 0
    val error: String = ""
    val ad5910b21925c4f709e9f8b4478dc35c7: Int get() = counter
    val ada0590e18c75fbee483fee747472805e: Boolean get() = loading
    val affb21c704382b7dba181b88028cd60a3: Boolean get() = ready
    val a90e82bf123ab3a7fe701b5f68f6525c2: String get() = message
    val a75a94273d06c6fa1765c9049dcce4ce7: String get() = title
    val a3562a52961a498f1cace50a909245e18: Int get() = progress
    val aa1fe51393ad2e55974eb0aec937f78f5: Int get() = index
    val a0e1699b0923984e401aeb8d95a42ce27: String get() = error
}
