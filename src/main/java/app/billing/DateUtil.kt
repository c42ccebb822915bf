package app.billing

import strings.StringDecoder
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Dates of the server's replies: they come as text in [INPUT_PATTERN] in the server's zone and are
 * shown in [OUTPUT_PATTERN] in the device's zone. The patterns and the zone are hidden strings.
 */
object DateUtil {
    @JvmField
    val INPUT_PATTERN: String = StringDecoder.decode("")

    @JvmField
    val OUTPUT_PATTERN: String = StringDecoder.decode("")

    /** The server's date format, in the server's zone. */
    val INPUT_FORMAT: DateFormat
        get() = SimpleDateFormat(INPUT_PATTERN, Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone(StringDecoder.decode(""))
        }

    /** A server date as the device shows it; the text as it came when it is not a date. */
    @JvmStatic
    fun reformatDate(date: String): String {
        val parsed = try {
            INPUT_FORMAT.parse(date)
        } catch (e: ParseException) {
            null
        } ?: return date
        val output = SimpleDateFormat(OUTPUT_PATTERN, Locale.getDefault())
        output.timeZone = TimeZone.getDefault()
        return output.format(parsed)
    }

    /** Same as [reformatDate]. */
    @JvmStatic
    fun formatDate(date: String): String = reformatDate(date)
}
