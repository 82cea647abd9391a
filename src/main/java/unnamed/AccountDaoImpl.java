/*
 * Maps AccountEntity objects to and from the Account table. Inserts and updates go through two
 * adapters built once, deletion binds a token, and reads step a SELECT and build each row through
 * readAccount. Every statement prepared here is closed in a finally block, so a failed bind or
 * step still releases it.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.dorleren.hantal.goshopier.db.entities.AccountEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Room DAO for the Account table. Writes run in a transaction on a writer connection; reads run
 * on a reader connection.
 */
public final class AccountDaoImpl implements AccountDao {

    /**
     * Shared by all calls: performBlocking runs each block on it, and its invalidation tracker
     * drives the LiveData query.
     */
    public final RoomDatabase database;

    /**
     * Created once per DAO and reused for every insert.
     */
    public final AccountInsertAdapter insertAdapter;

    /**
     * Created once per DAO and reused for every update.
     */
    public final AccountUpdateAdapter updateAdapter;

    public AccountDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new AccountInsertAdapter();
        this.updateAdapter = new AccountUpdateAdapter();
    }

    @Override
    public final void updateAccount(AccountEntity entity) {
        // The arguments false, true request a writer connection inside a transaction; the lambda
        // returns Unit because the block must yield a value.
        DBUtil.performBlocking(this.database, false, true, connection -> {
            this.updateAdapter.handle(connection, entity);
            return Unit.INSTANCE;
        });
    }

    // All accounts, observed against the Account table: the LiveData re-queries on every change.
    @Override
    public final LiveData<List<AccountEntity>> getDatabase() {
        // The tracker re-runs the query only when a table in this list changes.
        String[] strArr = {"Account"};
        // The false argument means the query is not wrapped in a transaction.
        return this.database.getInvalidationTracker().createLiveData(strArr, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM Account");
            try {
                List<AccountEntity> accounts = new ArrayList<>();
                // step() returns true once per row, so an empty table yields an empty list, not
                // null.
                while (statement.step()) {
                    accounts.add(readAccount(statement));
                }
                return accounts;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public final void insertAccount(AccountEntity entity) {
        DBUtil.performBlocking(this.database, false, true, connection -> {
            this.insertAdapter.insert(connection, entity);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void deleteAccountByName(String str) {
        // A null token throws here before any database work, whereas findAccount accepts null.
        str.getClass();
        DBUtil.performBlocking(this.database, false, true, connection -> {
            // Matches on the token column; every matching row is removed, and no match is not an
            // error.
            SQLiteStatement statement = connection.prepare("DELETE FROM Account WHERE token=?");
            try {
                statement.bindText(1, str);
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public final AccountEntity findAccount(String str) {
        // The arguments true, false request a read-only connection without a transaction.
        return DBUtil.performBlocking(this.database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM Account WHERE mail=?");
            try {
                // A null mail is bound as SQL NULL, which matches no row.
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, str);
                }
                // Only the first row is read.
                return statement.step() ? readAccount(statement) : null;
            } finally {
                statement.close();
            }
        });
    }

    // Columns are found by name; NULL columns stay null.
    static AccountEntity readAccount(SQLiteStatement statement) {
        // Indexes are looked up on every call, and getColumnIndexOrThrow throws if a column is
        // missing from the result.
        int id = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
        int userName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userName");
        int mail = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mail");
        int photoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "photoUrl");
        int token = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "token");
        int loginDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "loginDate");
        // The id is read as a long and narrowed to int; loginDate stays a boxed Long so that NULL
        // survives.
        return new AccountEntity((int) statement.getLong(id),
                statement.isNull(userName) ? null : statement.getText(userName),
                statement.isNull(mail) ? null : statement.getText(mail),
                statement.isNull(photoUrl) ? null : statement.getText(photoUrl),
                statement.isNull(token) ? null : statement.getText(token),
                statement.isNull(loginDate) ? null : statement.getLong(loginDate));
    }
}
