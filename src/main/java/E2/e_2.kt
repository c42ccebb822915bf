/*
 * Turns each row of a join query into an x2.j_2 and returns the list; the cursor is read through
 * i_2.u, which closes it when the read ends.
 */
package E2

import android.database.sqlite.SQLiteDatabase
import android.util.Base64

/**
 * Reads of the transport event store run in a transaction ([i_2.d]); [kind] 0 lists the destinations
 * ([x2.j_2]) that have events waiting.
 */
class e_2(private val kind: Int) : (SQLiteDatabase) -> Any? {

    override fun invoke(database: SQLiteDatabase): Any? {
        val contexts = ArrayList<x2.j_2>()
        // The join keeps only contexts with at least one event, and distinct collapses a context
        // with many events to one row.
        val cursor = database.rawQuery(
            "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e" +
                " WHERE e.context_id = t._id",
            arrayOf()
        )
        i_2.u(cursor) { rows ->
            val priorities = com.google.android.datatransport.Priority.values()
            // A stored priority number outside the Priority ordinals falls back to priorities[0]
            // rather than throwing.
            while (rows.moveToNext()) {
                // Extras are kept as Base64 text; a null column stays null instead of being
                // decoded.
                val extras = rows.getString(3)
                contexts.add(
                    x2.j_2(
                        rows.getString(1),
                        if (extras == null) null else Base64.decode(extras, Base64.DEFAULT),
                        priorities.getOrElse(rows.getInt(2)) { priorities[0] }
                    )
                )
            }
            // The lambda's result is unused; the list is filled as it goes and returned once u has
            // closed the cursor.
            null
        }
        return contexts
    }
}
