package app.billing

import com.android.billingclient.api.Purchase

public data class PurchaseUpdate(
    public val orderId: String,
    public val productId: String,
    public val purchaseToken: String,
    public val purchaseState: Int,
    public val purchaseTime: Long,
    public val quantity: Int,
    public val purchase: Purchase,
    public val obfuscatedProfileId: String
) : BillingEvent()
