package app.ui

/**
 * The story chat's view model under the name its stream and refresh code use: it is
 * [ContentViewModel] (the screen hands its ContentViewModel to ApiRepository.refresh, and
 * ApiRepository's loaders hand it on to ContentViewModel's).
 */
typealias ApiRepository = ContentViewModel
