/*
 * Shows a preview of the discount coupon held by the fragment's view model and turns its context,
 * condition, acquisition and crowd fields into readable sentences. setupUi wires the click
 * handlers and observers. Every change ends in updateDiscountViews, which redraws from
 * viewModel.discount: a method picked in the list sheet, a coupon returned through the back
 * stack's savedStateHandle, or a date, code or crowd event. Creating starts in onCreateClicked,
 * then passes through confirmation sheets to createEditDiscount, and saveResult drives
 * onSaveResult, which on success hands the updated coupon to the activity-scoped shared view model
 * before popping back to the discounts destination. Lists of more than three products or
 * categories collapse into a clickable phrase that opens a sheet with the full list.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.domain.model.Category
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon
import com.dorleren.hantal.goshopier.domain.model.DiscountProductItem
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.CreateEditDiscountFragmentState
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.bottomSheet.discountInfo.DiscountInfoBottomSheet
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.bottomSheet.discountInfo.DiscountInfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.productDetail.bottomSheet.variationList.ProductDetailVariationListBottomSheet
import com.dorleren.hantal.goshopier.ui.productDetail.bottomSheet.variationList.ProductDetailVariationListBottomSheetState
import dagger.hilt.android.AndroidEntryPoint
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent
import androidx.navigation.fragment.findNavController
import unnamed.CreateDiscountFragmentBaseBinding
import unnamed.DiscountCouponViewModel
import unnamed.DiscountPreviewAction
import unnamed.DiscountPreviewFragmentArgs
import unnamed.DiscountSharedViewModel
import unnamed.debounceClick
import unnamed.formatDate
import unnamed.formatPrice
import unnamed.makeClickable

/**
 * Every view here reads its coupon from binding.viewModel, so while that is null most of the
 * drawing and click logic does nothing.
 */
@AndroidEntryPoint(BaseFragment::class)
class DiscountPreviewFragment :
    Hilt_DiscountPreviewFragment<DiscountCouponViewModel, CreateDiscountFragmentBaseBinding>(
        R.layout.fragment_discount_preview,
        DiscountCouponViewModel::class.java
    ) {

    /**
     * Activity-scoped, so the value that onSaveResult puts into its action outlives this fragment
     * once it pops back to the discounts destination.
     */
    private val sharedViewModel by activityViewModels<DiscountSharedViewModel>()
    /**
     * setupUi reads the optional state in these arguments only to switch an incoming coupon to the
     * shop-app method.
     */
    private val args: DiscountPreviewFragmentArgs by navArgs()

    // Joins the non-empty parts with single spaces.
    fun joinSequences(vararg sequences: CharSequence): SpannableStringBuilder {
        // A SpannableStringBuilder keeps the spans of appended parts, so clickable phrases made by
        // makeClickable still respond inside the joined text. For example, ("A", "", "B") gives "A
        // B".
        val builder = SpannableStringBuilder()
        // Empty parts are dropped before indexing, so an empty part never produces a double or
        // trailing space, and all-empty input gives an empty builder.
        val nonEmpty = sequences.filter { it.length > 0 }
        nonEmpty.forEachIndexed { index, sequence ->
            builder.append(sequence)
            // A space goes only between two kept parts, never after the last one.
            if (index < nonEmpty.size - 1) {
                builder.append(" ")
            }
        }
        return builder
    }

    /**
     * Opens the variation-list sheet as a one-column list of names. Categories win when both lists
     * are given, but callers here pass only one. With both lists empty, the sheet gets no items
     * and an empty title.
     */
    fun showSelectedItems(
        categoryList: List<Category> = emptyList(),
        productList: List<DiscountProductItem> = emptyList()
    ) {
        // The second value of each pair is always empty, so only the names fill the list. A null
        // name shows as an empty row.
        var items: List<Pair<String, String>> = emptyList()
        var columnTitle = ""
        val title: String
        if (categoryList.isNotEmpty()) {
            items = categoryList.map { Pair(it.name ?: "", "") }
            title = "Se\u00e7ili kategoriler"
            columnTitle = "Kategori"
        } else if (productList.isNotEmpty()) {
            items = productList.map { Pair(it.name ?: "", "") }
            title = "Se\u00e7ili \u00fcr\u00fcnler"
            columnTitle = "\u00dcr\u00fcn"
        } else {
            title = ""
        }
        // The state travels in the arguments bundle under ARG_STATE, the key that every sheet in
        // this fragment uses.
        val sheetState = ProductDetailVariationListBottomSheetState(items, columnTitle, "", title)
        val manager = parentFragmentManager
        // Created by reflection, which needs the sheet to have a public no-argument constructor.
        val sheet = ProductDetailVariationListBottomSheet::class.java.newInstance().apply {
            arguments = bundleOf("ARG_STATE" to sheetState)
        }
        sheet.show(manager, "BatchProductUpdateStartBottomSheet")
    }

    @SuppressLint("SetTextI18n")
    fun getCrowdTitle(crowd: Int): CharSequence {
        // Read afresh from the view model, with an empty coupon as fallback, so null lists below
        // become empty lists.
        val discount = binding.viewModel?.discount ?: DiscountCoupon()
        var productList = discount.productList ?: listOf()
        var categoryList = discount.categoryList ?: listOf()
        val acquisitionProductList = discount.acquisitionProductList ?: listOf()
        val acquisitionCategoryList = discount.acquisitionCategoryList ?: listOf()

        return when (crowd) {
            0 -> { // crowd 1
                getString(R.string.crowd_1_title)
            }

            1 -> { // crowd 2
                getString(R.string.crowd_2_title)
            }

            // Crowds 2 and 3 share one builder; the crowd number only changes the action word and
            // some wording choices.
            2, 3 -> {
                val discountType = discount.discountType
                // For an X_Y discount the phrase describes the acquired items, so both lists
                // switch to their acquisition versions together. For a null or any other type, the
                // condition lists stay.
                if (discountType != null && discountType == Constants.DiscountType.X_Y.id) {
                    productList = acquisitionProductList
                }
                if (discountType != null && discountType == Constants.DiscountType.X_Y.id) {
                    categoryList = acquisitionCategoryList
                }
                // The context follows the same rule as the lists: acquisitionContext for X_Y,
                // discount.context for everything else, including a null type.
                val discountContext =
                    if (discountType == null || discountType != Constants.DiscountType.X_Y.id) {
                        discount.context
                    } else {
                        discount.acquisitionContext
                    }
                val acquisitionText =
                    if (crowd == 2) getString(R.string.like_action_plural) else getString(R.string.forget_in_cart_action_plural)
                // A null or unknown context gives an empty phrase, and the caller then shows an
                // empty article text.
                val phrase: CharSequence = when {
                    // For ALL_PRODUCTS one complete string per crowd is used and no action word is
                    // appended.
                    discountContext != null && discountContext == Constants.DiscountContext.ALL_PRODUCTS.id -> if (crowd == 2)
                        getString(R.string.likes_any_of_product)
                    else
                        getString(R.string.forgets_any_of_product)

                    discountContext != null && discountContext == Constants.DiscountContext.SELECTED_PRODUCTS.id -> {
                        // More than three products collapse into a clickable phrase that opens the
                        // full list. One to three are named, with "and" before the last one. Zero
                        // gives an empty text, so joinSequences leaves only the action word.
                        val selectedProducts: CharSequence = when {
                            productList.size > 3 -> {
                                SpannableString(getString(R.string.selected_products_condition)).also {
                                    it.makeClickable(requireContext().getColor(R.color.shopierPurple)) {
                                        showSelectedItems(productList = productList)
                                    }
                                }
                            }

                            else -> when (productList.size) {
                                1 -> productList.first().name + " " + getString(R.string.product_singular)
                                // With products "A" and "B" this gives "A <and> B
                                // <product_plural>"; three products become "A, B <and> C
                                // <product_plural>".
                                2 -> productList.first().name + " " + getString(R.string.and) + " " + productList[1].name + " " + getString(
                                    R.string.product_plural
                                )

                                3 -> productList.first().name + ", " + productList[1].name + " " + getString(
                                    R.string.and
                                ) + " " + productList[2].name + " " + getString(R.string.product_plural)

                                else -> ""
                            }
                        }
                        // joinSequences keeps the link span when the collapsed phrase is used.
                        joinSequences(selectedProducts, acquisitionText)
                    }

                    discountContext != null && discountContext == Constants.DiscountContext.SELECTED_CATEGORIES.id -> {
                        val selectedCategories: CharSequence = when {
                            // Crowd 3 uses the "_in" condition and products_from; crowd 2 uses the
                            // plain condition and product_plural_sign.
                            categoryList.size > 3 -> {
                                val text =
                                    if (crowd == 3) getString(R.string.selected_categories_condition_in) else getString(
                                        R.string.selected_categories_condition
                                    )
                                val moreProductsInCategories =
                                    if (crowd == 3) getString(R.string.products_from) else getString(
                                        R.string.product_plural_sign
                                    )

                                // Only this first part is clickable; the tail appended below stays
                                // plain text.
                                val ss = SpannableString(text)
                                    .also { spannable ->
                                        spannable.makeClickable(requireContext().getColor(R.color.shopierPurple)) {
                                            showSelectedItems(categoryList = categoryList)
                                        }
                                    }

                                // TextUtils.concat returns a Spanned result when any part has
                                // spans, and wrapping it in a SpannableString copies them, so the
                                // link survives the concatenation.
                                SpannableString(
                                    TextUtils.concat(
                                        SpannableString(TextUtils.concat(ss, " ")),
                                        moreProductsInCategories
                                    )
                                )
                            }

                            else -> when (categoryList.size) {
                                // A single category's null name falls back to empty. Two or three
                                // categories are joined like the product case, followed by the
                                // category and product wording.
                                1 -> (categoryList.first().name
                                    ?: "") + " " + getString(R.string.category_1_amount) + " " + getString(
                                    R.string.product_alone
                                )

                                2 -> categoryList.first().name + " " + getString(R.string.and) + " " + categoryList[1].name + " " + getString(
                                    R.string.category_less_3
                                ) + " " + getString(R.string.product_alone)

                                3 -> categoryList.first().name + ", " + categoryList[1].name + " " + getString(R.string.and) + " " + categoryList[2].name + " " + getString(
                                    R.string.category_less_3
                                ) + " " + getString(R.string.product_alone)

                                else -> ""
                            }
                        }

                        // Same joining as for products: an empty category text leaves only the
                        // action word.
                        joinSequences(selectedCategories, acquisitionText)
                    }

                    else -> ""
                }

                phrase
            }

            else -> ""
        }
    }

    /**
     * Always opens the form as a NEW creation, carrying the current coupon. Whatever the preview
     * holds, including a method just set in showMethodSheet, is what the form starts from.
     */
    fun openEditDiscount() {
        val discountCreateType = Constants.DiscountCreateType.NEW
        val navigationData =
            CreateEditDiscountFragmentState(discountCreateType, discount = binding.viewModel?.discount)
        val action = DiscountPreviewAction(navigationData)
        navigateTo(action, null)
    }

    override fun setupUi() {
        // Only a state that has changed to the shop app and carries a coupon alters the view
        // model. copy keeps every other field and just sets the method. Without such a state, the
        // view model's coupon is left as it is.
        args.state?.let { state ->
            if (state.hasChangedToShopApp && state.discount != null) {
                binding.viewModel?.discount = state.discount.copy(
                    discountMethod = Constants.DiscountMethod.SHOP_APP.id
                )
            }
        }

        // Drawing here, before the listeners and observers are attached, makes the first frame
        // show the current coupon.
        updateDiscountViews()

        val toolbarLayout = binding.toolbarBinding
        toolbarLayout.toolbar.setTitle(getString(R.string.create_discount))
        toolbarLayout.backButton.visibility = View.VISIBLE
        // Each handler in this block is registered through debounceClick with the same 500 ms
        // argument.
        toolbarLayout.backButton.debounceClick(500L) { findNavController().navigateUp() }

        binding.discountMethod.debounceClick(500L) { showMethodSheet() }
        binding.discountDetailRoot.debounceClick(500L) { openEditDiscount() }
        binding.shopAppDiscountCode.debounceClick(500L) { openEditDiscount() }
        binding.shopAppDiscountTargetGroup.debounceClick(500L) { openTargetGroup() }
        binding.shopAppDiscountInfo.debounceClick(500L) {
            showDiscountInfoSheet(Constants.DiscountMethod.SHOP_APP)
        }
        binding.howToCreateInfo.debounceClick(500L) { showHowToCreateSheet() }
        // Creation branches in onCreateClicked by method.
        binding.createDiscountButton.debounceClick(500L) { onCreateClicked() }

        // The form's checked coupon and the target group's choice come back as these results.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<DiscountCoupon?>("discount_updated")
            ?.observe(viewLifecycleOwner) { coupon -> takeResult("discount_updated", coupon) }
        // Observed under the current back-stack entry, which is this preview while it is shown, so
        // results placed there by the next destination reach takeResult.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<DiscountCoupon?>("target_group_updated")
            ?.observe(viewLifecycleOwner) { coupon -> takeResult("target_group_updated", coupon) }

        // These three events carry no data that is used here; each one only triggers a full redraw
        // from the coupon in the view model.
        binding.viewModel?.dateEvent?.observe(viewLifecycleOwner) { updateDiscountViews() }

        binding.viewModel?.discountCodeEvent?.observe(viewLifecycleOwner) { updateDiscountViews() }

        binding.viewModel?.crowdEvent?.observe(viewLifecycleOwner) { updateDiscountViews() }

        // These two results carry the create flow forward: audience counts to onAudienceUsers,
        // then the save response to onSaveResult.
        binding.viewModel?.audienceResult?.observe(viewLifecycleOwner) { onAudienceUsers(it) }
        binding.viewModel?.saveResult?.observe(viewLifecycleOwner) { onSaveResult(it) }
    }

    /** A result is taken once: the coupon replaces the preview's, and the views follow. */
    private fun takeResult(key: String, coupon: DiscountCoupon?) {
        // An emission without a coupon is ignored and the key stays in place.
        coupon ?: return
        // The key is removed before the coupon is applied, so a recreated view that observes again
        // in setupUi does not get the same stored result a second time.
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<DiscountCoupon>(key)
        // The whole coupon is replaced, so any field set locally since navigating away, such as a
        // method, takes the returned value.
        binding.viewModel?.discount = coupon
        updateDiscountViews()
    }

    /**
     * The method sheet: a coupon code or an automatic discount goes on to the form; a shop-app
     * discount is built here, with its details and target group.
     */
    fun showMethodSheet() {
        // Each option is paired with its array position, and that position is what
        // setDiscountMethod receives. For example, picking the third option stores 2.
        val items = resources.getStringArray(R.array.discount_method_options).mapIndexed { index, text -> index to text }.toMutableList()
        val state = ListBottomSheetState(list = items, cancelButtonText = getString(R.string.action_give_up))
        val sheet = ListBottomSheet::class.java.newInstance().apply { arguments = bundleOf("ARG_STATE" to state) }
        // Only an item selection acts; cancelling or dismissing the sheet changes nothing.
        sheet.onDismissCallback = { event ->
            if (event is ListEvent.ItemSelected) {
                val method = event.selection.first
                binding.viewModel?.setDiscountMethod(method)
                // The method is stored before navigating, so the form receives a coupon that
                // already carries it.
                if (method == 0 || method == 1) openEditDiscount() else updateDiscountViews()
            }
        }
        sheet.show(getFragmentManagerSafe(), "ListBottomSheet")
    }

    fun openTargetGroup() {
        // Without a coupon the tap does nothing; otherwise the coupon goes to the target-group
        // screen inside its state under the key "state".
        val discount = binding.viewModel?.discount ?: return
        findNavController().navigate(R.id.targetGroupSelectionFragment, bundleOf("state" to com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.TargetGroupSelectionFragmentState(discount)))
    }

    fun showHowToCreateSheet() {
        com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.bottomSheet.howToCreate.HowToCreateShopAppDiscountBottomSheet()
            .show(getFragmentManagerSafe(), "HowToCreateShopAppDiscountBottomSheet")
    }

    /** A shop-app discount first asks how many of its target group can use it; any other is confirmed at once. */
    fun onCreateClicked() {
        // A null coupon or method does not match SHOP_APP and goes straight to the general
        // confirmation.
        if (binding.viewModel?.discount?.discountMethod == Constants.DiscountMethod.SHOP_APP.id) {
            DiscountAudiencesRequester(this).invoke()
        } else {
            showConfirmSheet()
        }
    }

    /**
     * getDiscountAudiencesUsers.php: when every person of the group can use the discount it is
     * confirmed directly; otherwise a sheet shows how many can, with the codes to send.
     */
    private fun onAudienceUsers(response: com.dorleren.hantal.goshopier.domain.model.DiscountAudienceUsersResponse?) {
        response ?: return
        // Equal counts, for example 50 specified and 50 available, lead to the general confirm
        // sheet. With 50 and 42, a sheet shows the usable code and both counts instead.
        if (response.specifiedPersonCount == response.availablePersonCount) {
            showConfirmSheet()
            return
        }
        val state = com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.bottomSheet.confirmation.ShoppAppDiscountConfirmationBottomSheetState(
            response.usableDiscountCode, response.specifiedPersonCount, response.availablePersonCount
        )
        val sheet = com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.bottomSheet.confirmation.ShoppAppDiscountConfirmationBottomSheet().apply {
            arguments = bundleOf("ARG_STATE" to state)
        }
        // Only OkClick saves; any other action leaves the coupon unsaved and the flag untouched.
        sheet.resultListener = { action ->
            if (action == com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.bottomSheet.confirmation.ShoppAppDiscountConfirmationBottomSheet.Action.OkClick) {
                // The flag is raised before createEditDiscount runs, and onSaveResult lowers it
                // once a response arrives.
                binding.viewModel?.validityFlag?.value = true
                binding.viewModel?.createEditDiscount()
            }
        }
        sheet.show(getFragmentManagerSafe(), "ShoppAppDiscountConfirmationBottomSheet")
    }

    /** discountCreateEdit.php's answer: a sheet says the discount is made (and sent); closing it returns to the list. */
    private fun onSaveResult(response: com.dorleren.hantal.goshopier.domain.CreateEditDiscountResponse?) {
        response ?: return
        // Reset on every response, success or failure.
        binding.viewModel?.validityFlag?.value = false
        // Compared case-sensitively with "Success"; any other status, null included, takes the
        // error branch.
        if (response.status == "Success") {
            // The wording depends on the method: shop-app coupons get notification_sent, all
            // others get discount_created.
            val text = if (binding.viewModel?.discount?.discountMethod == Constants.DiscountMethod.SHOP_APP.id)
                getString(R.string.notification_sent) else getString(R.string.discount_created)
            val state = InfoBottomSheetState(iconId = R.drawable.ic_circle_tick, description = text, okButtonText = getString(R.string.ok))
            val sheet = InfoBottomSheet().apply { arguments = bundleOf("ARG_STATE" to state) }
            // The listener reads the current back-stack entry when the sheet reports its event,
            // not when the sheet is shown.
            sheet.eventListener = { event ->
                val entry = findNavController().currentBackStackEntry
                // Pop only while the preview is still the current destination.
                if (event is InfoAction.Back && entry?.destination?.id == R.id.discountPreviewFragment) {
                    // The shared action is set before the pop, so the updated coupon is already in
                    // place when the discounts destination becomes current.
                    sharedViewModel.action.value = com.dorleren.hantal.goshopier.ui.other.discounts.DiscountEvent.CouponEvent(response.updatedDiscount)
                    // With inclusive set to false, discountsFragment stays on the stack and
                    // everything above it, this preview included, is removed.
                    findNavController().popBackStack(R.id.discountsFragment, false)
                }
            }
            sheet.show(getFragmentManagerSafe(), "InfoBottomSheet")
        } else {
            // An error state sent by the server is preferred. Otherwise an error sheet is built
            // from errorText, and its result is ignored.
            val state = response.errorInfo?.infoState
                ?: InfoBottomSheetState(iconId = R.drawable.ic_error_72, description = response.errorText, okButtonText = getString(R.string.ok))
            showInfoBottomSheet(state) { }
        }
    }

    /**
     * Shows the information sheet for the given method on the parent fragment manager; in this
     * fragment it is only opened for SHOP_APP.
     */
    fun showDiscountInfoSheet(discountMethod: Constants.DiscountMethod) {
        val manager = parentFragmentManager
        val sheetState =
            DiscountInfoBottomSheetState(
                discountMethod
            )
        val sheet = DiscountInfoBottomSheet::class.java.newInstance().apply {
            arguments = bundleOf("ARG_STATE" to sheetState)
        }
        sheet.show(manager, "DiscountInfoBottomSheet")
    }

    /**
     * A confirm-or-cancel sheet whose events go to DiscountPreviewEventHandler, which holds a
     * reference to this fragment. It uses parentFragmentManager, while the other create sheets use
     * getFragmentManagerSafe.
     */
    fun showConfirmSheet() {
        val sheetState =
            InfoBottomSheetState(
                iconId = R.drawable.ic_error_72,
                title = getString(R.string.are_you_sure),
                description = getString(R.string.shop_app_are_you_ure_description),
                okButtonText = getString(R.string.action_confirm),
                cancelButtonText = getString(R.string.action_give_up)
            )
        val manager = parentFragmentManager
        val eventListener = DiscountPreviewEventHandler(this@DiscountPreviewFragment)

        val sheet = InfoBottomSheet::class.java.newInstance().apply {
            arguments = bundleOf("ARG_STATE" to sheetState)
        }
        sheet.eventListener = eventListener
        sheet.show(manager, "InfoBottomSheet")
    }

    @SuppressLint("SetTextI18n")
    fun updateDiscountViews() {

        // Without a coupon nothing is redrawn, not even the button's enabled state, which keeps
        // its last value.
        val discount = binding.viewModel?.discount ?: return

        // The label comes from the DiscountMethod entry with a matching id; a null or unknown id
        // leaves the text null.
        binding.discountMethod.text = (
            Constants.DiscountMethod.entries.find { it.id == discount.discountMethod }?.text
        )
        // Method id 2 shows the code row, the target-group row and the info row, and switches the
        // button text. A null or any other id hides these rows.
        binding.shopAppDiscountCode.visibility =
            if (discount.discountMethod == null || discount.discountMethod != 2) View.GONE else View.VISIBLE
        binding.shopAppDiscountTargetGroup.visibility =
            if (discount.discountMethod == null || discount.discountMethod != 2) View.GONE else View.VISIBLE
        binding.shopAppDiscountCode.text = discount.discountName
        binding.createDiscountButton.text =
            if (discount.discountMethod == null || discount.discountMethod != 2) getString(R.string.create_discount) else getString(
                R.string.create_and_send_shop_app_discount
            )
        binding.shopAppDiscountInfo.visibility =
            if (discount.discountMethod == null || discount.discountMethod != 2) View.GONE else View.VISIBLE
        // The info block shows only while no method has been chosen.
        binding.infoRoot.visibility = if (discount.discountMethod == null) View.VISIBLE else View.GONE

        // Nothing in this method hides the details block again, so once shown it keeps its last
        // visibility even if hasDiscountDetails later turns false.
        if (binding.viewModel?.hasDiscountDetails() == true) {
            binding.discountDetailRoot.visibility = View.VISIBLE
            // Shadows the outer coupon with the same fallback used in getCrowdTitle, turning null
            // lists into empty ones.
            val discount = binding.viewModel?.discount ?: DiscountCoupon()
            val productList = discount.productList ?: listOf()
            val categoryList = discount.categoryList ?: listOf()
            val acquisitionProductList = discount.acquisitionProductList ?: listOf()
            val acquisitionCategoryList = discount.acquisitionCategoryList ?: listOf()
            // The first sentence always uses the condition context, never acquisitionContext, even
            // for X_Y discounts.
            val discountContext: Int? = discount.context

            val discountContextText: CharSequence = when {
                discountContext != null && discountContext == Constants.DiscountContext.ALL_PRODUCTS.id -> getString(
                    R.string.all_products_context
                )

                discountContext != null && discountContext == Constants.DiscountContext.SELECTED_CATEGORIES.id -> {
                    val selectedCategoryText: CharSequence = when {
                        // More than three categories collapse into a link that opens the full
                        // list. One to three are named with no count word, because productListText
                        // adds that part next.
                        categoryList.size > 3 -> {
                            val categoryText =
                                getString(R.string.selected_categories)

                            SpannableString(categoryText).also {
                                it.makeClickable(requireContext().getColor(R.color.shopierPurple)) {
                                    showSelectedItems(categoryList = discount.categoryList ?: emptyList())
                                }
                            }
                        }

                        else -> when (categoryList.size) {
                            1 -> categoryList.first().name ?: ""
                            2 -> categoryList.first().name + " " + getString(R.string.and) + " " + categoryList[1].name
                            3 -> categoryList.first().name + ", " + categoryList[1].name + " " + getString(
                                R.string.and
                            ) + " " + categoryList[2].name

                            else -> ""
                        }
                    }

                    selectedCategoryText
                }

                discountContext != null && discountContext == Constants.DiscountContext.SELECTED_PRODUCTS.id -> {
                    val selectedProductsText: CharSequence = when {
                        productList.size > 3 -> {
                            SpannableString(getString(R.string.selected_products_fixed)).also {
                                it.makeClickable(requireContext().getColor(R.color.shopierPurple)) {
                                    showSelectedItems(productList = discount.productList ?: emptyList())
                                }
                            }
                        }

                        else -> when (productList.size) {
                            1 -> productList.first().name ?: ""
                            2 -> productList.first().name + " " + getString(R.string.and) + " " + productList[1].name
                            3 -> productList.first().name + ", " + productList[1].name + " " + getString(
                                R.string.and
                            ) + " " + productList[2].name

                            else -> ""
                        }
                    }

                    selectedProductsText
                }

                else -> ""
            }

            // Picks the count word that follows the names. For products: one gives
            // product_1_amount, zero to three give product_less_3, and more give nothing. For
            // categories: one gives category_1_amount_in, zero, two and three give
            // category_plural_in, and more give nothing. For example, three products read "A, B
            // <and> C <product_less_3>".
            val productListText = if (discount.context == Constants.DiscountContext.SELECTED_PRODUCTS.id) {
                when {
                    productList.size < 4 && productList.size == 1 -> getString(R.string.product_1_amount)
                    productList.size < 4 -> getString(R.string.product_less_3)
                    else -> ""
                }
            } else if (discount.context == Constants.DiscountContext.SELECTED_CATEGORIES.id) {
                if (categoryList.size == 1) getString(R.string.category_1_amount_in) else if (categoryList.size < 4) getString(
                    R.string.category_plural_in
                ) else ""
            } else ""

            // Chosen by type and condition; any other pairing, or a null type or condition, gives
            // an empty text. Prices go through formatPrice, while quantities and percentages are
            // cut to whole numbers with toInt.
            val conditionText: String = when (discount.discountType) {
                Constants.DiscountType.FIXED_PRICE.id -> when (discount.conditionType) {
                    Constants.DiscountCondition.MIN_PRICE.id -> getString(
                        R.string.fixed_price_condition,
                        discount.conditionValue?.formatPrice(),
                        discount.currencyText,
                        discount.discountValue?.formatPrice(),
                        discount.currencyText
                    )

                    // This fixed-price quantity case reuses the currency only once, for the
                    // discount value.
                    Constants.DiscountCondition.MIN_QUANTITY.id -> getString(
                        R.string.fixed_price_min_price,
                        discount.conditionValue?.toInt().toString(),
                        discount.discountValue?.formatPrice(),
                        discount.currencyText
                    )

                    else -> ""
                }

                Constants.DiscountType.PERCENTAGE.id -> when (discount.conditionType) {
                    Constants.DiscountCondition.MIN_PRICE.id -> getString(
                        R.string.percentage_min_price,
                        discount.conditionValue?.formatPrice(),
                        discount.currencyText,
                        discount.discountValue?.toInt().toString()
                    )

                    Constants.DiscountCondition.MIN_QUANTITY.id -> getString(
                        R.string.percentage_condition,
                        discount.conditionValue?.toInt().toString(),
                        discount.discountValue?.toInt().toString()
                    )

                    else -> ""
                }

                Constants.DiscountType.X_Y.id -> when (discount.conditionType) {
                    // When either context covers all products, the X_Y minimum-price sentence uses
                    // the variant without the shop word.
                    Constants.DiscountCondition.MIN_PRICE.id ->
                        if (discount.context == Constants.DiscountContext.ALL_PRODUCTS.id ||
                            discount.acquisitionContext == Constants.DiscountContext.ALL_PRODUCTS.id
                        ) {
                            getString(
                                R.string.x_y_min_price_condition_without_shop_word,
                                discount.conditionValue?.formatPrice(),
                                discount.currencyText
                            )
                        } else {
                            getString(
                                R.string.x_y_min_price_condition,
                                discount.conditionValue?.formatPrice(),
                                discount.currencyText
                            )
                        }

                    Constants.DiscountCondition.MIN_QUANTITY.id -> getString(
                        R.string.x_y_min_quantity_condition,
                        discount.conditionValue?.toInt().toString().trim()
                    )

                    else -> ""
                }

                else -> ""
            }

            // For X_Y discounts, the lists are compared after sorting by id, so order does not
            // matter: condition [B, A] and acquisition [A, B] count as the same. When the acquired
            // set equals the condition set, only the free or percentage value is stated; otherwise
            // the acquired items are named.
            val acquisitionPhrase: CharSequence = if (discount.discountType == Constants.DiscountType.X_Y.id) {
                val acquisitionContext = discount.acquisitionContext
                // The acquired items are the same ones the condition is set on
                if ((productList.sortedBy { it.id } == acquisitionProductList.sortedBy { it.id } &&
                        acquisitionContext == Constants.DiscountContext.SELECTED_PRODUCTS.id) ||
                    (categoryList.sortedBy { it.id } == acquisitionCategoryList.sortedBy { it.id } &&
                        acquisitionContext == Constants.DiscountContext.SELECTED_CATEGORIES.id)
                ) {
                    // Any acquisition type other than FREE, a null type included, uses the
                    // percentage wording.
                    if (discount.acquisitionType == Constants.DiscountAcquisitionType.FREE.id) {
                        getString(
                            R.string.x_y_free_acquisition_category,
                            discount.acquisitionValue?.toString()
                        )
                    } else {
                        getString(
                            R.string.x_y_percentage_acquisition,
                            discount.acquisitionValue?.toString()
                        )
                    }
                } else when (acquisitionContext) {
                    Constants.DiscountContext.ALL_PRODUCTS.id -> getString(R.string.all_products_acquisition)

                    Constants.DiscountContext.SELECTED_PRODUCTS.id -> {
                        if (acquisitionProductList.size > 3) {
                            SpannableString(getString(R.string.selected_products_acquisition)).also {
                                it.makeClickable(requireContext().getColor(R.color.shopierPurple)) {
                                    showSelectedItems(productList = discount.acquisitionProductList ?: emptyList())
                                }
                            }
                        } else {
                            // Free acquisitions use the acquisition count words; the others reuse
                            // the plain product count words.
                            val isFree = discount.acquisitionType == Constants.DiscountAcquisitionType.FREE.id
                            when (acquisitionProductList.size) {
                                1 -> {
                                    val amountText =
                                        if (isFree) getString(R.string.product_acquisition_amount_1) else getString(R.string.product_1_amount)
                                    acquisitionProductList.first().name + " " + amountText
                                }

                                2 -> {
                                    val amountText =
                                        if (isFree) getString(R.string.product_acquisition) else getString(R.string.product_less_3)
                                    acquisitionProductList.first().name + " " + getString(R.string.and) + " " +
                                        acquisitionProductList[1].name + " " + amountText
                                }

                                3 -> {
                                    val amountText =
                                        if (isFree) getString(R.string.product_acquisition) else getString(R.string.product_less_3)
                                    acquisitionProductList.first().name + ", " + acquisitionProductList[1].name + " " +
                                        getString(R.string.and) + " " + acquisitionProductList[2].name + " " + amountText
                                }

                                else -> ""
                            }
                        }
                    }

                    Constants.DiscountContext.SELECTED_CATEGORIES.id -> {
                        if (acquisitionCategoryList.size > 3) {
                            SpannableString(getString(R.string.selected_categories_acquisition)).also {
                                it.makeClickable(requireContext().getColor(R.color.shopierPurple)) {
                                    showSelectedItems(categoryList = discount.acquisitionCategoryList ?: emptyList())
                                }
                            }
                        } else {
                            // When the condition covers all products, the "_in" wording is used
                            // and no percentage suffix is added.
                            val isAllProducts = discount.context == Constants.DiscountContext.ALL_PRODUCTS.id
                            val isFree = discount.acquisitionType == Constants.DiscountAcquisitionType.FREE.id
                            // The percentage suffix brings its own leading space, so the free case
                            // joins with nothing extra.
                            val percentageText =
                                if (isFree) "" else " " + getString(R.string.product_acquisition_percentage)
                            when (acquisitionCategoryList.size) {
                                1 -> {
                                    val name = acquisitionCategoryList.first().name ?: ""
                                    if (!isAllProducts) {
                                        val categoryText =
                                            if (isFree) getString(R.string.category_1_amount) else getString(R.string.category_single_sign)
                                        "$name $categoryText$percentageText"
                                    } else {
                                        name + " " + getString(R.string.category_1_amount_in)
                                    }
                                }

                                2 -> {
                                    if (!isAllProducts) {
                                        val categoryText =
                                            if (isFree) getString(R.string.category_less_3) else getString(R.string.category_plural_sign)
                                        acquisitionCategoryList.first().name + " " + getString(R.string.and) + " " +
                                            acquisitionCategoryList[1].name + " " + categoryText + percentageText
                                    } else {
                                        acquisitionCategoryList.first().name + " " + getString(R.string.and) + " " +
                                            acquisitionCategoryList[1].name + " " + getString(R.string.category_plural_in)
                                    }
                                }

                                3 -> {
                                    if (!isAllProducts) {
                                        val categoryText =
                                            if (isFree) getString(R.string.category_less_3) else getString(R.string.category_plural_sign)
                                        acquisitionCategoryList.first().name + ", " + acquisitionCategoryList[1].name + " " +
                                            getString(R.string.and) + " " + acquisitionCategoryList[2].name + " " +
                                            categoryText + percentageText
                                    } else {
                                        acquisitionCategoryList.first().name + ", " + acquisitionCategoryList[1].name + " " +
                                            getString(R.string.and) + " " + acquisitionCategoryList[2].name + " " +
                                            getString(R.string.category_plural_in)
                                    }
                                }

                                else -> ""
                            }
                        }
                    }

                    else -> ""
                }
            } else {
                ""
            }

            // The exact complement of the shared-set case above: the value sentence is filled when
            // the acquired items were named, or when they are all products. That way the free or
            // percentage value appears once. With any other acquisition context, both texts stay
            // empty.
            val acquisitionDetailText: String = if (discount.discountType == Constants.DiscountType.X_Y.id) {
                val acquisitionContext = discount.acquisitionContext
                if ((productList.sortedBy { it.id } != acquisitionProductList.sortedBy { it.id } &&
                        acquisitionContext == Constants.DiscountContext.SELECTED_PRODUCTS.id) ||
                    (categoryList.sortedBy { it.id } != acquisitionCategoryList.sortedBy { it.id } &&
                        acquisitionContext == Constants.DiscountContext.SELECTED_CATEGORIES.id) ||
                    acquisitionContext == Constants.DiscountContext.ALL_PRODUCTS.id
                ) {
                    when (discount.acquisitionType) {
                        Constants.DiscountAcquisitionType.FREE.id ->
                            if (acquisitionContext == Constants.DiscountContext.SELECTED_CATEGORIES.id) {
                                getString(
                                    R.string.x_y_free_acquisition_category,
                                    discount.acquisitionValue.toString().trim()
                                )
                            } else {
                                getString(
                                    R.string.x_y_free_acquisition_products,
                                    discount.acquisitionValue.toString()
                                )
                            }

                        Constants.DiscountAcquisitionType.PERCENTAGE.id -> getString(
                            R.string.x_y_percentage_acquisition,
                            discount.acquisitionValue.toString().trim()
                        )

                        else -> ""
                    }
                } else {
                    ""
                }
            } else {
                ""
            }

            // Empty parts drop out. For example, an all-products fixed-price coupon reads as the
            // context text and the condition text, separated by one space.
            val phrase = joinSequences(discountContextText, productListText, conditionText, acquisitionPhrase, acquisitionDetailText)
            binding.detailRootDescription.text = phrase
            // Without LinkMovementMethod, the clickable spans made by makeClickable would not
            // receive taps.
            binding.detailRootDescription.movementMethod = LinkMovementMethod.getInstance()

            binding.discountCount.descriptionText = discount.availableDiscountCount.toString()

            // The validity row shows a fixed text whatever the coupon holds.
            binding.validityPeriod.descriptionText = getString(R.string.seven_days_from_posting)
            // The color is reset on every redraw because the not-selected branch below turns it
            // red; without the reset, a later selection would stay red.
            binding.targetGroupDescription.setTextColor(requireContext().getColor(R.color.dark_indigo))

            // A selected time gap takes priority over a date range. The range is shown only when
            // both dates are set, and a gap value not listed here gives an empty text.
            binding.targetGroupDescription.text = when {
                discount.selectedTimeGap != null -> {
                    when (discount.selectedTimeGap) {
                        Constants.TimeGap.ALL_TIME -> getString(R.string.in_all_times)
                        Constants.TimeGap.LAST_7_DAYS -> getString(R.string.last7Days) + " " + getString(R.string.included)
                        Constants.TimeGap.LAST_30_DAYS -> getString(R.string.last30Days) + " " + getString(R.string.included)
                        Constants.TimeGap.LAST_90_DAYS -> getString(R.string.last90Days) + " " + getString(R.string.included)
                        Constants.TimeGap.LAST_YEAR -> getString(R.string.last1year) + " " + getString(R.string.included)
                        else -> ""
                    }
                }

                discount.fromTimestamp != null && discount.toDatetime != null -> {
                    getString(
                        R.string.between_dates,
                        discount.fromTimestamp?.formatDate(),
                        discount.toDatetime?.formatDate()
                    )
                }

                else -> {
                    val notSelectedText = getString(R.string.not_selected_yet)
                    binding.targetGroupDescription.setTextColor(requireContext().getColor(R.color.red))
                    notSelectedText
                }
            }

            val crowdDiscount = binding.viewModel?.discount ?: DiscountCoupon()
            // Up to four crowd rows are filled from selectedCrowds positions 0 to 3, and any crowd
            // beyond the fourth is not shown. A missing position hides its row, while a crowd with
            // a null id shows its row with no text.
            val crowdOne = crowdDiscount.selectedCrowds?.firstOrNull()
            if (crowdOne != null) {
                binding.article1.visibility = View.VISIBLE
                // The id is converted with toInt before lookup, so only the values getCrowdTitle
                // handles, 0 to 3, give a title.
                binding.articleText1.text = crowdOne.id?.let { getCrowdTitle(it.toInt()) }
                binding.articleText1.movementMethod = LinkMovementMethod.getInstance()
            } else {
                binding.article1.visibility = View.GONE
            }

            val crowdTwo = crowdDiscount.selectedCrowds?.getOrNull(1)
            if (crowdTwo != null) {
                binding.article2.visibility = View.VISIBLE
                binding.articleText2.text = crowdTwo.id?.let { getCrowdTitle(it.toInt()) }
                binding.articleText2.movementMethod = LinkMovementMethod.getInstance()
            } else {
                binding.article2.visibility = View.GONE
            }

            val crowdThree = crowdDiscount.selectedCrowds?.getOrNull(2)
            if (crowdThree != null) {
                binding.article3.visibility = View.VISIBLE
                binding.articleText3.text = crowdThree.id?.let { getCrowdTitle(it.toInt()) }
                binding.articleText3.movementMethod = LinkMovementMethod.getInstance()
            } else {
                binding.article3.visibility = View.GONE
            }

            val crowdFour = crowdDiscount.selectedCrowds?.getOrNull(3)
            if (crowdFour != null) {
                binding.article4.visibility = View.VISIBLE
                binding.articleText4.text = crowdFour.id?.let { getCrowdTitle(it.toInt()) }
                binding.articleText4.movementMethod = LinkMovementMethod.getInstance()
            } else {
                binding.article4.visibility = View.GONE
            }
        }

        // A null text clears the row when no target group is chosen.
        binding.shopAppDiscountTargetGroup.text = (
            if (binding.viewModel?.hasTargetGroup() == true) getString(R.string.target_group_has_selected) else null
        )

        val viewModel = binding.viewModel
        // With method id 2, both details and a target group are required; any other non-null
        // method is enough on its own; without a view model the button stays disabled.
        binding.createDiscountButton.isEnabled = if (viewModel != null) {
            if (viewModel.discount?.discountMethod == 2) {
                viewModel.hasDiscountDetails() && viewModel.hasTargetGroup()
            } else {
                viewModel.discount?.discountMethod != null
            }
        } else false

        // The target-group row becomes usable only once the coupon has a discount type.
        binding.shopAppDiscountTargetGroup.setEnable(binding.viewModel?.discount?.discountType != null)
    }
}
