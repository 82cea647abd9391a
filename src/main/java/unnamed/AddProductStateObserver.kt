/*
 * Handles three kinds of values pushed to the add-product screen through one observer class, with
 * the branch picked by the `type` given at construction. Type 0 takes account info: it stores it
 * on the view model, starts a blank, copied, updated or variation-edited product depending on the
 * create type, sets the media mode and then clears the account state. Type 1 takes the result of
 * saving a product: it navigates on success, shows an info sheet on failure and reloads the
 * product for any other status. Every other type takes a product, fills the form from it and
 * builds the summary texts from the view model's `selectedProduct`.
 */
package unnamed

import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.dashboard.AccountInfoViewState
import com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductEvent
import com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductFragment

/**
 * `type` is fixed per instance. 0 and 1 pick the account and save branches, and any other number
 * falls through to the product-rendering branch, so each stream needs its own instance.
 */
class AddProductStateObserver(
    val fragment: AddProductFragment,
    val type: Int
) : ValueCallback2<Any?> {

    /**
     * Reads `fragment.binding` on every access rather than keeping one captured reference, so it
     * always follows the fragment's current binding.
     */
    private val binding: AddProductFragmentBinding
        get() = fragment.binding

    override fun onValue(value: Any?) {
        when (type) {
            0 -> {
                // Null values and values that are not successful are ignored, and in that case the
                // account state is not cleared.
                val viewState = value as AccountInfoViewState?
                if (viewState != null && viewState.isSuccess()) {
                    viewState.accountInfo?.let{ info ->
                        binding.viewModel?.accountInfo = info
                        // Variation-selection edits reinitialise from the product already in
                        // state. Every other create type needs the account info held in
                        // `accountInfoState`.
                        binding.viewModel?.let { viewModel ->
                            if (viewModel.state?.createType == Constants.ProductCreateType.UPDATE_FROM_VARIATION_SELECTION) {
                                viewModel.initFromProduct(viewModel.state?.product)
                            } else {
                                // Reads the info again from `accountInfoState` rather than using
                                // `info`. If it is null, no product is initialised or loaded.
                                val fullInfo = viewModel.accountInfoState.value?.accountInfo
                                if (fullInfo != null) {
                                    when (viewModel.state?.createType) {
                                        Constants.ProductCreateType.NEW -> {
                                            val product = ListedProductsItem()
                                            // `isDigitalSeller` 0 gives a physical product. A
                                            // positive default cargo price, say 15.0, gives BASKET
                                            // cargo at 15.0, while null or 0.0 gives FREE. A value
                                            // of 1 gives a digital product with FREE cargo. Any
                                            // other value leaves both product type and cargo type
                                            // unset.
                                            if (fullInfo.isDigitalSeller == 0) {
                                                product.productTypeEnum = Constants.ProductType.PHYSICAL
                                                if ((fullInfo.defaultCargoPrice ?: 0.0) > 0.0) {
                                                    product.cargoPrice = fullInfo.defaultCargoPrice
                                                    product.cargoTypeEnum = Constants.CargoType.BASKET
                                                } else {
                                                    product.cargoTypeEnum = Constants.CargoType.FREE
                                                }
                                            } else if (fullInfo.isDigitalSeller == 1) {
                                                product.cargoTypeEnum = Constants.CargoType.FREE
                                                product.productTypeEnum = Constants.ProductType.DIGITAL
                                            }
                                            // The account's VAT rate is applied only when the
                                            // seller may edit it. Otherwise the product carries
                                            // null.
                                            product.vatRateEnum =
                                                if (fullInfo.canEditVatRate) fullInfo.vatRateItem else null
                                            // `initProduct` receives a separate copy, while
                                            // `selectedProduct` holds the instance built above.
                                            viewModel.initProduct(product.copy())
                                            viewModel.selectedProduct.value = product
                                        }
                                        Constants.ProductCreateType.COPY,
                                        Constants.ProductCreateType.UPDATE -> {
                                            // COPY and UPDATE both load the stored product by the
                                            // `productId` kept in state. Create types not listed
                                            // here do nothing.
                                            viewModel.loadListedProducts(viewModel.state?.productId)
                                        }
                                        else -> {}
                                    }
                                }
                            }
                        }
                        // Fotoğraf/video mod satırını hesapla
                        fragment.pictureAdapter.videoMode = binding.viewModel?.hasVideoUploadApp() == true
                        // Both the picture adapter's mode and the info row follow
                        // `hasVideoUploadApp()`. A null view model counts as false.
                        binding.listedImagesInfo.isVisible = binding.viewModel?.hasVideoUploadApp() == true

                    }
                    // Runs after each successful value. The null this posts back fails the check
                    // above, so it is not handled a second time.
                    binding.viewModel?.accountInfoState?.value = null
                }

            }

            1 -> {
                val response = value as UpdateProductResource?
                if (response != null) {
                    // Runs for every non-null response, passing its loading flag and a 1000 delay,
                    // before the success check.
                    fragment.hideDelayed(response.isLoading(), 1000)
                    if (response.isSuccess()) {
                        val viewModel = binding.viewModel
                        val productId = viewModel?.state?.productId
                        val responses = response.response

                        if (responses != null) {
                            // The status is compared as plain text. "Success" and "Failure" have
                            // their own paths, and any other status reloads the product.
                            if (responses.status == "Success") {
                                if (viewModel?.state?.createType == Constants.ProductCreateType.UPDATE_FROM_VARIATION_SELECTION) {
                                    // Puts the updated product into the detail screen's saved
                                    // state under `variation_updated_from_detail`. Then it pops
                                    // back to that screen; `false` keeps the detail entry on the
                                    // stack.
                                    fragment.findNavController().getBackStackEntry(R.id.productDetailFragment)
                                        .savedStateHandle["variation_updated_from_detail"] = responses.updatedProduct
                                    fragment.findNavController().popBackStack(R.id.productDetailFragment, false)
                                } else {
                                    // True only for an UPDATE whose first image has both a cropped
                                    // image and a URL. An empty image list gives false.
                                    val hasUrl = viewModel != null && (viewModel.productImages.firstOrNull()?.croppedImage != null) && viewModel.state?.createType == Constants.ProductCreateType.UPDATE && (viewModel.productImages.firstOrNull()?.url != null)

                                    val event = AddProductEvent.ShowMessage(productId, hasUrl)

                                    // The event is set on the shared view model before navigating,
                                    // so the products screen can pick it up after the move.
                                    fragment.sharedViewModel.action.value = event

                                    fragment.navigateTo(ActionOnlyNavDirections(R.id.action_addProductFragment_to_bottom_nav_products), null)
                                }
                            } else if (responses.status == "Failure") {
                                val fragmentManager = fragment.requireActivity().supportFragmentManager
                                // Falls back to a default sheet state when the response carries no
                                // error info.
                                val infoState = responses.errorInfo?.infoState ?: InfoBottomSheetState()
                                // The sheet is made by reflection and gets its state under
                                // `ARG_STATE` and an empty event listener. After it is shown,
                                // `editProductResult` is cleared.
                                InfoBottomSheet::class.java.newInstance()
                                    .apply { arguments = bundleOf("ARG_STATE" to infoState) }
                                    .also {
                                        it.eventListener = { }
                                    }
                                    .also { it.show(fragmentManager, "InfoBottomSheet") }
                                    .also {  binding.viewModel?.editProductResult?.value = null }
                            } else {
                                // Reloads the product by the state's id so the form can be
                                // refreshed.
                                binding.viewModel?.let {
                                    val productId = it.state?.productId
                                    it.loadListedProducts(productId)
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                val product = value as ListedProductsItem?
                if (product != null) {
                    // The inputs are reset before any field is filled, so nothing from an earlier
                    // product is left over.
                    fragment.resetInputs()

                    binding.editTextProductsName.setText(product.subject)

                    val desc = product.description
                    // A non-empty description hides descriptionEmptyTitle and shows descriptionFilledTitle and
                    // descriptionText. Null or empty does the reverse.
                    val isCompiledFromVariation = !desc.isNullOrEmpty()
                    binding.descriptionEmptyTitle.isVisible = !isCompiledFromVariation
                    binding.descriptionFilledTitle.isVisible = isCompiledFromVariation
                    binding.descriptionText.isVisible = isCompiledFromVariation
                    binding.descriptionText.setText(desc)

                    // The media list is refreshed after a 300 delay rather than at once.
                    fragment.delayWithAction(300) { fragment.refreshMediaList() }

                    // With varying variation prices, the price field is locked and shows the range
                    // text, with the thousands watcher removed first. A single price reattaches
                    // the watcher before the formatted value is set, and null leaves the field
                    // empty.
                    if (product.areVariationPricesVaries) {
                        binding.editTextProductPrice.isEnabled = false
                        binding.priceClickBait.isVisible = true
                        binding.editTextProductPrice.apply { removeThousandsWatcher() }
                        binding.editTextProductPrice.setText(product.variationPriceRange)
                    } else {
                        binding.editTextProductPrice.isEnabled = true
                        binding.priceClickBait.isVisible = false
                        binding.editTextProductPrice.apply { attachThousandsWatcher() }
                        binding.editTextProductPrice.setText(product.priceValue?.let { FormatUtils2.formatDecimal(
                            it
                        ) })
                    }

                    // Products with a variation matrix show the total variation stock and lock the
                    // field. Otherwise the product's own stock is editable and null shows nothing.
                    if (!product.variationMatrix.isNullOrEmpty()) {
                        binding.editTextStockCount.setText(product.variationTotalStock.toString())
                        binding.editTextStockCount.isEnabled = false
                        binding.stockClickBait.isVisible = true
                    } else {
                        binding.editTextStockCount.setText(product.stock?.toString())
                        binding.editTextStockCount.isEnabled = true
                        binding.stockClickBait.isVisible = false
                    }

                    // Only the value 1 shows the hint. Null or any other value hides both it and
                    // the gridSpacer.
                    if (binding.viewModel?.accountInfo?.isEligibleForInternationalProductListing == 1) {
                        when {
                            // A new product (id -1) or a copy lets the user pick the currency
                            // through action 5. An existing product shows the currency with no end
                            // icon and disabled.
                            binding.viewModel?.state?.productId == -1 || binding.viewModel?.state?.createType == Constants.ProductCreateType.COPY -> {
                                binding.currency.isVisible = true
                                binding.gridSpacer.isVisible = true
                                binding.currency.click(500L) { AddProductAction(fragment, 5).invoke() }
                            }
                            else -> {
                                binding.currency.setVisibleEndIcon(false)
                                binding.currency.setEnable(false)
                                binding.currency.isVisible = true
                                binding.gridSpacer.isVisible = true
                            }
                        }

                    } else {
                        binding.currency.visibility = View.GONE
                        binding.gridSpacer.visibility = View.GONE
                    }

                    // When `getCurrency()` returns null, both currency views keep their previous
                    // text.
                    binding.viewModel?.getCurrency()?.let { currency ->
                        binding.priceCurrency.setText(currency)
                        binding.currency.text = (currency)
                    }

                    // Built from `selectedProduct`, not from the `product` passed in. Names are
                    // joined with the default ", ", so "A" and "B" give "A, B". Brackets are
                    // stripped and the result is parsed as HTML. An empty or missing list sets
                    // null.
                    binding.category.text = (
                        binding.viewModel?.let { vm ->
                            vm.selectedProduct.value?.categoryList?.let { list ->
                                if (list.isNotEmpty()) {
                                    list.joinToString { it.name.orEmpty() }.replace("[", "").replace("]", "")
                                } else null
                            }?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT) }
                        }
                    )
                    // Variations together with any option description win first, then options
                    // alone, then variations alone. With none of them, or no selected product, the
                    // text is null.
                    binding.variationAndOption.text = (binding.viewModel?.let { vm ->
                        val sel = vm.selectedProduct.value ?: return@let null
                        when {
                            !sel.variationMatrix.isNullOrEmpty() && (!sel.opt1Desc.isNullOrEmpty() || !sel.opt2Desc.isNullOrEmpty() || !sel.opt3Desc.isNullOrEmpty()) -> "Varyasyon ve Opsiyon seçili"
                            !sel.opt1Desc.isNullOrEmpty() || !sel.opt2Desc.isNullOrEmpty() || !sel.opt3Desc.isNullOrEmpty() -> "Opsiyon seçili"
                            sel.variationMatrix?.isNotEmpty() == true -> "Varyasyon seçili"
                            else -> null
                        }
                    })
                    binding.specialListing.text = (binding.viewModel?.let { vm ->
                        val product = vm.selectedProduct.value ?: return@let null
                        // Note, private flag, digital file and "Aktif" customer-file text each add
                        // a part followed by ", ". For example, a note plus private gives
                        // "Özelleştirme notu, Görünürlük kapalı, ", and the trim below turns it
                        // into "Özelleştirme notu, Görünürlük kapalı". If only a non-"Aktif"
                        // customer-file text passes this check, the result is an empty string.
                        if (product.isPrivate == 1 || !product.customNote.isNullOrEmpty() || product.getFileFromCustomerText != null || product.sellerProductFileName != null){
                            var str = ""
                            if (!product.customNote.isNullOrEmpty())
                                str += "Özelleştirme notu, "
                            if (product.isPrivate == 1)
                                str += "Görünürlük kapalı, "
                            if (!product.sellerProductFileName.isNullOrEmpty())
                                str += "Dijital ürün, "
                            if (product.getFileFromCustomerText.equals("Aktif"))
                                str += "Dosya alma"

                            // Drop the trailing separator
                            str.trim().let { if (it.endsWith(","))
                                // Cuts at the last comma of the untrimmed string. Because `str`
                                // never starts with a space, that index matches the trimmed text.
                                it.substring(
                                    0,
                                    str.lastIndexOf(",")
                                )
                            else
                                it
                            }
                        } else null
                    })
                    binding.otherOptions.text = (binding.viewModel?.let { vm ->
                        val compressor = vm.imageCompressor
                        val product = vm.selectedProduct.value ?: return@let null
                        var details = ""

                        // Parts are added in a fixed order: discount, cargo, product type, cargo
                        // type. Each later part is joined with ", ". The discount text shows the
                        // original price and then the discounted price, each followed by the
                        // currency.
                        if (product.hasDiscount()) {
                            details = "İndirim: ${(product.priceValue?.let { FormatUtils2.formatDecimal(it) })} ${vm.getCurrency()} " +
                                    "${(product.getDiscountPriceValue()?.let { FormatUtils2.formatDecimal(it) })} ${vm.getCurrency()}"
                        }

                        product.cargoPrice?.let { price ->
                            val cargo =
                                if (price.toDouble() > 0.0) "Kargo ücreti: ${(product.cargoPrice?.let {
                                    FormatUtils2.formatDecimal(
                                        it
                                    )
                                })} ${vm.getCurrency()}"
                                else ""
                            // A cargo price of 0.0 yields an empty cargo part, which is skipped,
                            // so no stray separator appears.
                            details = if (details.isEmpty()) cargo else "$details${if (cargo != "") ", $cargo" else ""}"
                        }
                        product.productTypeEnum?.let { type ->
                            val productType ="Ürün tipi: ${compressor.application.getString(type.textId)}"
                            details = if (details.isEmpty()) productType else "$details, $productType"
                        }
                        product.cargoTypeEnum?.let { type ->
                            val cargoType ="Kargo tipi: ${compressor.application.getString(type.longTextId)}"
                            details = if (details.isEmpty()) cargoType else "$details, $cargoType"
                        }
                        if (details.isNotEmpty()) {
                            // The discount always comes first, so index 9 is just past the nine
                            // characters of "İndirim: ". If the formatted price and currency
                            // together are 8 characters, both spans cover indices 9 to 17, which
                            // is exactly the original price.
                            return@let if (product.hasDiscount()) {
                                val spannable = SpannableString(details)
                                // Strike through the original price after the "İndirim: " prefix
                                spannable.setSpan(
                                    StrikethroughSpan(),
                                    9,
                                    "${(product.priceValue?.let { FormatUtils2.formatDecimal(it) })} ${vm.getCurrency()}".length + 9,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                spannable.setSpan(
                                    ForegroundColorSpan(compressor.application.getColor(R.color.dark_indigo_transparent_65)),
                                    9,
                                    "${(product.priceValue?.let { FormatUtils2.formatDecimal(it) })} ${vm.getCurrency()}".length + 9,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                // A text with no discount is returned without spans. An empty
                                // `details` sets null.
                                SpannableString.valueOf(spannable)
                            } else {
                                SpannableString.valueOf(details)
                            }
                        }else return@let null
                    })
                    // Set again here because this branch can run without the account branch having
                    // set it.
                    binding.listedImagesInfo.isVisible = binding.viewModel?.hasVideoUploadApp() == true
                    // The form is made visible only after every field and summary above has been
                    // filled.
                    fragment.hideMainView()
                    binding.scrollView.visibility = View.VISIBLE
                    fragment.showContent()
                }
            }
        }
    }
}
