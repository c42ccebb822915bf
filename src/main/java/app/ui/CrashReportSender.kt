package app.ui

/** Sends the SDK's stored crash reports (newest five); the server's answer deletes them. */
object CrashReportSender {
    @JvmStatic
    fun sendReports() {
        MixedUtils.uploadCrashReports()
    }
}
