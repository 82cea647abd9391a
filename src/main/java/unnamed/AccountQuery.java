/*
 * Runs one of several lookups against the object passed to invoke, chosen by queryType, with
 * argument as the shared input. Type 0 binds argument as mail and reads the first matching Account
 * row into an AccountEntity, or returns null when no row matches. Type 2 binds it as userId and
 * returns every matching reminder row as a ReminderListEntity list, which is empty when none
 * match. Type 1 hands the pair's first element and argument to qr1.c, and any other type merges
 * argument with the passed text. Each type expects a different input: SupportDatabase for 0 and 2,
 * Pair for 1 and String otherwise. A wrong type fails with ClassCastException.
 */
package unnamed;

import com.dorleren.hantal.goshopier.db.entities.AccountEntity;
import com.dorleren.hantal.goshopier.db.entities.ReminderListEntity;

import java.util.ArrayList;

import kotlin.Pair;

public final class AccountQuery implements Callback4 {
        public final int queryType;
        public final String argument;

        public AccountQuery(String argument, int type) {
            this.queryType = type;
            this.argument = argument;
        }

        @Override
        public final Object invoke(Object database) {

            String result = null;
            SqlStatement statement = null;
            switch (this.queryType) {
                case 0 : {
                    Object result0 = null;
                    SupportDatabase connection = (SupportDatabase) database;
                    String sql = "SELECT * FROM Account WHERE mail=?";
                    // getClass() throws NullPointerException on a null connection before the
                    // statement is compiled.
                    connection.getClass();
                    statement = connection.compileStatement(sql);
                    try {

                        // A null mail binds SQL NULL, and mail=NULL is never true in SQL, so this
                        // case then returns null.
                        if (argument == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindString(1, argument);
                        }
                        // Columns are looked up by name once, before stepping, and the indices are
                        // reused for the row.
                        int cursorIndexOfId = FormatUtils2.requireColumnIndex(statement, "id");
                        int cursorIndexOfUserName = FormatUtils2.requireColumnIndex(statement, "userName");
                        int cursorIndexOfMail = FormatUtils2.requireColumnIndex(statement, "mail");
                        int cursorIndexOfPhotoUrl = FormatUtils2.requireColumnIndex(statement, "photoUrl");
                        int cursorIndexOfToken = FormatUtils2.requireColumnIndex(statement, "token");
                        int cursorIndexOfLoginDate = FormatUtils2.requireColumnIndex(statement, "loginDate");
                        // Only the first row is read: extra accounts with the same mail are
                        // ignored, and with no row result0 stays null.
                        if (statement.step()) {
                            // The id is read as a long and narrowed to int.
                            int id = (int) statement.getLong(cursorIndexOfId);
                            String userName = null;
                            String statementMail = null;
                            String photoUrl = null;
                            String token = null;
                            Number loginDate = null;

                            if (statement.isNull(cursorIndexOfUserName)) {
                                userName = null;
                            } else {
                                userName = statement.getString(cursorIndexOfUserName);
                            }
                            if (statement.isNull(cursorIndexOfMail)) {
                                statementMail = null;
                            } else {
                                statementMail = statement.getString(cursorIndexOfMail);
                            }
                            if (statement.isNull(cursorIndexOfPhotoUrl)) {
                                photoUrl = null;
                            } else {
                                photoUrl = statement.getString(cursorIndexOfPhotoUrl);
                            }
                            if (statement.isNull(cursorIndexOfToken)) {
                                token = null;
                            } else {
                                token = statement.getString(cursorIndexOfToken);
                            }
                            // getLong's long is autoboxed to a Long here, which is why the Long
                            // cast below succeeds; a NULL column keeps the login date null.
                            if(!statement.isNull(cursorIndexOfLoginDate)) {
                                loginDate = statement.getLong(cursorIndexOfLoginDate);
                                result0 = loginDate;
                            }

                            Long loginDateTry = null;
                             if(loginDate != null) {
                                 loginDateTry = (Long) loginDate;
                             }

                            result0 = new AccountEntity(id, userName, statementMail, photoUrl ,token, loginDateTry);
                        }
                        return  result0;
                    } finally {
                        statement.close();
                    }
                }
                case 1: {
                    Pair pair = (Pair) database;
                    // Throws NullPointerException for a null pair before its first element is
                    // read.
                    pair.getClass();
                    return qr1.c(pair.getFirst(), argument);
                }
                case 2: {
                    SqlStatement statement1 = null;
                    ArrayList reminderResultList;
                    SupportDatabase connection = (SupportDatabase) database;

                    String sql = "SELECT * FROM reminder WHERE userId=?";
                    connection.getClass();
                    statement1 = connection.compileStatement(sql);
                    try {
                        if (this.argument == null) {
                            statement1.bindNull(1);
                        } else {
                            statement1.bindString(1, argument);
                        }

                        int cursorIndexOfId = FormatUtils2.requireColumnIndex(statement1, "id");
                        int cursorIndexOfReminderId = FormatUtils2.requireColumnIndex(statement1, "reminderId");
                        int cursorIndexOfUserId = FormatUtils2.requireColumnIndex(statement1, "userId");
                        int cursorIndexOfIsEnabled = FormatUtils2.requireColumnIndex(statement1, "isEnabled");

                        reminderResultList = new ArrayList();
                        while (statement1.step()) {
                            int id = (int)statement1.getLong(cursorIndexOfId);
                            int reminderId = (int)statement1.getLong(cursorIndexOfReminderId);
                            String reminderUserId = statement1.getString(cursorIndexOfUserId);
                            Boolean isEnabled;
                            Number tmp;
                            // isEnabled is stored as an integer: NULL gives null, 0 gives false,
                            // and any other value, e.g. 2, gives true.
                            if (statement1.isNull(cursorIndexOfIsEnabled)) {
                                tmp = null;
                            } else {
                                tmp = (int)statement1.getLong(cursorIndexOfIsEnabled);
                            }
                            if (tmp == null) {
                                isEnabled = null;
                            } else {
                                isEnabled =  tmp.intValue() != 0 ? Boolean.valueOf(true) : Boolean.valueOf(false);
                            }
                            reminderResultList.add(new ReminderListEntity(id, reminderId, reminderUserId, isEnabled));
                        }
                        return reminderResultList;
                    } finally {
                        // Closes the statement after the list is built or when a read fails.
                        statement1.close();
                    }
                }
                default: {
                    String text = (String) database;
                    String str = this.argument;
                    // Throws NullPointerException on null text; a null argument fails later, at
                    // length() or concat().
                    text.getClass();
                    // keeps the longer of the two texts, otherwise appends the new part
                    if (StringTrimmer.isComplete(text)) {
                        // A tie keeps text: text "abc" and argument "xyz" return "abc".
                        if (text.length() >= str.length()) {
                            result = text;
                        } else {
                            result = str;
                        }
                    } else {
                        // The argument comes first: argument "Hello " and text "world" give "Hello
                        // world".
                        result = str.concat(text);
                    }
                    return result;
                }
            }
        }

    }
