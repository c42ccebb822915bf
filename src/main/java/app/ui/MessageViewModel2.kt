/*
 * View model that holds storehouse list and error state and starts storehouse requests in
 * viewModelScope, so a running request is cancelled when the view model is cleared.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MessageViewModel2 : ViewModel() {
    val storehouseErrorData = androidx.lifecycle.B_2<Any?>()
    /**
     * The public names point to the same objects as the Data fields, not to copies.
     */
    val storehouseError: androidx.lifecycle.B_2<Any?> = storehouseErrorData
    val storehouseListData = androidx.lifecycle.B_2<Any?>()
    val storehouseList: androidx.lifecycle.B_2<Any?> = storehouseListData

    fun fetchStorehouse(name: String, page: Int) {
        viewModelScope.launch {
            requestStorehouseData(name, page, this@MessageViewModel2)
        }
    }
}
