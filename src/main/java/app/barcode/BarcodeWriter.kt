package app.barcode

import app.grid.BitGrid
import java.util.EnumMap

/** Encodes [contents] as a barcode of [format] (a code of [app.format.FormatNames]) into a bit grid. */
interface BarcodeWriter {
    fun encode(contents: String?, format: Int, hints: EnumMap<*, *>?): BitGrid
}
