package y3

/** The view-model lookup by key under its short name (see [app.host.ComponentHost]). */
typealias e_2 = app.host.ComponentHost
