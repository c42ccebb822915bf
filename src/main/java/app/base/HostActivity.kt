package app.base

import android.content.Context

/** The context a popup is shown in: the host activity's context, as a fragment hands it over. */
typealias HostActivity = Context
