/*
 * Wraps the event table so that add inserts one value and reset empties the table, both
 * synchronized on the store. helper must be assigned before either call, as Singular's constructor
 * does.
 */
package app.sdk;

import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;

import events.EventTable;

public final class EventStore {
    public static final int DEFAULT_VALUE = 0;
    public EventTable helper;

    static {
        new androidx.lifecycle.M_2(15, EventStore.class.getSimpleName());
    }

    public synchronized void add(final String data) throws IOException {
        // insertEvent returning -1 counts as a failed insert and is raised as an IOException that
        // carries the value.
        if (helper.insertEvent(data) == -1) {
            throw new IOException("Failed to add element = " + data);
        }
    }

    public synchronized void reset() {
        SQLiteDatabase db = null;
        try {
            db = ((EventDatabaseHelper) helper.openHelper).getWritableDatabase();
            EventTable.clearEvents(db);
        } finally {
            // The writable database is closed in finally, even when clearing the table throws.
            if (db != null) {
                db.close();
            }
        }
    }
}
