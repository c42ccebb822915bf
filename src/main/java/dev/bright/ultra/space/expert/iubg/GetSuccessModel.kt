package dev.bright.ultra.space.expert.iubg

data class GetSuccessModel(
    val active: Boolean? = false,
    val enabled: Boolean? = false,
    val count: Int = 0,
    val ratio: Double = 0.0,
    val label: String = "",
    val status: Int = 0
) {
    val ad5910b21925c4f709e9f8b4478dc35c7: Int get() = count
    val a8275b16db6d235d0d916dc83fdaac817: Double get() = ratio
    val a34ea7ef602adefffa3b65376774e578c: String get() = label
    val price: Double get() = ratio
    val orderId: String get() = label
    fun getCounter(): Int = count
    fun getAmount(): Double = ratio
    fun getProductId(): String = label

    // The two Booleans of the reply by position (the same hashed names stand for the membership and ready
    // states on PinkUserModel; `== true` gives the membership, whose holders hide the buy button).
    val ada0590e18c75fbee483fee747472805e: Boolean? get() = active
    val success: Boolean? get() = active
    val completed: Boolean? get() = active
    val affb21c704382b7dba181b88028cd60a3: Boolean? get() = enabled
}
