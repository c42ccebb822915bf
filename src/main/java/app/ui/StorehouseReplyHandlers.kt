package app.ui

// Blocks of the storehouse search reply (see loadStorehouseData).

/** The reply's data goes to the search screen's list value. */
fun handleStorehouseData(viewModel: MessageViewModel2, data: String) {
    viewModel.storehouseListData.postValue(data)
}

/** The failure text goes to the search screen's error value. */
@Suppress("UNUSED_PARAMETER")
fun handleStorehouseError(viewModel: MessageViewModel2, message: String, code: Int) {
    viewModel.storehouseErrorData.postValue(message)
}
