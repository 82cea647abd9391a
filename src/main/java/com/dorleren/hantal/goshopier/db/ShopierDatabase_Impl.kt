/*
 * Implements the database: it creates each DAO lazily, hands schema opening to
 * ShopierSchemaDelegate and tracks changes on the Account and Reminder tables. clearAllTables
 * deletes both tables in one transaction, then compacts the file. No type converters or
 * auto-migrations are declared.
 */
package com.dorleren.hantal.goshopier.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import unnamed.AccountDao
import androidx.sqlite.SQLiteConnection
import unnamed.AccountDaoImpl
import unnamed.ReminderDao
import unnamed.ReminderListDaoImpl
import unnamed.ShopierSchemaDelegate
import kotlin.reflect.KClass

class ShopierDatabase_Impl : ShopierDatabase() {
  /**
   * lazy is synchronized by default, so concurrent callers share one DAO per database instance.
   */
  private val _accountDao: Lazy<AccountDao> = lazy { AccountDaoImpl(this) }

  private val _reminderDao: Lazy<ReminderDao> = lazy { ReminderListDaoImpl(this) }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    return ShopierSchemaDelegate(this)
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: LinkedHashMap<String, String> = LinkedHashMap()
    val _viewTables: LinkedHashMap<String, Set<String>> = LinkedHashMap()
    // There are no shadow tables or views, so the maps stay empty, and only these two table names
    // trigger observer refresh.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Account", "Reminder")
  }

  public override fun clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `Account`")
      _db.execSQL("DELETE FROM `Reminder`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The finally block checkpoints the WAL even if a delete fails.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    // Empty lists mean neither DAO needs type converters.
    _typeConvertersMap.put(AccountDao::class, emptyList())
    _typeConvertersMap.put(ReminderDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
      mutableSetOf<KClass<out AutoMigrationSpec>>()

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> = mutableListOf<Migration>()

  /** For the schema delegate's onOpen (the tracker setup is protected in RoomDatabase). */
  fun initInvalidationTracker(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }

  /**
   * The first call builds the DAO, and later calls return the same instance.
   */
  public override fun accountDao(): AccountDao = _accountDao.value

  public override fun reminderDao(): ReminderDao = _reminderDao.value
}
