package app.ui

/** Robot search of the storehouse screen: asks for page [page] of the robots matching [text]. */
object KeyValueRepo {
    @JvmStatic
    fun search(viewModel: MessageViewModel2, text: String, page: Int) {
        viewModel.fetchStorehouse(text, page)
    }
}
