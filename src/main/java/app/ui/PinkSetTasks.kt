package app.ui

// The account settings screen's tasks, under the names its helpers use:
// binding an email with a password,
typealias PinkSetSaveCoroutine = SendRequestTask
// setting a new password,
typealias PinkSetLoadCoroutine = SendPairRequest
// abandoning the bound email,
typealias ViewModelTaskCoroutine = StartupLoadCoroutine
// and the IO steps (settings, profile, feed) that end with a toast.
typealias ScreenIoCoroutine = ScreenFlowContinuation
