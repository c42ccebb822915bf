/*
 * Reports the item count of any given list as its size.
 */
package app.ui

import app.adapters.BaseListAdapter

class ListItemCounter : BaseListAdapter<Any>() {
  override fun getCount(list: List<*>): Int {
    return list.size
  }
}
