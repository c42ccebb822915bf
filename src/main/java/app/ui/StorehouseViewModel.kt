package app.ui

import androidx.lifecycle.B_2

// The robot search screen's view model is the storehouse model that its provider makes; the screen
// observes its result list as `error` and its failure text as `message`.
typealias StorehouseViewModel = MessageViewModel2

val MessageViewModel2.error: B_2<Any?> get() = storehouseList

val MessageViewModel2.message: B_2<Any?> get() = storehouseError
