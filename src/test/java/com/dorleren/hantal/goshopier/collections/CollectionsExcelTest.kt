/*
 * Drives the app under Robolectric against a local stub of the shop API. The stub serves a copy of
 * the stub data with a single button added to the dashboard sheet. Each test signs in through
 * SessionStart, follows that button to the collections screen and then acts on the Excel prompt:
 * it downloads and opens the file, closes the prompt, or saves where no Downloads folder can be
 * made. The companion's helpers find the dialog sheet on show, read its visible texts and click a
 * view by its text, and CollectionsSheetsTest imports them as well.
 */
package com.dorleren.hantal.goshopier.collections

import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.currentFragment
import com.dorleren.hantal.goshopier.dashboard.SessionStart.prefs
import com.dorleren.hantal.goshopier.dashboard.SessionStart.settle
import com.dorleren.hantal.goshopier.dashboard.SessionStart.startAtDashboard
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.ui.bottomSheet.freestyle.FreestyleBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.collections.CollectionsFragment
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.util.zip.ZipInputStream
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowEnvironment
import stubs.shopapi.ShopApiServer

/**
 * The collections' Excel download: a server link to the collections screen with
 * downloadExcelList=true (here the dashboard sheet's button) asks for the Excel list; its button
 * downloads getOrdersXlsx.php and saves it through FileOperationManager in Downloads.
 */
@RunWith(RobolectricTestRunner::class)
class CollectionsExcelTest {

    /**
     * A new stub is started for each test on a port the system picks, and stop shuts it down.
     */
    private lateinit var server: ShopApiServer
    /**
     * Stays null until openExcelPrompt runs, so stop tears down only an activity that was actually
     * built.
     */
    private var controller: ActivityController<MainActivity>? = null
    private lateinit var dataFile: Path
    /**
     * A getter, so each use reads the directory again after startServer has moved external
     * storage.
     */
    private val downloads: File get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

    @Before
    fun startServer() {
        // As on a device, the public Downloads folder lies in the external storage (Robolectric
        // keeps the two apart).
        ShadowEnvironment.setExternalStorageDirectory(downloads.parentFile!!.toPath())
        SessionStart.forgetFileProviderRoots()
        // The dashboard's server sheet carries one button whose target is the collections link.
        val data = JSONObject(String(Files.readAllBytes(Paths.get("stubs/shop-data.json")), Charsets.UTF_8))
        // Replaces the stub's dashboard sheet with one of type 4. Its data list holds one button
        // whose target is the collections link with downloadExcelList=true and whose openInWeb is
        // false.
        data.getJSONObject("shop").put("dashboardBottomSheet", JSONObject().put("type", 4).put("data", JSONArray()
            .put(JSONObject().put("key", "bt").put("data", "Sipariş listesini indir").put("target", "shopier://app/collections?downloadExcelList=true").put("openInWeb", false))))
        // A temporary copy, so the shared stub data file is left unchanged; stop deletes it.
        dataFile = Files.createTempFile("shop-data-excel", ".json")
        Files.write(dataFile, data.toString().toByteArray(Charsets.UTF_8))
        server = ShopApiServer.start(0, dataFile)
        // Points shopier.baseUrl at the stub before any activity of the test starts.
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    @After
    fun stop() {
        // If the test failed before an activity was built, this chain does nothing.
        controller?.pause()?.stop()?.destroy()
        server.stop()
        Files.deleteIfExists(dataFile)
    }

    @Test
    fun excelListIsSavedInDownloadsAndOpens() {
        val activity = openExcelPrompt()
        click(shownSheet<InfoBottomSheet>(activity)!!, "Excel listesi")

        // The save is not done when the click returns, so the test idles until the sheet shows the
        // saved text.
        waitUntil("the saved sheet shows") { shownSheet<InfoBottomSheet>(activity)?.let { "Dosya İndirilenler klasörüne kaydedildi." in texts(it.requireView()) } == true }
        // single() fails if the folder holds no file or more than one, so exactly one download
        // must have been made.
        val saved = downloads.listFiles()!!.single()
        // The whole name must be Shopier_, then digits, then .xlsx; for example Shopier_42.xlsx
        // matches and Shopier_.xlsx does not.
        assertTrue(saved.name, Regex("Shopier_\\d+\\.xlsx").matches(saved.name))
        // The saved file is the server's sheet of all orders.
        assertEquals(sheetXml(standInXlsx()), sheetXml(saved.readBytes()))

        // Its button opens the saved file in a viewer app.
        click(shownSheet<InfoBottomSheet>(activity)!!, "Dosyayı aç")
        // Robolectric records the activities it is asked to start instead of running them; this
        // reads the one the open button started.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The URI is the app's file provider authority, its downloads root and the saved file's
        // name.
        assertEquals("content://com.dorleren.hantal.goshopier.fileprovider/downloads/" + saved.name, opened.data.toString())
    }

    @Test
    fun closingThePromptDownloadsNothing() {
        val activity = openExcelPrompt()
        click(shownSheet<InfoBottomSheet>(activity)!!, "Vazgeç")
        settle()
        assertNull(shownSheet<InfoBottomSheet>(activity))
        // listFiles() returns null when Downloads does not exist, so a missing folder also counts
        // as nothing downloaded.
        assertTrue(downloads.listFiles().isNullOrEmpty())
    }

    @Test
    fun aFileThatCannotBeWrittenShowsTheSaveFailedSheet() {
        // Downloads is taken by a plain file, so no folder can be made there.
        val dir = downloads
        // delete() removes the folder only if it is empty and returns false otherwise. writeText
        // then creates an empty file at that path.
        dir.delete()
        dir.writeText("")
        val activity = openExcelPrompt()
        click(shownSheet<InfoBottomSheet>(activity)!!, "Excel listesi")
        waitUntil("the save-failed sheet shows") { shownSheet<InfoBottomSheet>(activity)?.let { "Dosya kaydedilemedi." in texts(it.requireView()) } == true }
    }

    /** Signs in, taps the dashboard sheet's button and waits for the collections' Excel prompt. */
    private fun openExcelPrompt(): MainActivity {
        // The second value of the pair is not needed here. The controller is kept so stop can tear
        // the activity down.
        val (controller, _) = startAtDashboard()
        this.controller = controller
        val activity = controller.get()
        // Each wait is for what the step before it leads to: first the dashboard sheet, then the
        // collections fragment's view, then the prompt that shows the Excel button.
        waitUntil("the dashboard's sheet shows") { shownSheet<FreestyleBottomSheet>(activity) != null }
        click(shownSheet<FreestyleBottomSheet>(activity)!!, "Sipariş listesini indir")
        waitUntil("the collections screen opens") { (currentFragment(activity) as? CollectionsFragment)?.view != null }
        waitUntil("the Excel prompt shows") { shownSheet<InfoBottomSheet>(activity)?.let { "Excel listesi" in texts(it.requireView()) } == true }
        return activity
    }

    /**
     * Asks the stub directly for the file the app saves, POSTing type=all_orders with the session
     * token that sign-in stored.
     */
    private fun standInXlsx(): ByteArray {
        val connection = URL(server.baseUrl() + "getOrdersXlsx.php").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        // Sends an empty token if none is stored.
        connection.setRequestProperty("token", prefs().getString("USER_TOKEN", ""))
        connection.doOutput = true
        connection.outputStream.use { it.write("type=all_orders".toByteArray()) }
        return connection.inputStream.readBytes()
    }

    /**
     * Compares only the first worksheet's XML, so differences in the zip container alone do not
     * fail the test. Returns an empty string when the archive has no such entry.
     */
    private fun sheetXml(xlsx: ByteArray): String {
        ZipInputStream(xlsx.inputStream()).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: return ""
                if (entry.name == "xl/worksheets/sheet1.xml") return zip.readBytes().toString(Charsets.UTF_8)
            }
        }
    }

    companion object {
        /**
         * reified lets filterIsInstance pick the sheet class at run time. Of the fragments of that
         * class whose dialog shows and whose view exists, the last one is returned, or null if
         * there is none.
         */
        inline fun <reified T : DialogFragment> shownSheet(activity: MainActivity): T? =
            activity.supportFragmentManager.fragments.filterIsInstance<T>()
                .lastOrNull { it.dialog?.isShowing == true && it.view != null }

        /**
         * Walks depth-first with each parent before its children, and includes the root itself.
         */
        fun views(root: View): List<View> =
            listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

        /**
         * Keeps only the non-empty texts of TextViews that are shown, so hidden branches and empty
         * labels drop out.
         */
        fun texts(root: View): List<String> =
            views(root).filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }

        fun click(sheet: DialogFragment, text: String) {
            // first throws NoSuchElementException when no shown TextView has exactly this text.
            views(sheet.requireView()).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }.performClick()
        }
    }
}
