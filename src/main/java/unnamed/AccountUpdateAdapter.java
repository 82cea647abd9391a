package unnamed;

import com.dorleren.hantal.goshopier.db.entities.AccountEntity;

/**
 * Binds seven parameters: six column values, then the id again.
 */
public final class AccountUpdateAdapter extends AbstractValueWriter {

    @Override
    public final void bindStatement(SqlStatement sqlStatement, Object obj) {
        AccountEntity account = (AccountEntity) obj;
        sqlStatement.getClass();
        long j = account.id;
        // Index 1 is the id column value; the same id is reused at index 7.
        sqlStatement.bindLong(1, j);
        String str = account.userName;
        // Null fields are bound as SQL NULL, clearing the stored value.
        if (str == null) {
            sqlStatement.bindNull(2);
        } else {
            sqlStatement.bindString(2, str);
        }
        String str2 = account.mail;
        if (str2 == null) {
            sqlStatement.bindNull(3);
        } else {
            sqlStatement.bindString(3, str2);
        }
        String str3 = account.photoUrl;
        if (str3 == null) {
            sqlStatement.bindNull(4);
        } else {
            sqlStatement.bindString(4, str3);
        }
        String str4 = account.token;
        if (str4 == null) {
            sqlStatement.bindNull(5);
        } else {
            sqlStatement.bindString(5, str4);
        }
        Long l = account.loginDate;
        if (l == null) {
            sqlStatement.bindNull(6);
        } else {
            sqlStatement.bindLong(6, l);
        }
        // The id also fills the WHERE clause of the update
        sqlStatement.bindLong(7, j);
    }
}
