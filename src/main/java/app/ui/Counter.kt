package app.ui

/** The podium list's adapter ([ListItemCounter]), as the row type resolver made for it names it. */
typealias Counter = ListItemCounter
