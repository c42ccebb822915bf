package x

/** Measures a widget of the constraint solver, filling in [measure]'s answers. */
interface e_2 {
    fun b(widget: u.d_2, measure: v.b_2)
}
