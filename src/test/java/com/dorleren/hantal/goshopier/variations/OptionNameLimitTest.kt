/*
 * Checks the 32-character cap on the options screen's third option name. A longer name loaded for
 * "Keten Masa Örtüsü 150x220" shows in full, and the first append cuts it to its first 32
 * characters. After that, further appends leave the text unchanged. Each test gets its own
 * ShopApiServer, started in @Before and stopped in @After.
 */
package com.dorleren.hantal.goshopier.variations

import com.dorleren.hantal.goshopier.dashboard.SessionStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.shopapi.ShopApiServer
import java.nio.file.Paths

/** The options screen's name fields take 32 characters; a longer stored name shows whole until its first edit. */
@RunWith(RobolectricTestRunner::class)
class OptionNameLimitTest {

    private lateinit var server: ShopApiServer

    @Before
    fun startServer() {
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun aLongStoredOptionNameIsCutToTheLimitAtItsFirstEdit() {
        val stored = "Ahşap hediye kutusunda el yazısı not kartı"
        val (_, options) = VariationScreens.openOptions("Keten Masa Örtüsü 150x220")
        val input = options.binding.option3Name
        assertEquals(stored, input.text.toString())

        input.append("!")
        SessionStart.settle()
        // The first 32 characters of the stored name are "Ahşap hediye kutusunda el yazısı". So
        // the appended "!" is dropped along with the tail " not kartı", not added after the cut
        // text.
        assertEquals(stored.take(32), input.text.toString())
        input.append(" ek")
        SessionStart.settle()
        assertEquals(stored.take(32), input.text.toString())
    }
}
