/*
 * A DatabaseQuery whose apply takes an SQLiteDatabase; every kind returns null, and kinds other
 * than 0 do nothing.
 */
package image;

import android.database.sqlite.SQLiteDatabase;

import app.ui.image.DatabaseQuery;
import app.ui.image.EventStore;

/**
 * Kind 0 forgets the dropped-event counts once they have been uploaded.
 */
public final class StoreOperation implements DatabaseQuery {
    public final EventStore store;
    public final int kind;

    public StoreOperation(EventStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        if (kind == 0) {
            ((SQLiteDatabase) input).delete("log_event_dropped", null, null);
        }
        return null;
    }
}
