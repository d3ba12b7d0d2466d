/*
 * A DatabaseQuery whose apply takes an SQLiteDatabase and returns delete's row count, boxed as an
 * Integer.
 */
package image;

import android.database.sqlite.SQLiteDatabase;

import app.ui.image.DatabaseQuery;
import app.ui.image.EventStore;

/**
 * Removes the events stored before cutoff and gives how many went.
 */
public final class ExpiredEventsCleanup implements DatabaseQuery {
    public final EventStore store;
    public final long cutoff;

    public ExpiredEventsCleanup(EventStore store, long cutoff) {
        this.store = store;
        this.cutoff = cutoff;
    }

    @Override
    public Object apply(Object input) {
        // The comparison is strict: with cutoff 1000, a row at 999 goes and one at 1000 stays.
        return ((SQLiteDatabase) input).delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoff)});
    }
}
