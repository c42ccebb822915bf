package C2

import android.database.Cursor

/**
 * Reads of the transport event store's cursors; [kind] 3 reads the rows of log_event_dropped (source,
 * reason, count) into [dropped] and builds the store's health report with [builder]: dropped events per
 * source, the window since the last report, and the store's size.
 */
class b_2(
    private val store: E2.i_2,
    private val dropped: MutableMap<Any?, Any?>,
    private val builder: V0.h_2,
    private val kind: Int
) : (Cursor) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(cursor: Cursor): Any? {
        while (cursor.moveToNext()) {
            val source = cursor.getString(0)
            val reason = A2.c_2.of(cursor.getInt(1))
            val list = dropped.getOrPut(source) { ArrayList<Pair<A2.c_2, Long>>() } as ArrayList<Pair<A2.c_2, Long>>
            list.add(reason to cursor.getLong(2))
        }
        for ((source, list) in dropped) {
            builder.p.add((source as String) to (list as List<Pair<A2.c_2, Long>>))
        }
        val database = store.b()
        val start = E2.i_2.u(
            database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", arrayOf())
        ) { rows -> if (rows.moveToNext()) rows.getLong(0) else 0L } as Long
        builder.o = start to store.p.k()
        val pageCount = E2.i_2.u(database.rawQuery("PRAGMA page_count", arrayOf())) { rows ->
            if (rows.moveToNext()) rows.getLong(0) else 0L
        } as Long
        builder.q = pageCount * database.pageSize to store.r.a
        return builder.build()
    }
}
