package unnamed;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import com.dorleren.hantal.goshopier.db.ShopierDatabase_Impl;
import com.dorleren.hantal.goshopier.db.entities.AccountEntity;

/**
 * Room DAO for the Account table. Writes pass (false, true) to the shared helper and the single
 * read passes (true, false).
 */
public final class AccountDaoImpl implements AccountDao {

    public final RoomDatabase database;

    public final AccountInsertAdapter insertAdapter;

    public final AccountUpdateAdapter updateAdapter;

    public AccountDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new AccountInsertAdapter();
        this.updateAdapter = new AccountUpdateAdapter();
    }

    @Override
    public final void updateAccount(AccountEntity entity) {
        SwitchLambda2 switchLambda2 = new SwitchLambda2(0, this, entity);
        androidx.room.util.a.a(this.database, false, true, switchLambda2);
    }

    // Builds a query that is observed against the Account table
    @Override
    public final RoomDatabase2 getDatabase() {
        // The result observes only the Account table, so changes to other tables do not refresh
        // it.
        InvalidationTracker tracker = this.database.getInvalidationTracker();
        String[] strArr = {"Account"};
        AccountTableLoader tableLoader = new AccountTableLoader(0);
        tracker.c_3.f(strArr);
        IntValueBox database = tracker.h;
        database.getClass();
        return new RoomDatabase2<>(
                (ShopierDatabase_Impl) database.value, database, strArr,
                tableLoader
        );
    }

    @Override
    public final void insertAccount(AccountEntity entity) {
        ActionHandler2 actionHandler = new ActionHandler2(0, this, entity);
        androidx.room.util.a.a(this.database, false, true, actionHandler);
    }

    @Override
    public final void deleteAccountByName(String str) {
        // A null name throws before any database work starts.
        str.getClass();
        ActionDispatcher5 actionDispatcher = new ActionDispatcher5(str, 1);
        androidx.room.util.a.a(this.database, false, true, actionDispatcher);
    }

    @Override
    public final AccountEntity findAccount(String str) {
        AccountQuery accountQuery = new AccountQuery(str, 0);
        return (AccountEntity) androidx.room.util.a.a(this.database, true, false, accountQuery);
    }
}
