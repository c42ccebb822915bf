package app.ui

// Failure block of the storehouse search reply (see loadStorehouseData).

/** The failure text goes to the search screen's error value. */
@Suppress("UNUSED_PARAMETER")
fun handleStorehouseError(viewModel: MessageViewModel2, message: String, code: Int) {
    viewModel.storehouseErrorData.postValue(message)
}
