package app.ui

// Failure steps of the story chat's replies: ForwardStringLambda 1 (an edited story was refused),
// 5 (the story history could not be loaded), 8 (a translation was refused).
typealias MoreInfoErrorHandler = ForwardStringLambda
