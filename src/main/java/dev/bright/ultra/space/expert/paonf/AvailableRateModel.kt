/*
 * Holds a named rate, also readable as available.
 */
package dev.bright.ultra.space.expert.paonf

data class AvailableRateModel (
    var rate:Int = 0,
    var name:String =  "",
) {
    /**
     * Tracks rate live, never stored separately.
     */
    val available: Int get() = rate
}
