/*
 * Room data-access object for the Reminder table, where rows are matched by reminder id and user
 * id. Each one-shot call runs through DBUtil.performBlocking on the caller's thread. Reads use a
 * read-only connection outside a transaction, and writes use a writable one inside a transaction.
 * observeReminders wraps the same query as getRemindersByUser in a Flow. Inserts go through the
 * INSERT OR IGNORE adapter.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.dorleren.hantal.goshopier.db.entities.ReminderListEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public final class ReminderListDaoImpl implements ReminderDao {

    public final RoomDatabase database;

    public final InsertIgnoreAdapter insertIgnoreAdapter;

    public ReminderListDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertIgnoreAdapter = new InsertIgnoreAdapter();
        new InsertReplaceAdapter();
    }

    @Override
    public void deleteReminder(final int i, final String userId) {
        // Writable and transactional; removes every row for that reminder and user pair, which may
        // be none.
        DBUtil.performBlocking(this.database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM Reminder WHERE reminderId=? AND userId=?");
            try {
                statement.bindLong(1, i);
                statement.bindText(2, userId);
                statement.step();
                return Unit.INSTANCE;
            } finally {
                // The statement is closed even when binding or stepping throws.
                statement.close();
            }
        });
    }

    @Override
    public List<ReminderListEntity> getRemindersByUser(final String userId) {
        // Read-only and outside a transaction; the caller blocks until the whole list is built.
        return DBUtil.performBlocking(this.database, true, false, connection -> queryByUser(connection, userId));
    }

    @Override
    public void insertReminder(final ReminderListEntity reminderListEntity) {
        DBUtil.performBlocking(this.database, false, true, connection -> {
            // A row whose key already exists stays as it is, and the new one is dropped without an
            // error.
            this.insertIgnoreAdapter.insert(connection, reminderListEntity);
            return Unit.INSTANCE;
        });
    }

    @Override
    public Flow<List<ReminderListEntity>> observeReminders(final String userId) {
        // The table the flow watches; a write to it makes the flow run the query again and emit a
        // fresh list.
        String[] strArr = {"reminder"};
        return FlowUtil.createFlow(this.database, false, strArr, connection -> queryByUser(connection, userId));
    }

    @Override
    public void updateReminderUser(final int i, final String userId) {
        // Moves every row with this reminder id to the given user, whichever user held it before.
        DBUtil.performBlocking(this.database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("UPDATE Reminder SET userId=? WHERE reminderId=?");
            try {
                statement.bindText(1, userId);
                statement.bindLong(2, i);
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        });
    }

    // An empty list, never null, when no reminder matches; a NULL isEnabled stays null.
    private static List<ReminderListEntity> queryByUser(SQLiteConnection connection, String userId) {
        SQLiteStatement statement = connection.prepare("SELECT * FROM reminder WHERE userId=?");
        try {
            // A null user binds NULL, and userId=NULL matches no row in SQL, so the list comes
            // back empty.
            if (userId == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, userId);
            }
            // Column positions are found by name once before stepping, so SELECT * works in any
            // column order; a missing column throws.
            int id = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int reminderId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reminderId");
            int user = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
            int isEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isEnabled");
            List<ReminderListEntity> list = new ArrayList<>();
            while (statement.step()) {
                Boolean enabled = statement.isNull(isEnabled) ? null : statement.getLong(isEnabled) != 0;
                // Ids are read as long and narrowed to int.
                list.add(new ReminderListEntity((int) statement.getLong(id), (int) statement.getLong(reminderId),
                        statement.getText(user), enabled));
            }
            return list;
        } finally {
            statement.close();
        }
    }
}
