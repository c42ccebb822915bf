package c2

/** A tensor of floats: its [shape] (sizes of each dimension) and its values [c], row-major. */
class a_2(@JvmField val shape: IntArray) {

    @JvmField
    val c: FloatArray = FloatArray(shape.fold(1) { size, dim -> size * dim })
}
