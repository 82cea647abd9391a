package unnamed;

import com.dorleren.hantal.goshopier.db.entities.AccountEntity;

/**
 * Account persistence operations, with lookups and deletes keyed by username.
 */
public interface AccountDao {
  void insertAccount(AccountEntity name);

  void deleteAccountByName(String username);

  void updateAccount(AccountEntity account);

  AccountEntity findAccount(String username);

  RoomDatabase2 getDatabase();
}
