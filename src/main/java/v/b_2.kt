package v

/**
 * One measure of a widget: asked with its dimension behaviours ([a], [b]), its size ([c], [d]) and
 * the strategy ([j]); answered with the measured size ([e], [f]), baseline ([g], [h]) and whether
 * the solver must run again ([i]).
 */
class b_2 {
    @JvmField var a = 0
    @JvmField var b = 0
    @JvmField var c = 0
    @JvmField var d = 0
    @JvmField var e = 0
    @JvmField var f = 0
    @JvmField var g = 0
    @JvmField var h = false
    @JvmField var i = false
    @JvmField var j = 0
}
