package app.ui

import dev.bright.ultra.space.expert.RobotNationScreen
import dev.bright.ultra.space.expert.RobotStorehouseScreen
import dev.bright.ultra.space.expert.ui.d.BlueHexagonRecordScreen

// The list callbacks reach these screens' view bindings through getBinding().

fun RobotNationScreen.getBinding() = binding

fun RobotStorehouseScreen.getBinding() = binding

fun BlueHexagonRecordScreen.getBinding() = binding
