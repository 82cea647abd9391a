package unnamed;

import android.content.Intent;

import androidx.room.InvalidationTracker;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$a;
import androidx.room.ObservedTableStates;

import com.dorleren.hantal.goshopier.db.ShopierDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.builders.ListBuilder;

/**
 * Schema delegate for version 4 with Account and Reminder tables. It creates, drops and validates
 * these tables and prepares invalidation tracking on open.
 */
public final class ShopierSchemaDelegate extends androidx.room.j {
    public final ShopierDatabase_Impl database;

    public ShopierSchemaDelegate(final ShopierDatabase_Impl database) {
        // The first hash matches the identity_hash that a inserts into room_master_table.
        super(4, "374783bddf5f392104a91af793da9a8a", "569c418d9419755fbd1d1922d97a2554");
        this.database = database;
    }

    @Override
    public final void a(final SupportDatabase connection) {
        connection.getClass();
        // IF NOT EXISTS lets this run on a database that already has the tables.
        SqliteUtils.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Account` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userName` TEXT, `mail` TEXT, `photoUrl` TEXT, `token` TEXT, `loginDate` INTEGER)");
        SqliteUtils.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Reminder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reminderId` INTEGER NOT NULL, `userId` TEXT NOT NULL, `isEnabled` INTEGER)");
        SqliteUtils.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps exactly one identity row.
        SqliteUtils.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '374783bddf5f392104a91af793da9a8a')");
    }

    @Override
    public final void b(final SupportDatabase connection) {
        connection.getClass();
        // Drops only the two entity tables; room_master_table stays in place.
        SqliteUtils.execSQL(connection, "DROP TABLE IF EXISTS `Account`");
        SqliteUtils.execSQL(connection, "DROP TABLE IF EXISTS `Reminder`");
    }

    @Override
    public final void c(final SupportDatabase connection) {
        connection.getClass();
    }

    @Override
    public final void d(final SupportDatabase connection) {
        connection.getClass();
        final InvalidationTracker tracker = this.database.d();
        final androidx.room.o trackerImpl = tracker.c_3;
        trackerImpl.getClass();
        // Writes below are skipped on a query-only connection, since SQLite rejects them there.
        final SqlStatement compileStatement = connection.compileStatement("PRAGMA query_only");
        boolean queryOnly;
        try {
            compileStatement.step();
            queryOnly = compileStatement.readBoolean();
        } catch (final Throwable t4) {
            try {
                throw t4;
            } finally {
                ArrayUtils.closeFinally(compileStatement, t4);
            }
        }
        // The statement is closed on both success and failure before queryOnly is used.
        ArrayUtils.closeFinally(compileStatement, null);
        if (!queryOnly) {
            SqliteUtils.execSQL(connection, "PRAGMA temp_store = MEMORY");
            SqliteUtils.execSQL(connection, "PRAGMA recursive_triggers = 1");
            // The modification log is dropped and rebuilt fresh on each open.
            SqliteUtils.execSQL(connection, "DROP TABLE IF EXISTS room_table_modification_log");
            if (trackerImpl.d) {
                SqliteUtils.execSQL(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            }
            else {
                // With trackerImpl.d false, the TEMP keyword is removed and the log becomes a
                // regular table.
                SqliteUtils.execSQL(connection, StringPredicates.replace("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", false, ""));
            }
            final ObservedTableStates tableStates = trackerImpl.h;
            final ReentrantLock lock = tableStates.a_4;
            lock.lock();
            try {
                // The flag is set under the states' lock so other lock holders see it
                // consistently.
                tableStates.d = true;
                final Unit instance = Unit.INSTANCE;
            }
            finally {
                lock.unlock();
            }
        }
        // compareAndSet flips e from true to false, so binding and observer registration happen at
        // most once per client.
        synchronized (tracker.k) {
            final MultiInstanceInvalidationClient client = tracker.j;
            if (client != null) {
                final Intent intent = tracker.i;
                // A client without a service intent throws instead of binding.
                if (intent == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                if (client.e.compareAndSet(true, false)) {
                    // Flag 1 is Context.BIND_AUTO_CREATE.
                    client.c_3.bindService(intent, client.k, 1);
                    final InvalidationTracker clientTracker = client.b;
                    final MultiInstanceInvalidationClient$a observer = client.i;
                    observer.getClass();
                    clientTracker.a(observer);
                }
                final Unit instance = Unit.INSTANCE;
            }
        }
    }

    @Override
    public final void e(final SupportDatabase connection) {
        connection.getClass();
    }

    @Override
    public final void f(final SupportDatabase connection) {
        connection.getClass();
        final ListBuilder listBuilder = ByteBufferEncoder.createListBuilder();
        // Names are collected first and the triggers dropped only after the statement is closed,
        // so no DDL runs while it is open.
        final SqlStatement compileStatement = connection.compileStatement("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (compileStatement.step()) {
                listBuilder.add(compileStatement.getText(0));
            }
            final Unit instance = Unit.INSTANCE;
        }
        catch (final Throwable t) {
            try {
                throw t;
            }
            finally {
                ArrayUtils.closeFinally(compileStatement, t);
            }
        }
        ArrayUtils.closeFinally(compileStatement, null);
        for (final String next : (List<String>) listBuilder.build()) {
            // Only triggers with the room_fts_content_sync_ prefix are dropped; others stay.
            if (StringPredicates.startsWith(next, "room_fts_content_sync_", false)) {
                SqliteUtils.execSQL(connection, "DROP TRIGGER IF EXISTS ".concat(next));
            }
        }
    }

    @Override
    public final androidx.room.j.a g(final SupportDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.getClass();
        final Map<String, TableInfo.Column> map1 = new LinkedHashMap<>();
        // id is the only NOT NULL primary key column, at position 1, matching AUTOINCREMENT in the
        // CREATE statement.
        map1.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map1.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, 1));
        map1.put("mail", new TableInfo.Column("mail", "TEXT", false, 0, null, 1));
        map1.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, 1));
        map1.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
        map1.put("loginDate", new TableInfo.Column("loginDate", "INTEGER", false, 0, null, 1));
        final TableInfo accountInfo = new TableInfo("Account", map1, new LinkedHashSet<TableInfo.ForeignKey>(), new LinkedHashSet<TableInfo.Index>());
        // read is static, so the null receiver is never dereferenced
        final TableInfo accountFound = ((TableInfo.Companion) null).read(supportSQLiteDatabase, "Account");
        // Account is checked first; a mismatch returns before Reminder is read.
        if (!accountInfo.equals(accountFound)) {
            return new androidx.room.j.a("Account(com.dorleren.hantal.goshopier.db.entities.AccountEntity).\n Expected:\n" + accountInfo + "\n Found:\n" + accountFound, false);
        }
        final Map<String, TableInfo.Column> map2 = new LinkedHashMap<>();
        map2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // reminderId and userId are NOT NULL here, as in the CREATE statement.
        map2.put("reminderId", new TableInfo.Column("reminderId", "INTEGER", true, 0, null, 1));
        map2.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        map2.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", false, 0, null, 1));
        final TableInfo reminderInfo = new TableInfo("Reminder", map2, new LinkedHashSet<TableInfo.ForeignKey>(), new LinkedHashSet<TableInfo.Index>());
        final TableInfo reminderFound = ((TableInfo.Companion) null).read(supportSQLiteDatabase, "Reminder");
        if (reminderInfo.equals(reminderFound)) {
            return new androidx.room.j.a(null, true);
        }
        return new androidx.room.j.a("Reminder(com.dorleren.hantal.goshopier.db.entities.ReminderListEntity).\n Expected:\n" + reminderInfo + "\n Found:\n" + reminderFound, false);
    }
}
