package unnamed;

import androidx.lifecycle.LiveData;

import com.dorleren.hantal.goshopier.db.entities.AccountEntity;

import java.util.List;

/**
 * Account persistence operations. deleteAccountByName deletes the row with the given token (its
 * callers pass the session token); findAccount looks the account up by mail.
 */
public interface AccountDao {
  void insertAccount(AccountEntity name);

  void deleteAccountByName(String username);

  void updateAccount(AccountEntity account);

  AccountEntity findAccount(String username);

  LiveData<List<AccountEntity>> getDatabase();
}
