/*
 * Drives the app from the other menu through the support screen into the legal documents list,
 * then into one document. Each step waits for the next fragment's view before touching it. A
 * ShopApiServer is started before every test and stopped after it, and its address goes into a
 * system property before the app starts. The list's texts and the web view's loaded URL are then
 * checked against that server's data.
 */
package com.dorleren.hantal.goshopier.other

import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.other.OtherStart.texts
import com.dorleren.hantal.goshopier.ui.legalDocuments.LegalDocumentsFragment
import com.dorleren.hantal.goshopier.ui.legalDocuments.legalDocumentDetail.LegalDocumentDetailFragment
import com.dorleren.hantal.goshopier.ui.other.support.SupportFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.shopapi.ShopApiServer
import java.nio.file.Paths

/** The support screen's legal documents: the list, and a document shown in the web view. */
@RunWith(RobolectricTestRunner::class)
class LegalDocumentsTest {

    private lateinit var server: ShopApiServer

    @Before
    fun startServer() {
        // The server's address is only known after start, so baseUrl() is read back from it rather
        // than fixed.
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun aLegalDocumentOpensInTheWebView() {
        val (activity, other) = OtherStart.startAtOther()
        other.binding.supportItem.performClick()
        waitUntil("the support screen") { (SessionStart.currentFragment(activity) as? SupportFragment)?.view != null }
        (SessionStart.currentFragment(activity) as SupportFragment).binding.workingHoursItem.performClick()
        waitUntil("the legal documents") { (SessionStart.currentFragment(activity) as? LegalDocumentsFragment)?.view != null }
        val list = SessionStart.currentFragment(activity) as LegalDocumentsFragment
        // Rows arrive only after the documents load, so the test waits until the flattened texts
        // number exactly 5. texts walks shown, non-blank TextViews depth first, so index 1 below
        // is the second such text, not necessarily the second row.
        waitUntil("the documents") { texts(list.binding.list).size == 5 }
        assertEquals("Üyelik Sözleşmesi", texts(list.binding.list)[1])

        OtherStart.clickRow(list.binding.list, "Gizlilik Politikası")
        waitUntil("the document") { (SessionStart.currentFragment(activity) as? LegalDocumentDetailFragment)?.view != null }
        val detail = SessionStart.currentFragment(activity) as LegalDocumentDetailFragment
        assertEquals("Gizlilik Politikası", detail.binding.toolbarContent.toolbar.title)
        // The Robolectric shadow records the URL of the last loadUrl call, so this checks which
        // page the chosen row loaded.
        assertEquals("https://shopier.me/members/pages/privacy-policy", shadowOf(detail.binding.webView).lastLoadedUrl)
    }
}
