/*
 * Immutable record of one purchase as sent to the manager's callback, keeping the raw Purchase
 * alongside its extracted fields.
 */
package app.billing

import com.android.billingclient.api.Purchase

public data class PurchaseUpdate(
    public val orderId: String,
    @JvmField public val productId: String,
    public val purchaseToken: String,
    public val purchaseState: Int,
    public val purchaseTime: Long,
    public val quantity: Int,
    @JvmField public val purchase: Purchase,
    public val obfuscatedProfileId: String
) : BillingEvent()
