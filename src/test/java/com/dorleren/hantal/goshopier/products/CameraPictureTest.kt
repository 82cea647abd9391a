/*
 * Runs the product form's camera path under Robolectric against a stub shop API server. The test
 * opens a new form, grants the camera permission, clicks the first picture slot and picks
 * "Fotoğraf çek" from the sheet, then finds the capture intent the app started. It writes a JPEG
 * into the cache file behind that intent's output Uri, delivers RESULT_OK, and waits until the
 * form's view model holds a picture with a url. The server starts when the test instance is built
 * and is stopped after each test.
 */
package com.dorleren.hantal.goshopier.products

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.products.ProductsScreens.clickSheetText
import com.dorleren.hantal.goshopier.products.ProductsScreens.sheetTexts
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.shopapi.ShopApiServer
import java.io.File
import java.nio.file.Paths

/** The product form's "Fotoğraf çek": the system camera's photo is added to the pictures and uploaded (pictureUpload.php). */
@RunWith(RobolectricTestRunner::class)
class CameraPictureTest {

    /**
     * Port 0 lets the stub pick a free port. The base URL is published as a system property in the
     * same initializer, so it is set before the test method runs.
     */
    private val server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json")).also {
        System.setProperty("shopier.baseUrl", it.baseUrl())
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun aPhotoTakenWithTheCameraIsUploaded() {
        SessionStart.forgetFileProviderRoots()
        val (activity, form) = ProductFormScreens.openNewForm()
        // The permission is granted before the camera row is clicked, so the app sees CAMERA
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        openCameraRow(activity, form)
        // generateSequence drains every activity started for result until the shadow returns null,
        // because the capture intent need not be the only one. If no intent has
        // ACTION_IMAGE_CAPTURE, the error lists the actions seen.
        val started = generateSequence { shadowOf(activity).nextStartedActivityForResult }.map { it.intent }.toList()
        val request = started.lastOrNull { it.action == MediaStore.ACTION_IMAGE_CAPTURE } ?: error("no camera intent: " + started.map { it.action })
        // The camera writes its photo into the file behind the Uri it was given.
        val uri = request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The photo goes to cacheDir/camera/<last segment of the Uri>, so this only works while
        // the app's output Uri ends with the name of a file in that directory.
        File(File(activity.cacheDir, "camera"), uri.lastPathSegment!!).outputStream().use {
            // A 300×300 solid blue bitmap, compressed as JPEG at quality 90, gives the file real
            // image bytes to read.
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // The result carries no data Intent, so the photo exists only in the file written above.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null)
        // Polls the view model until any picture has a non-null url, which the test takes as the
        // upload being done.
        waitUntil("the photo is uploaded") { form.binding.viewModel!!.productImages.any { it.url != null } }
    }

    private fun openCameraRow(activity: com.dorleren.hantal.goshopier.ui.main.MainActivity, form: com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductFragment) {
        // The slot list fills asynchronously, and getChildAt(0) would return null before the first
        // child exists.
        waitUntil("the empty picture slot shows") { form.binding.recyclerViewListedImages.childCount > 0 }
        form.binding.recyclerViewListedImages.getChildAt(0).performClick()
        waitUntil("the picture menu shows") { sheetTexts(activity).contains("Fotoğraf çek") }
        clickSheetText(activity, "Fotoğraf çek")
    }
}
