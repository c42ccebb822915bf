package app.sdk;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Checks two parts of the sdk package under Robolectric. EventDatabaseHelper's events table must
 * store JSON text in a value column and give rows consecutive _id values. Running BackgroundTask
 * twice on the LayoutWatcher singleton must leave its stateLock and sendGate semaphores with
 * exactly one permit each.
 */
@RunWith(RobolectricTestRunner.class)
public class EventDatabaseHelperTest {

    @Test
    public void createsEventsTableThatNumbersRows() {
        EventDatabaseHelper helper = new EventDatabaseHelper(
                RuntimeEnvironment.getApplication(), "events.db", null, 1);
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("value", "{\"a\":1}");
        // insert returns the new row's id, so second must be first + 1 for _id to number rows in
        // order.
        long first = db.insert("events", null, values);
        values.put("value", "{\"b\":2}");
        long second = db.insert("events", null, values);
        assertEquals(first + 1, second);
        try (Cursor cursor = db.rawQuery("SELECT _id, value FROM events ORDER BY _id", null)) {
            assertEquals(2, cursor.getCount());
            cursor.moveToLast();
            assertEquals("{\"b\":2}", cursor.getString(1));
        }
        helper.close();
    }

    @Test
    public void aSendSweepLeavesTheStateLockFreeOnce() {
        LayoutWatcher watcher = LayoutWatcher.getInstance();
        // Run twice, so a permit that was taken and not given back, or given back twice, would
        // show as 0 or 2.
        new BackgroundTask(watcher, 2).run();
        new BackgroundTask(watcher, 2).run();
        assertEquals(1, watcher.stateLock.availablePermits());
        assertEquals(1, watcher.sendGate.availablePermits());
    }
}
