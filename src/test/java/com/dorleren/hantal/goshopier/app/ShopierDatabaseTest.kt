/*
 * Checks the app's Room database as the Hilt entry point hands it out. It covers the account DAO's
 * insert, lookup by mail, update, observed list and delete by token, and the reminder DAO's
 * storage per user. Every DAO call goes through onIo on one worker thread and blocks for its
 * result, so each step sees the writes made before it. The observed LiveData only delivers once
 * the test idles Robolectric's main looper.
 */
package com.dorleren.hantal.goshopier.app

import android.os.Looper
import com.dorleren.hantal.goshopier.db.entities.AccountEntity
import com.dorleren.hantal.goshopier.db.entities.ReminderListEntity
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppEntryPoint
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ShopierDatabaseTest {

    /**
     * Both tests reach the database through this entry point, and the first test checks that a
     * second call returns the same instance.
     */
    private val entryPoint = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), AppEntryPoint::class.java)
    private val database = entryPoint.shopierDatabase()
    /**
     * A single worker thread, so DAO calls run one after another in the order they were submitted.
     */
    private val io = Executors.newSingleThreadExecutor()

    /** Room refuses the main thread; the DAO calls run on a worker as the app runs them. */
    private fun <T> onIo(block: () -> T): T = io.submit(block).get(10, TimeUnit.SECONDS)

    @Test
    fun accountsAreStoredFoundByMailUpdatedAndDeletedByToken() {
        assertSame(database, entryPoint.shopierDatabase())
        val dao = database.accountDao()
        // The row is looked up by mail afterwards, so the test does not depend on which id it is
        // given.
        onIo { dao.insertAccount(AccountEntity(0, "Ayşe", "ayse@example.com", null, "tok-1", 1000L)) }
        val stored = onIo { dao.findAccount("ayse@example.com") }!!
        assertEquals("tok-1", stored.token)
        assertEquals(1000L, stored.loginDate)

        // copy keeps every field of the stored row except the token.
        onIo { dao.updateAccount(stored.copy(token = "tok-2")) }
        assertEquals("tok-2", onIo { dao.findAccount("ayse@example.com") }!!.token)

        // The observed list follows the table.
        val all = dao.getDatabase()
        var seen: List<AccountEntity>? = null
        // observeForever needs no lifecycle owner, and the observer stays registered for the rest
        // of the test.
        all.observeForever { seen = it }
        // Room posts the query result to the main thread, and Robolectric holds it there until the
        // looper is idled. The loop idles every 20 ms for up to 5 s.
        val deadline = System.currentTimeMillis() + 5000
        while (seen == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        // If no value arrived before the deadline, the !! fails with a NullPointerException.
        assertEquals(listOf("ayse@example.com"), seen!!.map { it.mail })

        // Callers hand deleteAccountByName the session token.
        onIo { dao.deleteAccountByName("tok-2") }
        assertNull(onIo { dao.findAccount("ayse@example.com") })
    }

    @Test
    fun remindersAreKeptPerUser() {
        val dao = database.reminderDao()
        onIo {
            // Two reminders for one user and one for another. A null isEnabled must come back as
            // null.
            dao.insertReminder(ReminderListEntity(0, 3, "a@example.com", true))
            dao.insertReminder(ReminderListEntity(0, 5, "a@example.com", null))
            dao.insertReminder(ReminderListEntity(0, 3, "b@example.com", false))
        }
        // The rows are expected in the order they were inserted.
        assertEquals(listOf(3 to true, 5 to null), onIo { dao.getRemindersByUser("a@example.com") }.map { it.reminderId to it.isEnabled })
        // The delete names both the reminder id and the user, so reminder 3 of the other user
        // stays, as the last assertion checks.
        onIo { dao.deleteReminder(3, "a@example.com") }
        assertEquals(listOf(5), onIo { dao.getRemindersByUser("a@example.com") }.map { it.reminderId })
        assertEquals(listOf(false), onIo { dao.getRemindersByUser("b@example.com") }.map { it.isEnabled })
    }
}
