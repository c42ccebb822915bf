package L3

/** A Play services Task under this short name. */
typealias j_2 = com.google.android.gms.tasks.Task<Any?>
