package com.dorleren.hantal.goshopier.app

import android.app.NotificationManager
import android.content.Context
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.ShopierApp
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import unnamed.AppEntryPoint

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun startCreatesChannelsZoneRulesAndTheDiRoot() {
        // The manifest's application, created and started by Robolectric as Android would.
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is ShopierApp)
        assertSame(app, ShopierApp.instance)

        val manager = app.getSystemService(NotificationManager::class.java)!!
        val order = manager.getNotificationChannel("order")
        assertNotNull(order)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, order.importance)
        assertEquals("android.resource://${app.packageName}/${R.raw.alarm_order_create}", order.sound.toString())
        // The channel the push service posts everything but orders to.
        assertNotNull(manager.getNotificationChannel("SHOPIER_DEFAULT"))

        // The zone rules ShopierApp registers are read from the app's TZDB asset.
        val istanbul = ZoneId.of("Europe/Istanbul")
        assertEquals(ZoneOffset.ofHours(3), istanbul.rules.getOffset(LocalDateTime.of(2024, 1, 1, 12, 0)))

        // The Hilt root hands out the app-wide preferences (the default-named file).
        val entryPoint = EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java)
        val prefs = entryPoint.sharedPreferences()
        prefs.edit().putString("USER_TOKEN", "t-1").commit()
        assertEquals("t-1", app.getSharedPreferences("${app.packageName}_preferences", Context.MODE_PRIVATE).getString("USER_TOKEN", null))
        assertSame(prefs, entryPoint.sharedPreferences())
    }
}
