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
) {
    val a47e39454635ab788f65b5ca7b9f67e99: String get() = title
    val policyUrl: String get() = title
    val a397e45572f77a1ac36f36736dedea190: PrivacyActivityModel? get() = activity
    val a36e0eca3868912b18c2eb3d7020aaa18: PrivacyCoreModel get() = core
    // The two nullable info entries by position (the offer dialog's and the membership's).
    val aa96572fd001af892721e19db4b990307: PrivacyInfoModel? get() = dialogInfo
    val af31214bb783dff5698323d63b266b17e: PrivacyInfoModel? get() = policyInfo

    // Template of the floating offer on the stories tab (name = Gson key).
    val af2ddf984528e7dc8337cc84f7baa21ac: String = ""
}
