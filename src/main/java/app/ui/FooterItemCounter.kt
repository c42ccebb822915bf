package app.ui

import app.adapters.BaseListAdapter

/**
 * A list adapter with row delegates and a loading footer: while [footerVisible] is set, one more
 * row follows the items (its kind comes from the adapter's type resolver). The short names are
 * the ones its callers use: [C] puts a new list in, [r] adds a page, [B] removes an item, [d] and
 * [j] are the items and the footer flag. [kind] 0 is the only kind the app makes.
 */
class FooterItemCounter(val kind: Int) : BaseListAdapter<Any?>() {

    var footerVisible: Boolean = false

    var j: Boolean
        get() = footerVisible
        set(value) {
            footerVisible = value
        }

    override fun getCount(list: List<*>): Int = list.size + if (footerVisible) 1 else 0

    fun C(list: List<*>) = setItems(list)

    fun r(list: List<*>) = addItems(list)

    fun B(item: Any?) = removeItem(item)
}

/** The saved robots' row classes' name for [FooterItemCounter]. */
typealias PagerAdapter = FooterItemCounter
