/*
 * SQLite-backed store of events and of dropped-event counters kept per source and reason. The
 * constructor opens or creates the database and both tables, so any instance is ready for queries
 * as soon as it exists. recordDropped upserts counters, and toIdList builds the parenthesized id
 * list used in IN clauses.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

public final class EventStore {
    private final SQLiteDatabase db;

    /**
     * Opens the database with its schema: the events, and the dropped counts of each source and
     * reason.
     */
    public EventStore(String path) {
        // A null cursor factory makes queries use the default cursor.
        db = SQLiteDatabase.openOrCreateDatabase(path, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, payload TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS dropped_events (source TEXT NOT NULL, reason TEXT NOT NULL,"
                + " count INTEGER NOT NULL, PRIMARY KEY (source, reason))");
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    /**
     * Example: ids 1 and 3 give "(1,3)"; an empty iterable gives "()".
     */
    public static String toIdList(Iterable ids) {
        return "(" + TextUtils.join(",", ids) + ")";
    }

    public void recordDropped(long count, ErrorCode reason, String source) {
        // Adds to an existing row instead of replacing it: recording 2 twice for the same source
        // and reason leaves count 4.
        db.execSQL("INSERT INTO dropped_events (source, reason, count) VALUES (?, ?, ?)"
                + " ON CONFLICT (source, reason) DO UPDATE SET count = count + excluded.count",
                new Object[] {source, reason.name(), count});
    }
}
