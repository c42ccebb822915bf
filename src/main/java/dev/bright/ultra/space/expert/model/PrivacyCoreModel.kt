package dev.bright.ultra.space.expert.model

data class PrivacyCoreModel(
    val title: String = "",
    val subtitle: String = "",
    val intro: String = "",
    val level: Int = 0,
    val footer: String = "",
    val contactEmail: String = "",
    val pageWidth: Int = 0,
    val pageHeight: Int = 0,
    val density: Int = 0,
    val dataPolicy: String = "",
    val sequence: Int = 0,
    val header: String = "",
    val cookieNotice: String = "",
    val fontSize: Int = 0,
    val lineSpacing: Int = 0,
    val colorIndex: Int = 0,
    val priority: Int = 0,
    val maxItems: Int = 0,
    val cacheLimit: Int = 0,
    val legalName: String = "",
    val summary: String = "",
    val signature: String = "",
    val revision: Int = 1
)
{
    // Values of the app settings that the consent, news, search, reward and notice screens read (name = Gson key).
    val ab4164246c42075d48f5ad496073f6f8f: Int = 0
    val aab684bfcedd5b26f9539f1db58384479: String = ""
    val newsText: String = ""
    val policyLabel: String = ""
    val adId: String = ""
    val status: Int = 0

    // The consent flag under the name the home screen reads (0: no consent form is asked for).
    val consentCode: Int get() = ab4164246c42075d48f5ad496073f6f8f

    // How long the stories tab's floating offer stays hidden after a reward, in seconds (0: the app's default).
    val timeoutSeconds: Int = 0

    // The same value under the name the notice dialog reads (2: the dialog cannot be dismissed).
    val displayMode: Int get() = status

    // The two agreement links that, with the notice, make a privacy reply worth keeping (see PrivacyFetchJob).
    val gatewayUrl: String = ""
    val splitAgreement: String = ""
}
