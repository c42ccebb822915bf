package E2

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The transport runtime's SQLite event store (tables events, transport_contexts, log_event_dropped,
 * global_log_event_state): [b] is its database, [p] its wall clock, [r] its settings. [l] counts dropped
 * events, [d] runs a function in one transaction, [u] reads a cursor and closes it.
 */
class i_2(
    private val helper: SQLiteOpenHelper,
    @JvmField val p: Clock,
    @JvmField val r: Config
) {

    /** A clock: [k] is the time now in ms. */
    fun interface Clock {
        fun k(): Long
    }

    /** The store's settings: [a] the most bytes it may hold, [d] how long (ms) an event is kept. */
    class Config(@JvmField val a: Long, @JvmField val d: Long)

    fun b(): SQLiteDatabase = helper.writableDatabase

    /** Adds [count] events of [logSource] dropped for [reason]. */
    fun l(count: Long, reason: A2.c_2, logSource: String) {
        d { database ->
            val args = arrayOf(logSource, reason.number.toString())
            val known = u(
                database.rawQuery(
                    "SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?",
                    args
                )
            ) { cursor -> cursor.count > 0 } as Boolean
            if (known) {
                database.execSQL(
                    "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + $count" +
                        " WHERE log_source = ? AND reason = ?",
                    args
                )
            } else {
                val values = ContentValues()
                values.put("log_source", logSource)
                values.put("reason", reason.number)
                values.put("events_dropped_count", count)
                database.insert("log_event_dropped", null, values)
            }
            null
        }
    }

    /** Runs [function] on the database in one transaction and returns its result. */
    fun d(function: (SQLiteDatabase) -> Any?): Any? {
        val database = b()
        database.beginTransaction()
        try {
            val result = function(database)
            database.setTransactionSuccessful()
            return result
        } finally {
            database.endTransaction()
        }
    }

    companion object {
        /** Runs [function] on [cursor], then closes it. */
        @JvmStatic
        fun u(cursor: Cursor, function: (Cursor) -> Any?): Any? {
            try {
                return function(cursor)
            } finally {
                cursor.close()
            }
        }
    }
}
