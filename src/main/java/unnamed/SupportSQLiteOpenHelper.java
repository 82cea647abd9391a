/*
 * Declares the interface for opening a SQLite database. A Configuration carries the context, the
 * name and a Callback, and a Factory creates the helper from it. The Callback holds the schema
 * version plus a static helper that deletes a database file.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.Closeable;
import java.io.File;

public interface SupportSQLiteOpenHelper extends Closeable {
    abstract class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        /**
         * Deletes the database file at the given path, unless it is in-memory or blank after trimming.
         */
        public static void a(String filePath) {
            // The in-memory name has no file and is checked case-insensitively, so ":MEMORY:" also
            // returns here.
            if (filePath.equalsIgnoreCase(":memory:")) {
                return;
            }
            int length = filePath.length() - 1;
            boolean flag = false;
            int i = 0;
            // Trims from both ends: i moves right past characters at or below space, then length
            // moves left. For example, "  db " ends with i=2 and length=3, which gives "db".
            while (i <= length) {
                boolean flag2 = ErrorUtils.compare(filePath.charAt(!flag ? i : length), 32) <= 0;
                if (!flag) {
                    if (!flag2) {
                        flag = true;
                    } else {
                        i++;
                    }
                } else if (!flag2) {
                    break;
                } else {
                    length--;
                }
            }
            if (filePath.subSequence(i, length + 1).toString().length() == 0) {
                return;
            }
            // Any exception from the delete is swallowed, so the caller gets no sign that deletion
            // failed.
            try {
                SQLiteDatabase.deleteDatabase(new File(filePath));
            } catch (Exception unused) {
            }
        }

        public abstract void b(DatabaseWrapper db);

        public abstract void c(DatabaseWrapper db, int oldVersion, int newVersion);

        public abstract void d(DatabaseWrapper db);

        public abstract void e(DatabaseWrapper db, int oldVersion, int newVersion);
    }

    DatabaseHandle a0();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);

    interface Factory {
        SupportSQLiteOpenHelper create(Configuration configuration);
    }

    final class Configuration {
        public final Context context;
        public final String name;
        public final Callback callback;

        public Configuration(Context context, String name, Callback callback) {
            // Throws NullPointerException at once when callback is null; context and name are not
            // checked.
            callback.getClass();
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }
}
