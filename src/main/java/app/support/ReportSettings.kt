package app.support

import app.features.DataPolicy

/** Whether the SDK may send its stored reports: not while data use is restricted. */
object ReportSettings {
    @JvmStatic
    fun isDisabled(): Boolean = DataPolicy.isRestricted()
}
