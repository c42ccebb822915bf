/*
 * Encodes a numeric string as an EAN-13 bar pattern in a one-row BitGrid. encode checks the format
 * and digits, adds or verifies the check digit through checkDigit, then lays 95 modules into a
 * BooleanArray with put. Left-half digits take L or G patterns chosen by the lead digit's parity
 * mask, right-half digits take R patterns, and set modules are copied into the grid shifted by
 * MARGIN.
 */
package app.productcode

import app.format.FormatNames
import app.grid.BitGrid
import java.util.EnumMap

/**
 * Writer of EAN-13 product codes (format 8): 12 digits get their check digit added, 13 digits
 * must carry a right one. The code is drawn one row high with a quiet zone of 9 modules each
 * side. [kind] is kept for the callers that pass one.
 */
class ProductCodeWriter(@JvmField val kind: Int) {

    fun encode(contents: String?, format: Int, hints: EnumMap<*, *>?): BitGrid {
        if (format != 8) {
            throw IllegalArgumentException("Can only encode EAN_13, but got " + FormatNames.nameOf(format))
        }
        var digits = contents ?: throw IllegalArgumentException("Found empty contents")
        // An empty string passes here and is rejected by the length check, so every later index
        // holds a digit 0 to 9.
        if (digits.any { it !in '0'..'9' }) {
            throw IllegalArgumentException("Input should only contain digits 0-9")
        }
        when (digits.length) {
            12 -> digits += checkDigit(digits)
            13 -> if (checkDigit(digits.substring(0, 12)) != digits[12]) {
                throw IllegalArgumentException("Contents do not pass checksum")
            }
            else -> throw IllegalArgumentException("Requested contents should be 12 or 13 digits long, but got " + digits.length)
        }
        // 3 guard + 6×7 + 5 centre + 6×7 + 3 guard = 95 modules; the grid is 95 + 18 = 113 wide.
        val modules = BooleanArray(95)
        var pos = put(modules, 0, "101")
        val parities = FIRST_DIGIT_PARITY[digits[0] - '0']
        for (i in 1..6) {
            val d = digits[i] - '0'
            // For i = 1 the shift is 5, reading the highest of the six mask bits.
            val even = (parities shr (6 - i)) and 1 == 1
            pos = put(modules, pos, if (even) G_CODES[d] else L_CODES[d])
        }
        pos = put(modules, pos, "01010")
        for (i in 7..12) {
            pos = put(modules, pos, R_CODES[digits[i] - '0'])
        }
        put(modules, pos, "101")
        val grid = BitGrid(modules.size + 2 * MARGIN, 1)
        for (i in modules.indices) {
            if (modules[i]) {
                grid.set(MARGIN + i, 0)
            }
        }
        return grid
    }

    private fun put(target: BooleanArray, start: Int, pattern: String): Int {
        for (i in pattern.indices) {
            target[start + i] = pattern[i] == '1'
        }
        return start + pattern.length
    }

    companion object {
        private const val MARGIN = 9

        private val L_CODES = arrayOf(
            "0001101", "0011001", "0010011", "0111101", "0100011",
            "0110001", "0101111", "0111011", "0110111", "0001011"
        )
        /**
         * G is L inverted then reversed, R is L inverted: "0001101" gives R "1110010" and G
         * "0100111".
         */
        private val G_CODES = L_CODES.map { code -> code.map { if (it == '1') '0' else '1' }.joinToString("").reversed() }.toTypedArray()
        private val R_CODES = L_CODES.map { code -> code.map { if (it == '1') '0' else '1' }.joinToString("") }.toTypedArray()

        /** Bit i (from the left, 6 digits) set means digit i+1 uses the G code. */
        private val FIRST_DIGIT_PARITY = intArrayOf(0x00, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A)

        @JvmStatic
        fun checkDigit(twelve: String): Char {
            var sum = 0
            for (i in twelve.indices) {
                val d = twelve[i] - '0'
                // For "400638133393" the even places sum to 20 and the odd ones to 23, so sum = 20
                // + 69 = 89 and the digit is (10 − 9) % 10 = 1.
                sum += if (i % 2 == 0) d else d * 3
            }
            // The outer % 10 makes a sum divisible by 10 give '0', not ten.
            return '0' + (10 - sum % 10) % 10
        }
    }
}
