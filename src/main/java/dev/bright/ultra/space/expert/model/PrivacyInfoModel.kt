package dev.bright.ultra.space.expert.model

data class PrivacyInfoModel(
    val infoId: Int = 0,
    val title: String = "",
    val sortIndex: Int = 0,
    val level: Int = 0,
    val visibility: Int = 0,
    val content: String = ""
)
{
    // Values of a product entry that the shop, offer and membership screens read (name = Gson key).
    val fullPrice: Int = 0
    val salePrice: Int = 0
    val amount: Int = 0
    val priceCents: Int = 0
    val limitCount: Int = 0

    // The same values under the other names their callers use (purchase id, product name, price in cents, pack size).
    val productId: String get() = content
    val af704b5da6c4ec3237c108974c2806990: String get() = content
    val productName: String get() = title
    val a5747fa0d0e4284ef139a6751873ae6c0: String get() = title
    val priceInCents: Int get() = priceCents
    val a003f0c6d0b4250e73455410ce26ace76: Int get() = priceCents
    val coins: Int get() = amount
    val progressPercent: Int get() = priceCents
}
