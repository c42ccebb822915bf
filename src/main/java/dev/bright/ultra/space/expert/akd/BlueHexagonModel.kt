package dev.bright.ultra.space.expert.akd

import dev.bright.ultra.space.expert.model.PrivacyInfoModel

data class BlueHexagonModel(
    val privacyInfos: List<PrivacyInfoModel> = emptyList(),
    val privacyInfo: PrivacyInfoModel = PrivacyInfoModel(),
    var active: Boolean = false,
    var startValue: Int = 0,
    var endValue: Int = 0,
    var stepValue: Int = 0,
    var firstLimit: Int? = 0,
    var secondLimit: Int? = 0,
    var thirdLimit: Int? = 0
) {
    val privacyKey: List<PrivacyInfoModel> get() = privacyInfos
    val target: List<PrivacyInfoModel> get() = privacyInfos
    val purchaseInfo: List<PrivacyInfoModel> get() = privacyInfos
    val items: List<PrivacyInfoModel> get() = privacyInfos

    // Values of the hexagon reply that the hexagon tab reads for its rewarded-ad bonus (name = Gson key).
    var currentCount: Int = 0
    var maxCount: Int = 0
    var rewardAmount: Int = 0
}
