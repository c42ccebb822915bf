package app.reward

/** The me tab under the name its observer callbacks (RewardStateHandler, ViewModelInitializer) use. */
typealias PendingStore = FifthTabFragment
