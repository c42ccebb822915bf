package app.ui

import androidx.lifecycle.B_2

// The saved robots screen's view model is the work model that its provider makes; the screen
// observes its page of robots, its failure text and its like/unlike result under these names.
typealias RobotCache = WorkViewModel

val WorkViewModel.listData: B_2<Any?> get() = second as B_2<Any?>

val WorkViewModel.stateData: B_2<Any?> get() = first as B_2<Any?>

val WorkViewModel.eventData: B_2<Any?> get() = third as B_2<Any?>
