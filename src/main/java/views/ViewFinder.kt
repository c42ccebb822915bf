package views

import android.view.View
import android.view.ViewGroup

// Finds a view by id among the children of a view binding's root view (what generated
// bindings call when they bind an inflated layout). The child lookups search each
// direct child of the root and its descendants; a root that is not a ViewGroup has none.
object ViewFinder {
    @JvmStatic
    fun findChildViewById(rootView: View?, id: Int): View? {
        if (rootView !is ViewGroup) {
            return null
        }
        val count = rootView.childCount
        for (i in 0 until count) {
            val view = rootView.getChildAt(i).findViewById<View>(id)
            if (view != null) {
                return view
            }
        }
        return null
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findChild(rootView: View?, id: Int): T? = findChildViewById(rootView, id) as T?

    @JvmStatic
    fun find(rootView: View?, id: Int): View? = findChildViewById(rootView, id)

    @JvmStatic
    fun findView(rootView: View?, id: Int): View? = findChildViewById(rootView, id)

    @JvmStatic
    fun findChildView(rootView: View?, id: Int): View? = findChildViewById(rootView, id)
}
