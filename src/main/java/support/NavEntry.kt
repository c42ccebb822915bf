package support

import android.os.Bundle

/** One destination of a navigation graph: its [id], the graph it belongs to ([parent]) and its default arguments. */
open class NavEntry(@JvmField val id: Int) {
    @JvmField
    var parent: GalleryAdapter? = null

    @JvmField
    var label: CharSequence? = null

    @JvmField
    val arguments: Bundle = Bundle()
}
