/*
 * Room open delegate for schema version 4 of a database with Account and Reminder tables.
 * createAllTables builds both tables and records the identity hash in room_master_table.
 * onValidateSchema compares the expected column layout of each table with what the connection
 * reports, and onPostMigrate drops leftover room_fts_content_sync_ triggers. onOpen hands the
 * connection to the owning database, while onCreate and onPreMigrate only null-check their
 * argument.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.dorleren.hantal.goshopier.db.ShopierDatabase_Impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class ShopierSchemaDelegate extends RoomOpenDelegate {
    public final ShopierDatabase_Impl database;

    public ShopierSchemaDelegate(final ShopierDatabase_Impl database) {
        // The arguments are the version, the identity hash and a second hash. The identity hash
        // must equal the one written into room_master_table in createAllTables.
        super(4, "374783bddf5f392104a91af793da9a8a", "56332a1ac12671ebfe799f6916b3b769");
        this.database = database;
    }

    @Override
    public final void createAllTables(final SQLiteConnection connection) {
        connection.getClass();
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Account` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userName` TEXT, `mail` TEXT, `photoUrl` TEXT, `token` TEXT, `loginDate` INTEGER)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Reminder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reminderId` INTEGER NOT NULL, `userId` TEXT NOT NULL, `isEnabled` INTEGER)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps a single row, overwritten each time the
        // tables are created.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '374783bddf5f392104a91af793da9a8a')");
    }

    @Override
    public final void dropAllTables(final SQLiteConnection connection) {
        connection.getClass();
        // room_master_table is left in place; only the two entity tables are dropped.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Account`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Reminder`");
    }

    @Override
    public final void onCreate(final SQLiteConnection connection) {
        connection.getClass();
    }

    @Override
    public final void onOpen(final SQLiteConnection connection) {
        connection.getClass();
        // Sets up the temp modification log and the trackers on this connection.
        this.database.initInvalidationTracker(connection);
    }

    @Override
    public final void onPreMigrate(final SQLiteConnection connection) {
        connection.getClass();
    }

    @Override
    public final void onPostMigrate(final SQLiteConnection connection) {
        connection.getClass();
        // Trigger names are collected first and the statement is closed before any DROP runs, so
        // sqlite_master is not changed while it is being stepped.
        final List<String> listBuilder = new ArrayList<>();
        final SQLiteStatement compileStatement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (compileStatement.step()) {
                listBuilder.add(compileStatement.getText(0));
            }
        }
        finally {
            // Closing in finally releases the statement even if step or getText throws.
            compileStatement.close();
        }
        for (final String next : listBuilder) {
            // Only triggers with this prefix are dropped; any other trigger survives migration.
            if (next.startsWith("room_fts_content_sync_")) {
                SQLite.execSQL(connection, "DROP TRIGGER IF EXISTS ".concat(next));
            }
        }
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(final SQLiteConnection supportSQLiteDatabase) {
        supportSQLiteDatabase.getClass();
        final Map<String, TableInfo.Column> map1 = new LinkedHashMap<>();
        // Each Column gives name, SQL type, not-null flag and primary-key position. id is the only
        // not-null, key column of Account, matching its CREATE TABLE.
        map1.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map1.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, 1));
        map1.put("mail", new TableInfo.Column("mail", "TEXT", false, 0, null, 1));
        map1.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, 1));
        map1.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
        map1.put("loginDate", new TableInfo.Column("loginDate", "INTEGER", false, 0, null, 1));
        final TableInfo accountInfo = new TableInfo("Account", map1, new LinkedHashSet<TableInfo.ForeignKey>(), new LinkedHashSet<TableInfo.Index>());
        // read is static, so the null receiver is never dereferenced
        final TableInfo accountFound = TableInfo.Companion.read(supportSQLiteDatabase, "Account");
        // Validation stops at the first mismatch, so Reminder is not read when Account differs.
        // The message shows the expected and found layouts.
        if (!accountInfo.equals(accountFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "Account(com.dorleren.hantal.goshopier.db.entities.AccountEntity).\n Expected:\n" + accountInfo + "\n Found:\n" + accountFound);
        }
        final Map<String, TableInfo.Column> map2 = new LinkedHashMap<>();
        map2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // reminderId and userId are not-null here, as in the Reminder CREATE TABLE, while
        // isEnabled may be null.
        map2.put("reminderId", new TableInfo.Column("reminderId", "INTEGER", true, 0, null, 1));
        map2.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        map2.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", false, 0, null, 1));
        final TableInfo reminderInfo = new TableInfo("Reminder", map2, new LinkedHashSet<TableInfo.ForeignKey>(), new LinkedHashSet<TableInfo.Index>());
        final TableInfo reminderFound = TableInfo.Companion.read(supportSQLiteDatabase, "Reminder");
        // Success is returned only when both tables match.
        if (reminderInfo.equals(reminderFound)) {
            return new RoomOpenDelegate.ValidationResult(true, null);
        }
        return new RoomOpenDelegate.ValidationResult(false, "Reminder(com.dorleren.hantal.goshopier.db.entities.ReminderListEntity).\n Expected:\n" + reminderInfo + "\n Found:\n" + reminderFound);
    }
}
