/*
 * Checks the Excel export chosen from the orders toolbar menu, which first opens the SMS code
 * screen. Both tests move external storage to the parent of the public Downloads folder, start the
 * stub and the orders list, pick "Excel listesi" and type a code into otpEditText. With the right
 * code, the list comes back, an InfoBottomSheet confirms the save and exactly one .xlsx file sits
 * in Downloads. With a wrong code, the verification screen stays and Downloads is empty.
 */
package com.dorleren.hantal.goshopier.orders

import android.os.Environment
import android.widget.EditText
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.orders.OrdersStart.chooseMenuItem
import com.dorleren.hantal.goshopier.orders.OrdersStart.shownSheet
import com.dorleren.hantal.goshopier.orders.OrdersStart.startAtOrders
import com.dorleren.hantal.goshopier.orders.OrdersStart.texts
import com.dorleren.hantal.goshopier.orders.OrdersStart.waitForOrders
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.orders.OrdersFragment
import com.dorleren.hantal.goshopier.ui.otp.OtpVerificationFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import stubs.shopapi.ShopApiServer
import java.io.File
import java.util.zip.ZipFile

/** The orders list's Excel export (getOrdersXlsx.php "all_orders"), behind a new SMS verification. */
@RunWith(RobolectricTestRunner::class)
class OrdersExcelTest {

    private var server: ShopApiServer? = null
    /**
     * A getter rather than a stored value, so the folder is resolved again after each test has set
     * the external storage directory.
     */
    private val downloads: File get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

    @After
    fun stopServer() {
        // Runs after a passing or a failing test alike.
        server?.stop()
    }

    /** The menu's Excel list asks for the SMS code; with it the orders' sheet is saved in Downloads and the saved sheet shows. */
    @Test
    fun excelListIsSavedAfterTheCodeIsVerified() {
        // As on a device, the public Downloads folder lies in the external storage.
        ShadowEnvironment.setExternalStorageDirectory(downloads.parentFile!!.toPath())
        // Called after the storage directory is moved and before the stub and screen start; the
        // second test keeps the same order.
        SessionStart.forgetFileProviderRoots()
        server = OrdersStart.startServer()
        val (activity, fragment) = startAtOrders()
        waitForOrders(fragment, "the open orders are listed", listOf("48213509", "48213508", "48213507", "48213506"))

        chooseMenuItem(activity, fragment, "Excel listesi")
        waitUntil("the verification screen opens") { (SessionStart.currentFragment(activity) as? OtpVerificationFragment)?.view != null }
        SessionStart.settle()
        // Typing the six digits is enough to submit the code; no button is tapped.
        activity.findViewById<EditText>(R.id.otpEditText)!!.setText("552907")
        // Back on the OrdersFragment means the code was accepted.
        waitUntil("the orders list is back") { SessionStart.currentFragment(activity) is OrdersFragment }

        waitUntil("the saved sheet shows") { shownSheet<InfoBottomSheet>(activity)?.let { "Dosya İndirilenler klasörüne kaydedildi." in texts(it.requireView()) } == true }
        // single() also fails the test if the export left no file or more than one.
        val saved = downloads.listFiles()!!.single()
        // The name must be "Storefront_" followed by digits and ".xlsx".
        assertTrue(saved.name, Regex("Storefront_\\d+\\.xlsx").matches(saved.name))
        // The stand-in's sheet lists the shop's orders.
        ZipFile(saved).use { zip -> assertTrue(zip.getEntry("xl/worksheets/sheet1.xml") != null) }
    }

    /** A wrong code keeps the verification screen: nothing is downloaded. */
    @Test
    fun aWrongCodeDownloadsNothing() {
        ShadowEnvironment.setExternalStorageDirectory(downloads.parentFile!!.toPath())
        SessionStart.forgetFileProviderRoots()
        server = OrdersStart.startServer()
        val (activity, fragment) = startAtOrders()
        waitForOrders(fragment, "the open orders are listed", listOf("48213509", "48213508", "48213507", "48213506"))
        chooseMenuItem(activity, fragment, "Excel listesi")
        waitUntil("the verification screen opens") { (SessionStart.currentFragment(activity) as? OtpVerificationFragment)?.view != null }
        SessionStart.settle()
        // A six-digit code that differs from the one accepted in the first test.
        activity.findViewById<EditText>(R.id.otpEditText)!!.setText("000000")
        SessionStart.settle()
        // After settling, the screen has not moved off the verification fragment.
        assertTrue(SessionStart.currentFragment(activity) is OtpVerificationFragment)
        // java.io.File.listFiles returns null when the folder does not exist, so both null and
        // empty count as nothing downloaded.
        assertTrue(downloads.listFiles().isNullOrEmpty())
    }
}
