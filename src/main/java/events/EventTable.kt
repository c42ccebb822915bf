package events

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The attribution SDK's queue of requests waiting to be sent: the SQLite table `events` (one JSON
 * text per row, numbered by `_id`) of [openHelper]. [kind] tells which queue it is.
 */
class EventTable(@JvmField val openHelper: SQLiteOpenHelper, @JvmField val kind: Int) {

    /** Adds one entry at the end of the queue; its row id, or -1 when it could not be stored. */
    @Synchronized
    fun insertEvent(data: String): Long {
        return try {
            val values = ContentValues()
            values.put("value", data)
            openHelper.writableDatabase.insert(TABLE, null, values)
        } catch (e: Exception) {
            -1L
        }
    }

    /** The first [limit] entries of the queue, oldest first, as row id and text. */
    @Synchronized
    fun peek(limit: Int): List<Pair<Long, String>> {
        val result = ArrayList<Pair<Long, String>>()
        openHelper.readableDatabase.query(
            TABLE, arrayOf("_id", "value"), null, null, null, null, "_id ASC", limit.toString()
        ).use { cursor ->
            while (cursor.moveToNext()) {
                result.add(cursor.getLong(0) to cursor.getString(1))
            }
        }
        return result
    }

    /** Removes the entries with the given row ids (sent ones). */
    @Synchronized
    fun remove(ids: Collection<Long>) {
        if (ids.isEmpty()) return
        val db = openHelper.writableDatabase
        db.beginTransaction()
        try {
            for (id in ids) {
                db.delete(TABLE, "_id = ?", arrayOf(id.toString()))
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /** How many entries wait in the queue. */
    @Synchronized
    fun count(): Long = android.database.DatabaseUtils.queryNumEntries(openHelper.readableDatabase, TABLE)

    companion object {
        const val TABLE = "events"

        /** Empties the queue. */
        @JvmStatic
        fun clearEvents(db: SQLiteDatabase) {
            db.delete(TABLE, null, null)
        }
    }
}

/** An app event for the attribution backend: its name, its attributes (JSON text) and its time. */
open class EventRequest(
    @JvmField val name: String?,
    @JvmField val attributes: String?,
    @JvmField val timestamp: Long = System.currentTimeMillis()
)
