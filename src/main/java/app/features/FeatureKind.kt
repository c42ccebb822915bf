package app.features

/**
 * The SDK's parts that the server can switch on or off; [key] is the name the server's switch
 * list uses for it.
 */
enum class FeatureKind(val key: String) {
    CrashReport("crash_report"),
    ErrorReport("error_report"),
    AnrReport("anr_report"),
    FensaTix("crash_shield"),
    ThreadCheck("thread_check"),
}
