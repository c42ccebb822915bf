package app.ui2

/** A navigation destination under the name the ranking of matches (PrioritizedItem) uses. */
typealias NavDestination = support.NavEntry
