package app.billing

// A finished purchase as the reply handlers name it: the billing update of one purchase.
typealias PurchaseDetails = PurchaseUpdate
