package app.diagnostics

import android.support.v4.media.session.a_2
import app.crash.ItemRef
import app.sorting.SortComparator
import app.support.ReportFileFilter
import app.support.ReportSettings
import org.json.JSONArray
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The SDK's ANR reporting: [started] is set once the ANR check runs; [init] sends the ANR
 * reports stored by earlier runs (newest first, at most 5), and ResultCallback deletes them once
 * the server took them.
 */
object EventRecord {
    @JvmField
    val started = AtomicBoolean(false)

    @JvmStatic
    fun init() {
        if (ReportSettings.isDisabled()) {
            return
        }
        val dir = a_2.q()
        val files: Array<File> = dir?.listFiles(ReportFileFilter(ReportFileFilter.ANR)) ?: arrayOf()
        val reports = ArrayList<ItemRef>(files.size)
        for (file in files) {
            val report = ItemRef.load(file)
            if (report.isValid()) {
                reports.add(report)
            }
        }
        val sorted = reports.sortedWith(SortComparator(2))
        val array = JSONArray()
        var i = 0
        while (i < sorted.size && i < 5) {
            array.put(sorted[i])
            i++
        }
        a_2.y("anr_reports", array, ResultCallback(sorted, 0))
    }
}
