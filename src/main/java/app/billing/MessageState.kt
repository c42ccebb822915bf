package app.billing

data class MessageState(val message: String) : BillingEvent()
{
    // The same text, under the name some handlers read.
    val text: String
        get() = message
}
