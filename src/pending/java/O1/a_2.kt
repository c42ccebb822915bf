package O1

import android.view.View

/**
 * The app's item click callback kept under this name: told that the row at [position] of a list
 * adapter ([f_2]) was clicked, with the row's view.
 */
interface a_2 {
    fun b(adapter: f_2, view: View, position: Int)
}
