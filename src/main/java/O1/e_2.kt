package O1

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The app's pull-to-refresh callback kept under this name: AndroidX's
 * [SwipeRefreshLayout.OnRefreshListener] (`onRefresh`), handed on to [d].
 */
interface e_2 : SwipeRefreshLayout.OnRefreshListener {

    fun d()

    override fun onRefresh() = d()
}
