package app.format

/** Names of the barcode formats by the codes that the app's barcode writers take (1 to 17). */
object FormatNames {

    private val NAMES = arrayOf(
        "AZTEC", "CODABAR", "CODE_39", "CODE_93", "CODE_128", "DATA_MATRIX", "EAN_8", "EAN_13", "ITF",
        "MAXICODE", "PDF_417", "QR_CODE", "RSS_14", "RSS_EXPANDED", "UPC_A", "UPC_E", "UPC_EAN_EXTENSION"
    )

    @JvmStatic
    fun nameOf(format: Int): String = NAMES.getOrNull(format - 1) ?: "null"
}
