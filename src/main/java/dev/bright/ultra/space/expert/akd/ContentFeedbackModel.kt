package dev.bright.ultra.space.expert.akd

data class ContentFeedbackModel(var message: String="", var rating: Int = 0) {
    val feedbackText: String get() = message
    val feedbackType: Int get() = rating
    // The selected mark (1 = chosen) under the name the feedback popup reads.
    var kind: Int get() = rating; set(value) { rating = value }
}
