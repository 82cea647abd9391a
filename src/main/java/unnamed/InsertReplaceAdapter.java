/*
 * Room insert adapter for one reminder row that uses INSERT OR REPLACE, so a row clashing on a key
 * is deleted and the new row written in its place. bind fills id, reminderId, userId and the
 * enabled flag in that order.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.dorleren.hantal.goshopier.db.entities.ReminderListEntity;

public final class InsertReplaceAdapter extends EntityInsertAdapter<ReminderListEntity> {
    @Override
    protected void bind(SQLiteStatement sqlStatement, ReminderListEntity obj) {
        Integer numValueOf;
        ReminderListEntity reminderListEntity2 = obj;
        sqlStatement.getClass();
        sqlStatement.bindLong(1, reminderListEntity2.getId());
        sqlStatement.bindLong(2, reminderListEntity2.getReminderId());
        sqlStatement.bindText(3, reminderListEntity2.getUserId());
        Boolean bool = reminderListEntity2.isEnabled();
        // true binds 1, false binds 0 and a missing flag binds SQL NULL.
        if (bool != null) {
            numValueOf = Integer.valueOf(bool.booleanValue() ? 1 : 0);
        } else {
            numValueOf = null;
        }
        if (numValueOf == null) {
            sqlStatement.bindNull(4);
        } else {
            sqlStatement.bindLong(4, numValueOf.intValue());
        }
    }

    @Override
    protected String createQuery() {
        // An id of 0 reaches SQLite as NULL through nullif, so a new row gets a fresh id while a
        // nonzero id can overwrite its row.
        return "INSERT OR REPLACE INTO `Reminder` (`id`,`reminderId`,`userId`,`isEnabled`) VALUES (nullif(?, 0),?,?,?)";
    }
}
