package u2

/** The priority of a transport event, as the data transport library names it. */
typealias d_2 = com.google.android.datatransport.Priority
