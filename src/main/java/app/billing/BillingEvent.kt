package app.billing

// What a purchase flow reports to its callback: a PurchaseUpdate, or a MessageState with the text to show.
sealed class BillingEvent
