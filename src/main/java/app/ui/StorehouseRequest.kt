package app.ui

import dev.bright.ultra.space.expert.RobotStorehouseCacheData

/** Asks for page [page] of the robots matching [name]; the reply goes to [viewModel]'s list or error value. */
suspend fun requestStorehouseData(name: String, page: Int, viewModel: MessageViewModel2) {
    loadStorehouseData(RobotStorehouseCacheData.getStorehouseData(name, page), viewModel)
}
