package L3

/** Play services Tasks' completion listener under this short name. */
typealias e_2 = com.google.android.gms.tasks.OnCompleteListener<Any?>
