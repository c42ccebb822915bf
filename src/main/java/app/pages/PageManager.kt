package app.pages

import androidx.fragment.app.Fragment
import java.util.ArrayDeque

/**
 * Keeps the pages (fragments) that started activities for a result: [launchedRequests] are the
 * requests in the order they were made, [pageStore] finds a page again by its `who` name when
 * the result comes back.
 */
class PageManager {

    @JvmField
    val launchedRequests: ArrayDeque<LaunchedRequest> = ArrayDeque()

    @JvmField
    val pageStore: PageStore = PageStore()

    /** Records that [page], known as [who], launched a request with [requestCode]. */
    fun launch(who: String, page: Fragment, requestCode: Int) {
        pageStore.put(who, page)
        launchedRequests.addLast(LaunchedRequest(who, requestCode))
    }

    /** The pages by their `who` names. */
    class PageStore {
        private val pages = HashMap<String, Fragment>()

        fun put(who: String, page: Fragment) {
            pages[who] = page
        }

        fun remove(who: String) {
            pages.remove(who)
        }

        fun findByWho(who: String): Fragment? = pages[who]
    }
}
