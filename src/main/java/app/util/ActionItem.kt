package app.util

/** A purchase the story chat's view model has the server check (see ContentViewModel.runAction). */
typealias ActionItem = app.billing.PurchaseUpdate
