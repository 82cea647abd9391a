/*
 * Binds an AccountEntity onto an UPDATE that rewrites all six Account columns of the row whose id
 * matches. Positions 1 to 6 follow the SET list and position 7 feeds the WHERE clause; null
 * strings and a null loginDate become SQL NULL. OR ABORT makes a constraint violation fail the
 * statement and undo its changes.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.dorleren.hantal.goshopier.db.entities.AccountEntity;

public final class AccountUpdateAdapter extends EntityDeleteOrUpdateAdapter<AccountEntity> {

    @Override
    protected final void bind(SQLiteStatement sqlStatement, AccountEntity obj) {
        AccountEntity account = obj;
        sqlStatement.getClass();
        // Read once and used for both the SET id and the WHERE id, so the row keeps its key.
        long j = account.getId();
        sqlStatement.bindLong(1, j);
        String str = account.getUserName();
        if (str == null) {
            sqlStatement.bindNull(2);
        } else {
            sqlStatement.bindText(2, str);
        }
        String str2 = account.getMail();
        if (str2 == null) {
            sqlStatement.bindNull(3);
        } else {
            sqlStatement.bindText(3, str2);
        }
        String str3 = account.getPhotoUrl();
        if (str3 == null) {
            sqlStatement.bindNull(4);
        } else {
            sqlStatement.bindText(4, str3);
        }
        String str4 = account.getToken();
        if (str4 == null) {
            sqlStatement.bindNull(5);
        } else {
            sqlStatement.bindText(5, str4);
        }
        Long l = account.getLoginDate();
        if (l == null) {
            sqlStatement.bindNull(6);
        } else {
            sqlStatement.bindLong(6, l);
        }
        // The id also fills the WHERE clause of the update
        sqlStatement.bindLong(7, j);
    }

    @Override
    protected final String createQuery() {
        // If no row has this id, the statement changes nothing and raises no error.
        return "UPDATE OR ABORT `Account` SET `id` = ?,`userName` = ?,`mail` = ?,`photoUrl` = ?,`token` = ?,`loginDate` = ? WHERE `id` = ?";
    }
}
