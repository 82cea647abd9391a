/*
 * Binds an AccountEntity onto Room's insert statement, one placeholder per column in the order the
 * query lists them. Null text fields and a null loginDate become SQL NULL. A row that conflicts on
 * a key is replaced rather than rejected.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.dorleren.hantal.goshopier.db.entities.AccountEntity;

public final class AccountInsertAdapter extends EntityInsertAdapter<AccountEntity> {

    @Override
    protected final void bind(SQLiteStatement sqlStatement, AccountEntity obj) {
        AccountEntity account = obj;
        sqlStatement.getClass();
        // Position 1 feeds nullif(?, 0). An id of 0 is inserted as NULL, so SQLite picks the key
        // when id is an integer primary key. Any other id, such as 7, is kept and replaces an
        // existing row 7.
        sqlStatement.bindLong(1, account.getId());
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
        // Boxed Long, so a missing date is bound as NULL instead of failing on unboxing.
        Long l = account.getLoginDate();
        if (l == null) {
            sqlStatement.bindNull(6);
        } else {
            sqlStatement.bindLong(6, l);
        }
    }

    @Override
    protected final String createQuery() {
        // OR REPLACE deletes the conflicting row and inserts this one in its place.
        return "INSERT OR REPLACE INTO `Account` (`id`,`userName`,`mail`,`photoUrl`,`token`,`loginDate`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }
}
