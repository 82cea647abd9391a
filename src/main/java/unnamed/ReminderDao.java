package unnamed;

import com.dorleren.hantal.goshopier.db.entities.ReminderListEntity;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * The dashboard reminders a user has switched on (table Reminder); ShopierDatabase.reminderDao()
 * hands out ReminderListDaoImpl. Calls block: run them off the main thread.
 */
public interface ReminderDao {
    void deleteReminder(int reminderId, String userId);

    List<ReminderListEntity> getRemindersByUser(String userId);

    void insertReminder(ReminderListEntity reminderListEntity);

    Flow<List<ReminderListEntity>> observeReminders(String userId);

    void updateReminderUser(int reminderId, String userId);
}
