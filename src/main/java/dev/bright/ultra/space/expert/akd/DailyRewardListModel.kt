package dev.bright.ultra.space.expert.akd

data class DailyRewardListModel(var rewardId: String="", var count: Int=0, var amount: Int=0, var rewardType: String="", var claimed: Boolean=false, var available: Boolean=false, var premium: Boolean=false) {
    val isAvailable: Boolean get() = available

    // Values of a reward day that the reward list reads (name = Gson key).
    var isCurrent: Boolean = false
    var isCompleted: Boolean = false
    var isHighlighted: Boolean = false
    var label: String = ""

    // The same values under the names the claim step uses.
    var a310de54189aad7fe9b06585228e20fd5: Boolean get() = isCurrent; set(value) { isCurrent = value }
    var ac31a9ce1dcd8ae6406ea48b4277406a5: Boolean get() = claimed; set(value) { claimed = value }
    var a188ffcd1d42ffa15688df674cf9e3324: Boolean get() = available; set(value) { available = value }
}
