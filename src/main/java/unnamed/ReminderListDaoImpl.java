package unnamed;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import com.dorleren.hantal.goshopier.db.ShopierDatabase_Impl;
import com.dorleren.hantal.goshopier.db.entities.ReminderListEntity;

import java.util.List;

/**
 * Room DAO for reminder rows; every call runs against the database passed to the constructor.
 */
public final class ReminderListDaoImpl implements ReminderListDao {

    public final RoomDatabase database;

    public final InsertIgnoreAdapter insertIgnoreAdapter;

    public ReminderListDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertIgnoreAdapter = new InsertIgnoreAdapter();
        new InsertReplaceAdapter();
    }

    @Override
    public void deleteReminder(final int i, final String userId) {
        // Arguments go in as (userId, i); the update action takes them in the opposite order.
        ReminderDeleteAction action = new ReminderDeleteAction(userId, i);
        androidx.room.util.a.a(this.database, false, true, action);
    }

    @Override
    public List<ReminderListEntity> getRemindersByUser(final String userId) {
        ReminderQueryAction action = new ReminderQueryAction(userId, 0);
        // The result is cast to List without a check.
        return (List) androidx.room.util.a.a(this.database, true, false, action);
    }

    @Override
    public void insertReminder(final ReminderListEntity reminderListEntity) {
        DispatchAction action = new DispatchAction(10, this, reminderListEntity);
        androidx.room.util.a.a(this.database, false, true, action);
    }

    @Override
    public TableObserverFlow observeReminders(final String userId) {
        InvalidationTracker invalidationTracker = this.database.d();
        // The flow is registered against the reminder table, so changes to that table re-emit the
        // query.
        String[] strArr = {"reminder"};
        AccountQuery accountQuery = new AccountQuery(userId, 2);
        invalidationTracker.c_3.f(strArr);
        InvalidationState invalidationState = invalidationTracker.h;
        invalidationState.getClass();
        // The flow uses the same database and tracker that the table names were registered with.
        return new TableObserverFlow<>((ShopierDatabase_Impl) invalidationState.database, invalidationState, strArr, accountQuery);
    }

    @Override
    public void updateReminderUser(final int i, final String userId) {
        // Arguments go in as (i, userId), the reverse of the delete action.
        ReminderUpdateAction action = new ReminderUpdateAction(i, userId);
        androidx.room.util.a.a(this.database, false, true, action);
    }
}
