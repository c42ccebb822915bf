package dev.bright.ultra.space.expert.model

data class PrivacyActivityModel(
    val itemCount: Int = 0,
    val itemTitle: String = "",
    val pageIndex: Int = 0,
    val pageSize: Int = 0,
    val retryCount: Int = 0,
    val tagName: String = "",
    val timeoutMillis: Int = 0,
    val accountKey: String = "",
    val flags: Int = 0
)
{
    // Values of the activity offer that the home screen reads (name = Gson key): its price in cents and its index.
    val progressPercent: Int = 0
    val rank: Int = 0
}
