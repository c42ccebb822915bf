package e4

/**
 * The app's item view type resolver kept under this name: gives the view type of the item at
 * [position] of [list] (a list adapter asks it for each row).
 */
interface i_2 {
    fun f(position: Int, list: List<*>): Int
}
