package dev.bright.ultra.space.expert.model

data class PrivacyModel(
    val headerInfo: PrivacyInfoModel = PrivacyInfoModel(),
    val footerInfo: PrivacyInfoModel = PrivacyInfoModel(),
    val categories: List<PrivacyCateModel> = listOf(),
    val core: PrivacyCoreModel = PrivacyCoreModel(),
    val dialogInfo: PrivacyInfoModel? = PrivacyInfoModel(),
    val policyInfo: PrivacyInfoModel? = PrivacyInfoModel(),
    val languages: List<PrivacyLangModel> = listOf(),
    val title: String = "",
    val activity: PrivacyActivityModel? = PrivacyActivityModel()
)
