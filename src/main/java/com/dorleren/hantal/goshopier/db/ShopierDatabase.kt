/*
 * A Room database that exposes one DAO for accounts and one for reminders.
 */
package com.dorleren.hantal.goshopier.db

import androidx.room.RoomDatabase
import unnamed.AccountDao
import unnamed.ReminderDao

abstract class ShopierDatabase: RoomDatabase() {
    abstract fun accountDao(): AccountDao
    abstract fun reminderDao(): ReminderDao
}
