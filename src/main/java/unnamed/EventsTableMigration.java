/*
 * Schema migration for the events table that adds one column chosen by version: version 0 adds
 * payload_encoding TEXT, and any other value adds product_id INTEGER.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class EventsTableMigration implements EventSchema.Migration {
    public final int version;

    public EventsTableMigration(int version) {
        this.version = version;
    }

    @Override
    public final void migrate(SQLiteDatabase database) {
        switch (this.version) {
            case 0:
                database.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
                return;
            default:
                // For example, version 1 and version 5 both add product_id.
                database.execSQL("ALTER TABLE events ADD COLUMN product_id INTEGER");
                return;
        }
    }

}
