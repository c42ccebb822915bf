package app.reports

import app.crash.ItemRef
import java.io.File

/** Reads a stored SDK report file back. */
object ReportParser {
    @JvmStatic
    fun parse(file: File): ItemRef = ItemRef.load(file)
}
