/*
 * Holds start, limit, title and url, and exposes them again under aliases that read and write the
 * same backing properties.
 */
package dev.bright.ultra.space.expert.iubg

data class GetNewWorldModel (
   var start: Int = 0,
   var limit: Int = 0,
   var title: String = "",
   var url: String = "",
) {
    /**
     * Read-only, unlike the next three aliases, so start changes only through start itself.
     */
    val ad5910b21925c4f709e9f8b4478dc35c7: Int get() = start
    var adbf7789f61c4d27229c941d10e8ea796: Int get() = limit; set(value) { limit = value }
    var ad66f64092ba9d23278580b3cf31d3c82: String get() = title; set(value) { title = value }
    var a775928330b7d6306ad52f25d39e6143e: String get() = url; set(value) { url = value }
    val headline: String get() = title
    val footer: String get() = url
}
