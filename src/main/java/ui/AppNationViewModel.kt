package ui

import androidx.lifecycle.B_2
import app.ui.LoadingViewModel

// The app language screen's view model is the loading model: the refreshed config (PrivacyModel)
// and the failure text of the refresh, which the screen observes as firstLive and secondLive.
typealias AppNationViewModel = LoadingViewModel

val LoadingViewModel.firstLive: B_2<Any?> get() = first as B_2<Any?>

val LoadingViewModel.secondLive: B_2<Any?> get() = second as B_2<Any?>
