package unnamed;

import com.dorleren.hantal.goshopier.db.entities.AccountEntity;

/**
 * Binds an Account into the six placeholders of its insert statement.
 */
public final class AccountInsertAdapter extends AbstractValueWriter {

    @Override
    public final void bindStatement(SqlStatement sqlStatement, Object obj) {
        AccountEntity account = (AccountEntity) obj;
        sqlStatement.getClass();
        // Parameter indexes follow the column list in getInsertSql, from 1 to 6.
        sqlStatement.bindLong(1, account.id);
        String str = account.userName;
        // Null fields are bound as SQL NULL.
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
    }

    @Override
    public final String getInsertSql() {
        // nullif turns an id of 0 into NULL so the database can assign an id. OR REPLACE
        // overwrites a row with a conflicting key.
        return "INSERT OR REPLACE INTO `Account` (`id`,`userName`,`mail`,`photoUrl`,`token`,`loginDate`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }
}
