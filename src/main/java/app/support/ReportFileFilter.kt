package app.support

import java.io.File
import java.io.FilenameFilter
import java.util.regex.Pattern

/**
 * Picks the report files of one kind in the SDK's report folder by their name; [kind]:
 * 1 crash reports (with the crash shield's "fensatix_" reports), 2 ANR reports, 3 exception
 * analysis reports, 4 error reports. Names are a prefix, a time stamp and ".json".
 */
class ReportFileFilter(val kind: Int) : FilenameFilter {

    override fun accept(dir: File?, name: String): Boolean =
        Pattern.matches("^(" + prefix(kind) + (if (kind == CRASH) "|fensatix_" else "") + ")[0-9]+\\.json$", name)

    companion object {
        const val CRASH = 1
        const val ANR = 2
        const val ANALYSIS = 3
        const val ERROR = 4

        @JvmStatic
        fun prefix(kind: Int): String = when (kind) {
            CRASH -> "crash_log_"
            ANR -> "anr_log_"
            ANALYSIS -> "analysis_"
            ERROR -> "error_log_"
            else -> throw IllegalArgumentException("No report kind $kind")
        }

        /** The file name of a report of [kind] made at [timestamp]. */
        @JvmStatic
        fun fileName(kind: Int, timestamp: Long): String = prefix(kind) + timestamp + ".json"
    }
}
