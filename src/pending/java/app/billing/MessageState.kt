package app.billing

data class MessageState(val message: String) : BillingEvent()
