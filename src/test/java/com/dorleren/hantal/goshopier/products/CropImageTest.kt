/*
 * Covers the crop screen opened from a product picture, running against a stub server that is
 * started before each test and stopped after it. Both tests open a new form, add a picture,
 * remember its url and open the crop screen through the picture's menu. The first test turns and
 * saves the picture, waits for a new upload, checks the product's file-name list and fetches the
 * stored file to check its size. The second test turns the picture and leaves twice: it backs out
 * of the question with "Vazgeç" and stays, then exits with "Çık" and finds the picture unchanged.
 * openCrop and answerLeaveQuestion hold the shared navigation.
 */
package com.dorleren.hantal.goshopier.products

import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.products.ProductsScreens.clickSheetText
import com.dorleren.hantal.goshopier.products.ProductsScreens.sheetTexts
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.cropImage.CropImageFragment
import androidx.fragment.app.DialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.shopapi.ShopApiServer
import java.net.URL
import java.nio.file.Paths
import javax.imageio.ImageIO

/** A product picture cropped and turned on the crop screen, then uploaded again (pictureUpload.php). */
@RunWith(RobolectricTestRunner::class)
class CropImageTest {

    private lateinit var server: ShopApiServer

    @Before
    fun startServer() {
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    @After
    fun stopServer() = server.stop()

    /** The picked picture, turned and saved, comes back cropped (916×916) in its place and is uploaded. */
    @Test
    fun croppedPictureIsUploaded() {
        val (activity, form) = ProductFormScreens.openNewForm()
        ProductFormScreens.addPicture(activity, form)
        // The url before cropping, kept so the wait below can tell the cropped picture's upload
        // from the first one.
        val picked = form.binding.viewModel!!.productImages[0].url
        val crop = openCrop(activity, form)
        crop.binding.rotateImage.performClick()
        // A single click on the rotate button sets the view's rotation to 90 degrees.
        assertEquals(90f, crop.binding.photoView.rotation)
        crop.binding.actionButton.performClick()

        val back = ProductFormScreens.waitForForm(activity)
        waitUntil("the cropped picture is uploaded") {
            // All three conditions must hold. The first upload's url alone does not satisfy them,
            // because the url must differ from picked and croppedImage must be set.
            back.binding.viewModel!!.productImages[0].let { it.url != null && it.url != picked && it.croppedImage != null }
        }
        val uploaded = back.binding.viewModel!!.productImages[0].url
        // The product's picture list holds exactly one name, the one just uploaded.
        assertEquals(listOf(uploaded), back.binding.viewModel!!.selectedProduct.value!!.pictureFileName)
        // The stored file is fetched over HTTP from the stub server on its bound port, and ImageIO
        // decodes it so its pixel size can be read.
        val stored = ImageIO.read(URL("http://127.0.0.1:${server.port()}/pictures/1000/$uploaded"))
        // Comparing pairs checks width and height in a single assert.
        assertEquals(916 to 916, stored.width to stored.height)
    }

    /** Leaving with a turned picture (back button, system back) asks first: giving up stays, exit goes back with the picture as it was. */
    @Test
    fun leavingAChangedCropAsksFirst() {
        val (activity, form) = ProductFormScreens.openNewForm()
        ProductFormScreens.addPicture(activity, form)
        val picked = form.binding.viewModel!!.productImages[0].url
        val crop = openCrop(activity, form)
        crop.binding.rotateImage.performClick()
        // The toolbar back button is the first way out, and it should raise the leave question.
        crop.binding.backButton.performClick()
        answerLeaveQuestion(crop, "Vazgeç")
        // After "Vazgeç" the crop screen must still be the current fragment.
        assertTrue(SessionStart.currentFragment(activity) is CropImageFragment)

        // System back goes through the activity's dispatcher, the second way out that should raise
        // the same question.
        activity.onBackPressedDispatcher.onBackPressed()
        answerLeaveQuestion(crop, "Çık")
        val back = ProductFormScreens.waitForForm(activity)
        assertEquals(picked, back.binding.viewModel!!.productImages[0].url)
        // Leaving through the question keeps the original url and leaves croppedImage null.
        assertEquals(null, back.binding.viewModel!!.productImages[0].croppedImage)
    }

    /** The crop screen's question before leaving (a sheet of its own), answered with button. */
    private fun answerLeaveQuestion(crop: CropImageFragment, button: String) {
        // The question lives in the crop fragment's child manager. Only a dialog that is currently
        // showing counts, so an earlier dismissed one is skipped, and the local function looks
        // afresh on each call.
        fun sheet() = crop.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull { it.dialog?.isShowing == true }?.view
        waitUntil("the leave question shows") { sheet()?.let { ProductsScreens.texts(it).contains("Emin misiniz?") } == true }
        ProductsScreens.find(sheet()!!, button)!!.performClick()
        // Lets the dismissal and any navigation run before the caller checks the current fragment.
        SessionStart.settle()
    }

    /** The picture's menu "Kırp ve döndür" opens the crop screen on it. */
    private fun openCrop(activity: MainActivity, form: AddProductFragment): CropImageFragment {
        form.binding.recyclerViewListedImages.getChildAt(0).performClick()
        waitUntil("the picture menu shows") { sheetTexts(activity).contains("Kırp ve döndür") }
        clickSheetText(activity, "Kırp ve döndür")
        // A non-null drawable means the picture has been loaded into the crop view, not just that
        // the fragment exists.
        waitUntil("the crop screen shows the picture") {
            (SessionStart.currentFragment(activity) as? CropImageFragment)?.binding?.photoView?.drawable != null
        }
        // Pending work settles first, and then the current fragment is read again for the return
        // value.
        SessionStart.settle()
        return SessionStart.currentFragment(activity) as CropImageFragment
    }
}
