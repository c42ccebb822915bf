package O1

import app.adapter.ListAdapter

/** The app's list adapter ([ListAdapter]) under the short name its click callbacks take. */
typealias f_2 = ListAdapter
