package db

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteStatement
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantReadWriteLock
import support.SimpleQuery

/** An observer of table changes, told the ids of the tables that changed. */
class ObserverEntry(@JvmField val tableIds: IntArray, @JvmField val observer: (Set<Int>) -> Unit) {
    fun notifyByTableIds(ids: Set<Int>) {
        val hit = ids.filter { it in tableIds }.toSet()
        if (hit.isNotEmpty()) observer(hit)
    }
}

/** A database as the change tracker uses it. */
class TrackedDatabase(@JvmField val sqliteDatabase: SQLiteDatabase) {
    /** Held for reading while the database is in use, for writing while it is closed. */
    @JvmField
    val closeLock = ReentrantReadWriteLock()

    @JvmField
    val walEnabled: Boolean = sqliteDatabase.isWriteAheadLoggingEnabled

    @JvmField
    val openHelper = OpenHelper()

    fun query(query: SimpleQuery): Cursor = sqliteDatabase.rawQuery(query.sql, null)

    /** Hands out the writable connection. */
    inner class OpenHelper {
        fun writableDatabase(): Connection = Connection(sqliteDatabase)
    }

    /** The writable connection and its transactions. */
    class Connection(@JvmField val sqliteDatabase: SQLiteDatabase) {
        fun beginTransaction() = sqliteDatabase.beginTransaction()
        fun setTransactionSuccessful() = sqliteDatabase.setTransactionSuccessful()
        fun endTransaction() = sqliteDatabase.endTransaction()
    }
}

/**
 * Tracks which tables changed: triggers flag rows of room_table_modification_log, and a refresh
 * (BackgroundTask kind 15) reads and resets them and tells the [observers].
 */
class ChangeTracker(@JvmField val database: TrackedDatabase) {
    @JvmField
    val pendingRefresh = AtomicBoolean(true)

    @JvmField
    val observers = LinkedHashMap<Any, ObserverEntry>()

    private var initialized = false

    val cleanupStatement: SQLiteStatement by lazy {
        database.sqliteDatabase.compileStatement(
            "UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1"
        )
    }

    /** Makes the log table once; false when the database is closed. */
    fun ensureInitialized(): Boolean {
        if (!database.sqliteDatabase.isOpen) return false
        if (!initialized) {
            database.sqliteDatabase.execSQL(
                "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log " +
                    "(table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)"
            )
            initialized = true
        }
        return true
    }
}
