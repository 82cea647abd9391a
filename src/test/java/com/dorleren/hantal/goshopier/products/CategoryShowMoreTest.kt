/*
 * Checks the product detail's collapsible category list against a stub server fed with data built
 * in the test. The shared stub JSON is loaded, eight categories are appended, the first product's
 * categoryIds are set to 1..12, and the result is written to a temp file that the server is
 * started on. The test then opens the product's detail and clicks the show-more row twice,
 * checking the adapter's item count (10, 12, 10) and the row's label after each click.
 */
package com.dorleren.hantal.goshopier.products

import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.products.ProductFormScreens.openDetail
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.shopapi.ShopApiServer
import java.nio.file.Files
import java.nio.file.Paths

/** A product in more than ten categories: its detail lists ten, "Daha fazla göster" lists them all and turns to "Daha az göster". */
@RunWith(RobolectricTestRunner::class)
class CategoryShowMoreTest {

    /**
     * Assigned only inside the test, after the data file is written. If the test throws before the
     * server starts, stopServer meets an uninitialized property.
     */
    private lateinit var server: ShopApiServer

    @After
    fun stopServer() = server.stop()

    @Test
    fun moreThanTenCategoriesOpenAndCloseWithTheirLabel() {
        val data = JSONObject(Files.readString(Paths.get("stubs/shop-data.json")))
        val categories = data.getJSONArray("categories")
        // Ids 5 through 12 are appended, each with categoryOrder equal to its id. Together with
        // categoryIds 1..12 below, this gives the twelve rows the test later waits for.
        for (id in 5..12) categories.put(JSONObject().put("id", id).put("name", "Koleksiyon $id").put("categoryOrder", id))
        data.getJSONArray("products").getJSONObject(0).put("categoryIds", JSONArray((1..12).toList()))
        // The shared stub file stays unchanged, because the edited data only goes to a fresh temp
        // file.
        val file = Files.createTempFile("shop-data", ".json").also { Files.writeString(it, data.toString()) }
        server = ShopApiServer.start(0, file)
        System.setProperty("shopier.baseUrl", server.baseUrl())

        val (_, detail) = openDetail("El Yapımı Seramik Kupa - Lacivert Sır")
        val b = detail.binding
        // The list fills after loading, so the count is polled, and ?. covers an adapter that is
        // not yet set.
        waitUntil("ten categories are listed") { b.categoryList.adapter?.itemCount == 10 }
        assertEquals("Daha fazla göster", b.categoryShowMore.text.toString())
        // isShown is true only if the row and all its ancestors are visible.
        assertTrue(b.categoryShowMore.isShown)

        b.categoryShowMoreRoot.performClick()
        waitUntil("all twelve are listed") { b.categoryList.adapter?.itemCount == 12 }
        assertEquals("Daha az göster", b.categoryShowMore.text.toString())
        SessionStart.settle() // past the row's 500 ms click guard
        // The second click on the same row collapses the list back to ten.
        b.categoryShowMoreRoot.performClick()
        waitUntil("ten again") { b.categoryList.adapter?.itemCount == 10 }
        assertEquals("Daha fazla göster", b.categoryShowMore.text.toString())
    }
}
