/*
 * Drives the discount preview under Robolectric against a stub shop API server that each test
 * starts fresh from stubs/shop-data.json. Every test enters through openPreview. It answers list
 * sheets with choose and fills the platform date picker with pickDate, and it polls with waitUntil
 * for each fragment or sheet before touching its binding. The coupon path leaves the preview for
 * the create form and ends in the list. The shop-app path goes from the preview to the form and
 * back to the same preview fragment, then through target-group selection and its date menu, and
 * confirms before landing in the list. choose and pickDate each wait for their sheet or dialog to
 * close before returning, so the next lookup sees the screen underneath.
 */
package com.dorleren.hantal.goshopier.discounts

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.discounts.DiscountsStart.rows
import com.dorleren.hantal.goshopier.discounts.DiscountsStart.texts
import com.dorleren.hantal.goshopier.other.OtherStart.clickText
import com.dorleren.hantal.goshopier.other.OtherStart.shown
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.other.discounts.DiscountsFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.CreateEditDiscountFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.DiscountPreviewFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.bottomSheet.discountInfo.DiscountInfoBottomSheet
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.bottomSheet.howToCreate.HowToCreateShopAppDiscountBottomSheet
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.bottomSheet.confirmation.ShoppAppDiscountConfirmationBottomSheet
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.TargetGroupSelectionFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.dateSelectionMenu.DiscountDateSelectionMenuFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.dateSelectionMenu.dateRange.DiscountDateRangeFragment
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.shopapi.ShopApiServer

/**
 * The list's "+" opens the discount preview; its method sheet leads a coupon into the create form,
 * which creates it (discountCreateEdit.php) and the list shows it; a shop-app discount stays in the
 * preview with its info sheets, and cannot be created without details and a target group.
 */
@RunWith(RobolectricTestRunner::class)
class DiscountPreviewTest {

    private lateinit var server: ShopApiServer

    @Before
    fun startServer() {
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        // Set only after the server is running, so the property always carries this test's URL
        // before any activity is launched.
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    @After
    fun stop() {
        // JUnit runs @After even when the test fails, so the server is stopped either way.
        server.stop()
    }

    /**
     * The preview is reached only through the list's add button, which is why every test starts
     * here. The activity comes back with the fragment because sheets are later looked up on the
     * activity.
     */
    private fun openPreview(): Pair<MainActivity, DiscountPreviewFragment> {
        val (activity, list) = DiscountsStart.openFromMenu()
        list.binding.addButton.performClick()
        // The safe cast keeps the condition false while another fragment is current, and the view
        // check waits until the binding's views exist.
        waitUntil("the preview opens") { (SessionStart.currentFragment(activity) as? DiscountPreviewFragment)?.view != null }
        return activity to SessionStart.currentFragment(activity) as DiscountPreviewFragment
    }

    /**
     * Opens a list sheet from opener and clicks the row whose text is item.
     */
    private fun choose(activity: MainActivity, opener: View, item: String) {
        opener.performClick()
        // Waiting for the view matters because requireView throws until the sheet's view is
        // created.
        waitUntil("the sheet for $item") { shown<ListBottomSheet>(activity)?.view != null }
        clickText(shown<ListBottomSheet>(activity)!!.requireView(), item)
        // Without this wait, a following choose could find this closing sheet instead of its own.
        waitUntil("the sheet closes") { shown<ListBottomSheet>(activity) == null }
    }

    /** Picks a date in the form's date picker, [daysAhead] days from today. */
    private fun pickDate(opener: View, daysAhead: Int) {
        // Captured so the wait below can tell, by identity, a newly shown picker from the dialog
        // left by the previous pickDate call.
        val before = ShadowDialog.getLatestDialog()
        opener.performClick()
        waitUntil("the date picker") { ShadowDialog.getLatestDialog().let { it !== before && it is DatePickerDialog && it.isShowing } }
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Calendar.add rolls across month and year ends: 10 days from the 28th of a 31-day month
        // gives the 7th of the next month.
        val day = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_MONTH, daysAhead) }
        // Calendar.MONTH is zero-based, the same as the month DatePickerDialog.updateDate expects,
        // so no adjustment is needed.
        dialog.updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH))
        // updateDate only moves the picker; the positive button is what passes the date on to the
        // dialog's listener.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the date is taken") { !dialog.isShowing }
    }

    @Test
    fun aCouponChosenInThePreviewIsCreatedAndListed() {
        val (activity, preview) = openPreview()
        // Before a method is chosen the info block shows; the shop-app test checks that it hides
        // once that method is picked.
        assertEquals(View.VISIBLE, preview.binding.infoRoot.visibility)
        // This choice leaves the preview: the create form replaces it as the current fragment.
        choose(activity, preview.binding.discountMethod, "Kupon kodu")
        // The wait goes down to the view model's couponData, not just the view, and each null
        // along the chain keeps it false.
        waitUntil("the create form opens") { (SessionStart.currentFragment(activity) as? CreateEditDiscountFragment)?.binding?.viewModel?.couponData?.value != null }
        val form = SessionStart.currentFragment(activity) as CreateEditDiscountFragment
        form.binding.apply {
            discountNameEditText.setText("YAZ25")
            choose(activity, discountType, "Tutar indirimi")
            discountValueEditText.setText("25")
            choose(activity, currency, "TL")
            choose(activity, conditionType, "Minimum sepet tutarı")
            conditionValueEditText.setText("200")
            choose(activity, conditionScope, "Tüm ürünler")
            quantityEditTextInput.setText("40")
            // A start of today and an end ten days later keep the end after the start.
            pickDate(validityStartTextView, 0)
            pickDate(validityEndTextView, 10)
        }
        // Asserting first makes a form that isn't accepted fail with this message rather than as a
        // timeout in the wait below.
        assertTrue("a filled coupon can be saved", form.binding.saveButton.isEnabled)
        form.binding.saveButton.performClick()
        // rows idles the main looper on every poll, so the list gets to bind the new row between
        // checks.
        waitUntil("the list shows the new coupon") {
            (SessionStart.currentFragment(activity) as? DiscountsFragment)?.let { list -> rows(list).any { it.contains("YAZ25") } } == true
        }
    }

    @Test
    fun aShopAppDiscountNeedsItsDetailsAndATargetGroup() {
        val (activity, preview) = openPreview()
        // Unlike the coupon method, this choice keeps the preview current and only changes which
        // of its rows are visible.
        choose(activity, preview.binding.discountMethod, "Shop App indirimi")
        waitUntil("the shop-app rows") { preview.binding.shopAppDiscountTargetGroup.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, preview.binding.shopAppDiscountCode.visibility)
        assertEquals(View.GONE, preview.binding.infoRoot.visibility)
        // With neither the details nor a target group given, the create button stays disabled.
        assertFalse("no details, no target group: nothing to create", preview.binding.createDiscountButton.isEnabled)
        preview.binding.shopAppDiscountInfo.performClick()
        waitUntil("the discount method's info sheet") { shown<DiscountInfoBottomSheet>(activity)?.view != null }
        assertTrue(texts(shown<DiscountInfoBottomSheet>(activity)!!.requireView()).contains("Tamam"))
        // The sheet is dismissed directly rather than through its button; only the presence of
        // that button's text is checked.
        shown<DiscountInfoBottomSheet>(activity)!!.dismiss()
        preview.binding.howToCreateInfo.performClick()
        waitUntil("the how-to sheet") { shown<HowToCreateShopAppDiscountBottomSheet>(activity)?.view != null }
        val howTo = texts(shown<HowToCreateShopAppDiscountBottomSheet>(activity)!!.requireView())
        // Passing the collected texts as the message shows what the sheet did hold if either text
        // is missing.
        assertTrue(howTo.toString(), howTo.containsAll(listOf("Shop App indirimi nasıl oluşturulur?", "Tamam")))
    }

    /** The form's details of a shop-app discount (the code row opens it), handed back to the preview. */
    private fun fillShopAppDetails(activity: MainActivity, preview: DiscountPreviewFragment) {
        // The code row opens the same create form the coupon path uses, and the same couponData
        // wait follows.
        preview.binding.shopAppDiscountCode.performClick()
        waitUntil("the create form opens") { (SessionStart.currentFragment(activity) as? CreateEditDiscountFragment)?.binding?.viewModel?.couponData?.value != null }
        val form = SessionStart.currentFragment(activity) as CreateEditDiscountFragment
        form.binding.apply {
            discountNameEditText.setText("UYGULAMA15")
            // A percentage discount, so unlike the coupon test no currency is chosen, and no
            // quantity is entered.
            choose(activity, discountType, "Yüzde indirim")
            discountValueEditText.setText("15")
            choose(activity, conditionType, "Minimum ürün adedi")
            conditionValueEditText.setText("1")
            choose(activity, conditionScope, "Tüm ürünler")
            pickDate(validityStartTextView, 0)
            pickDate(validityEndTextView, 10)
        }
        form.binding.saveButton.performClick()
        // The identity check requires the very preview instance the test holds, with its view
        // still attached, not a newly created one.
        waitUntil("back in the preview") { SessionStart.currentFragment(activity) === preview && preview.view != null }
    }

    @Test
    fun aShopAppDiscountWithItsTargetGroupAndPeriodIsCreated() {
        val (activity, preview) = openPreview()
        choose(activity, preview.binding.discountMethod, "Shop App indirimi")
        // The details are filled before the target group, and the preview is expected to keep
        // both.
        fillShopAppDetails(activity, preview)
        preview.binding.shopAppDiscountTargetGroup.performClick()
        waitUntil("the target group screen") { (SessionStart.currentFragment(activity) as? TargetGroupSelectionFragment)?.view != null }
        val group = SessionStart.currentFragment(activity) as TargetGroupSelectionFragment
        // The action button stays disabled until a period and a crowd are chosen.
        assertFalse("no crowd before a period", group.binding.actionButton.isEnabled)
        // The date title explains the period in a sheet.
        group.binding.dateSelectionTitle.performClick()
        // Matching on the text "Örnek:" tells this explanation apart from any other
        // InfoBottomSheet.
        waitUntil("the period's explanation") { shown<InfoBottomSheet>(activity)?.view?.let { v -> texts(v).any { it.contains("Örnek:") } } == true }
        clickText(shown<InfoBottomSheet>(activity)!!.requireView(), "Tamam")
        // Waiting for it to close keeps the later InfoBottomSheet lookups from finding this sheet.
        waitUntil("the explanation closed") { shown<InfoBottomSheet>(activity) == null }
        // The date row opens the date menu; its range row lists the periods.
        group.binding.dateRangeSelection.performClick()
        waitUntil("the date menu") { shown<DiscountDateSelectionMenuFragment>(activity)?.view != null }
        shown<DiscountDateSelectionMenuFragment>(activity)!!.binding.rangeField.performClick()
        waitUntil("the periods") { shown<DiscountDateRangeFragment>(activity)?.view != null }
        // The third child of the radio group is clicked; the wait below ties that position to the
        // label "Son 30 gün".
        shown<DiscountDateRangeFragment>(activity)!!.binding.radioGroup.getChildAt(2).performClick()
        shown<DiscountDateRangeFragment>(activity)!!.binding.confirmButton.performClick()
        waitUntil("the menu shows the period") { shown<DiscountDateSelectionMenuFragment>(activity)?.view?.let { "Son 30 gün" in texts(it) } == true }
        shown<DiscountDateSelectionMenuFragment>(activity)!!.binding.confirmButton.performClick()
        // The period's crowds (getDiscountAudiences.php): the shop's buyers can be chosen, likers can't.
        val crowds = group.binding.groupSelectionRoot
        // Child 1 turning enabled is the sign that the audiences for the period have arrived;
        // until then the crowd rows are not used.
        waitUntil("the crowds of the period") { (crowds.getChildAt(1) as RadioButtonTextView).isEnabled }
        assertEquals("Son 30 gün", group.binding.dateRangeSelection.text.toString())
        assertFalse((crowds.getChildAt(3) as RadioButtonTextView).isEnabled)
        crowds.getChildAt(1).performClick()
        waitUntil("the crowd is ticked") { group.binding.actionButton.isEnabled }
        // Only the description's start is compared, so text after that phrase doesn't affect the
        // test.
        assertTrue(group.binding.selectedCrowdDescription.text.toString().startsWith("Son 30 gün dahil dükkanınızdan alışveriş yapanlar"))
        group.binding.actionButton.performClick()
        // Back in the same preview instance, the create button turns enabled once the target group
        // is set as well as the details.
        waitUntil("the preview shows the target group") { SessionStart.currentFragment(activity) === preview && preview.binding.createDiscountButton.isEnabled }
        assertTrue(texts(preview.requireView()).any { it.contains("Dükkanınızdan alışveriş yapanlar") })
        preview.binding.createDiscountButton.performClick()
        // Either sheet type is accepted as the confirmation. The next line prefers the
        // confirmation sheet and falls back to an InfoBottomSheet, then clicks "Onayla".
        waitUntil("the confirmation") { shown<InfoBottomSheet>(activity)?.view != null || shown<ShoppAppDiscountConfirmationBottomSheet>(activity)?.view != null }
        clickText((shown<ShoppAppDiscountConfirmationBottomSheet>(activity) ?: shown<InfoBottomSheet>(activity))!!.requireView(), "Onayla")
        // The sheet's texts are joined into one string, so the phrase is found inside whichever
        // text holds it.
        waitUntil("the notification is sent") { shown<InfoBottomSheet>(activity)?.view?.let { "hedef kitlenize gönderildi" in texts(it).joinToString() } == true }
        shown<InfoBottomSheet>(activity)!!.dismiss()
        waitUntil("back in the list") { (SessionStart.currentFragment(activity) as? DiscountsFragment)?.view != null }
        val list = SessionStart.currentFragment(activity) as DiscountsFragment
        // Tab 2 is the shop-app tab, and the new discount is looked for only there.
        list.binding.tabLayout.getTabAt(2)!!.select()
        waitUntil("the shop-app tab lists the new discount") { rows(list).any { it.contains("UYGULAMA15") } }
    }
}
