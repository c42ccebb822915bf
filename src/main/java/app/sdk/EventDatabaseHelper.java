/*
 * Creates the SQLite schema for queued events: one events table with an autoincrement _ID key and
 * a text value column. onUpgrade is empty, so a version bump leaves the existing table unchanged.
 */
package app.sdk;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

public final class EventDatabaseHelper extends SQLiteOpenHelper implements BaseColumns {

    public EventDatabaseHelper(Context ctx, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(ctx, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (" +
                _ID + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                "value TEXT )");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int prev, int now) {

    }
}
