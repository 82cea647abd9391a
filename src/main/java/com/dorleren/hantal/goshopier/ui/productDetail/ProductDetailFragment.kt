/*
 * Shows one product's details and the actions on it. setupUi registers every observer and then
 * calls getAccountInfo. Each account info emission requests the product by the navigation
 * argument's id, and each detail result redraws the screen through showProduct. The back button,
 * system back and the submit button all leave through submitAndNavigateBack. The toolbar menu, the
 * delete result and the variation sheets talk to other screens through the activity-scoped
 * DiscountSharedViewModel. A value saved under "variation_updated_from_detail" runs the account
 * info, detail and draw chain again.
 */
package com.dorleren.hantal.goshopier.ui.productDetail

import android.annotation.SuppressLint
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.core.os.bundleOf
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheetState
import com.dorleren.hantal.goshopier.ui.productDetail.bottomSheet.variationList.ProductDetailVariationListBottomSheet
import com.dorleren.hantal.goshopier.ui.productDetail.bottomSheet.variationList.ProductDetailVariationListBottomSheetState
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.VariationSelectionState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AbstractProductDetailBinding
import unnamed.DiscountSharedViewModel
import unnamed.ProductDetailArgs
import unnamed.ProductDetailClickHandler
import unnamed.ProductDetailInfoAdapter
import unnamed.ProductDetailToVariationSelectionAction
import unnamed.ProductImagePagerAdapter
import unnamed.SimpleTextAdapter
import unnamed.applySpacing
import unnamed.click
import unnamed.formatDecimal

/**
 * Hilt-injected fragment; the base class gets the layout and the view model class, and supplies
 * binding, viewModel and getFragmentManagerSafe used below.
 */
@AndroidEntryPoint(BaseFragment::class)
class ProductDetailFragment : Hilt_ProductDetailFragment<ProductDetailViewModel, AbstractProductDetailBinding>(
    R.layout.fragment_product_detail, ProductDetailViewModel::class.java
) {

    /**
     * A lazy navArgs delegate; its value is read only when account info arrives, so the arguments
     * are resolved at that point and not at construction.
     */
    val argsDelegate = navArgs<ProductDetailArgs>()
    /**
     * Scoped to the activity, so the same instance is seen by the other screen's fragments and
     * keeps its values after this screen is popped.
     */
    private val sharedViewModel: DiscountSharedViewModel by activityViewModels()

    /**
     * Assigned only in setupUi; showProduct calls submitList on it, so showProduct must not run
     * before setupUi.
     */
    lateinit var infoAdapter: ProductDetailInfoAdapter
    lateinit var categoryAdapter: SimpleTextAdapter
    lateinit var optionAdapter : SimpleTextAdapter

    override fun setupUi() {
        binding.toolbar.collapsingLayout.title = getString(R.string.product_detail)
        binding.toolbar.actionButton.visibility = View.VISIBLE
        binding.toolbar.backButton.visibility = View.VISIBLE
        binding.toolbar.backButton.click(500L) {
            submitAndNavigateBack()
        }

        // Tied to the view's lifecycle, so the callback is removed with the view. It takes the
        // back press itself, and submitAndNavigateBack does the pop.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            submitAndNavigateBack()
        }

        // Tapping an information row shows a dialog with that row's title and text.
        infoAdapter = ProductDetailInfoAdapter { appData ->
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(appData.appTitle)
                .setMessage(appData.appText)
                .show()
        }
        binding.informationList.apply {
            adapter = infoAdapter
            applySpacing(R.dimen.margin_11)
        }

        categoryAdapter = SimpleTextAdapter()
        binding.categoryList.apply {
            adapter = categoryAdapter
            applySpacing(R.dimen.margin_11)
        }

        optionAdapter = SimpleTextAdapter()
        binding.optionList.apply {
            adapter = optionAdapter
            applySpacing(R.dimen.margin_11)
        }

        // The emitted value is not used: showProduct reads viewModel.detailProduct, so nothing is
        // drawn while that is null.
        binding.viewModel?.detailResult?.observe(viewLifecycleOwner) {
            showProduct()
        }

        // A finished delete restarts the products list (a null product id on the shared view
        // model) and leaves the screen.
        binding.viewModel?.getDeleteProductOutput()?.observe(viewLifecycleOwner, Observer {
            // Loading emissions are ignored. Any finished result, success or failure, pops the
            // screen, but only success clears the selected id.
            if (it.isLoading) return@Observer
            if (it.isSuccess) sharedViewModel.selectedProductId.value = null
            findNavController().popBackStack()
        })

        // Every account info emission issues a new detail request, so a reload only needs
        // getAccountInfo.
        binding.viewModel?.getAccountInfoLiveData()?.observe(viewLifecycleOwner, Observer {
            binding.viewModel?.requestProductDetail(argsDelegate.value.productId)
        })

        // Read from this entry's own savedStateHandle as Any, so any value stored under the key
        // triggers the reload, whatever its type.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Any>("variation_updated_from_detail")
            ?.observe(viewLifecycleOwner) {
                binding.viewModel?.getAccountInfo()
            }

        // The variation row asks for the product's variation list sheet through the shared view
        // model; it is shown here and the request cleared.
        sharedViewModel.action.observe(viewLifecycleOwner) { action ->
            if (action is ProductDetailAction.OpenBottomSheetVariations) {
                // Cleared before the sheet opens because the activity-scoped LiveData would
                // redeliver the action to a new observer, for example after the view is recreated.
                sharedViewModel.action.value = null
                showVariationList(action.product)
            }
        }

        binding.submitButton.text = getString(R.string.add_product_update_product_button)
        binding.submitButton.click(500L) { submitAndNavigateBack() }

        // The toolbar's icon opens the product's menu: copy the link, edit, delete, copy the
        // product, open its sale page (ProductDetailClickHandler).
        binding.toolbar.actionButton.click(500L) {
            // Each menu string is paired with its array index, so the third entry becomes 2 to its
            // text.
            val items = resources.getStringArray(R.array.product_detail_screen_item_more)
                .mapIndexed { index, text -> index to text }.toMutableList()
            ListBottomSheet().apply {
                arguments = bundleOf("ARG_STATE" to ListBottomSheetState(items, cancelButtonText = this@ProductDetailFragment.getString(R.string.action_give_up)))
                // The dismiss event goes to a new ProductDetailClickHandler built with this
                // fragment and 1.
                onDismissCallback = { event -> ProductDetailClickHandler(this@ProductDetailFragment, 1).invoke(event) }
            }.show(getFragmentManagerSafe(), "ListBottomSheet")
        }

        // Called last, so every observer above is registered before the chain starts.
        binding.viewModel?.getAccountInfo()
    }

    fun submitAndNavigateBack() {
        // When the view model is not pending, the screen only pops. A null detailProduct publishes
        // null here.
        if (binding.viewModel?.isPendingState() == true) {
            // The products list reloads the product's row by its id.
            sharedViewModel.selectedProductId.value = binding.viewModel?.detailProduct?.productId
        }
        findNavController().popBackStack()
    }

    @SuppressLint("SetTextI18n")
    fun showProduct() {
        // With no detailProduct the call does nothing and the screen keeps its current state.
        binding.viewModel?.detailProduct?.let { product ->
            hideMainView()
            binding.scrollView.visibility = View.VISIBLE

            val pictures = product.pictures?.pictureFileNamesV2
            val images = product.pictures?.pictureFileNamesCropped
            // The pager gets an adapter only when both picture lists are non-empty. The page
            // indicator is shown only for more than one picture and is not hidden here.
            if (!pictures.isNullOrEmpty() && !images.isNullOrEmpty()) {
                val adapter = ProductImagePagerAdapter(
                    childFragmentManager,
                    pictures,
                    images,
                )
                binding.imagePager.adapter = adapter

                if (pictures.size > 1) {
                    binding.pageIndicator.visibility = View.VISIBLE
                }
            }

            // Name
            binding.colorView.text = product.subject
            // Price
            binding.price.text = product.textPrice
            binding.price2.text = product.textPrice

            var hasTRYWarning = false
            var dovizWarningText: String? = null
            // Copied into a new ArrayList so that removing the currency-indexed entry below
            // changes only this list and not product.appData.
            val appsData = product.appData?.let {
                ArrayList(it)
            }

            appsData?.let {
                // The title is compared after lowercase and trim, so "  Dövize Endeksli Fiyatlama
                // " matches. find takes only the first match, and any further matching entries
                // stay in the list.
                hasTRYWarning =
                    it.isNotEmpty() && it.any {
                        it.appTitle?.lowercase()?.trim() == "dövize endeksli fiyatlama"
                    }
                if (hasTRYWarning) {
                    val dovizEndeksiFiyatlama =
                        appsData.find {
                            it.appTitle?.lowercase()?.trim() == "dövize endeksli fiyatlama"
                        }
                    dovizWarningText = dovizEndeksiFiyatlama?.appText

                    dovizEndeksiFiyatlama?.let {
                        appsData.remove(it)
                    }

                    // The entry's text is shown in parentheses next to the price, so "X" becomes
                    // "(X)". With a null text the entry is still removed, but neither the label
                    // nor the icon appears.
                    dovizWarningText?.let {
                        binding.selectedCurrencyPrice.visibility = View.VISIBLE
                        binding.selectedCurrencyPrice.text = "($it)"
                        // Badge image (dövize endeksli fiyatlama)
                        binding.infoIconCurrency.visibility = View.VISIBLE
                        binding.infoIconCurrency.click(500L) {
                            MaterialAlertDialogBuilder(requireContext())
                                .setTitle(dovizEndeksiFiyatlama?.appTitle)
                                .setMessage(dovizEndeksiFiyatlama?.appText)
                                .show()
                        }
                    }
                }
            }

            // The information section counts only what is left after the removal, so a list whose
            // only entry was the currency one hides the section.
            if ((appsData?.size ?: 0) > 0) {
                binding.informationRoot.visibility = View.VISIBLE
                infoAdapter.submitList(appsData)
            } else {
                binding.informationRoot.visibility = View.GONE
            }

            // Compared with true because hasDiscount can return null; null is drawn as no
            // discount.
            if (product.hasDiscount() == true) {
                binding.originalPrice.text = product.textOriginalPrice
                binding.originalPrice.visibility = View.VISIBLE

                // Price (original)
                binding.originalPrice2.text = product.textOriginalPrice
                binding.originalPrice2.visibility = View.VISIBLE

                binding.discountView.text = "İndirim"

                binding.discount2Row.visibility = View.VISIBLE
                binding.discountRow.visibility = View.GONE
            } else {
                binding.originalPrice.visibility = View.GONE

                binding.originalPrice2.visibility = View.GONE

                binding.discountView.text = "İndirim"

                binding.discount2Row.visibility = View.GONE

                binding.discountRow.visibility = View.VISIBLE
                binding.discountRow.titleText = "İndirim"
                binding.discountRow.descriptionText = "İndirim uygulanmadı"
            }

            // Açıklama
            binding.productDescription.text = product.description
            binding.productDescription.visibility =
                if (product.description.isNullOrEmpty()) View.GONE else View.VISIBLE

            // Kargo
            binding.cargoRow.titleText = "Kargo"
            // Any other cargo type, including null, shows "Belirlenmedi".
            binding.cargoRow.descriptionText = when (product.cargoTypeEnum) {
                    Constants.CargoType.DELIVERY -> "Teslimatta ödeme"
                    Constants.CargoType.BASKET -> "Sepette ödeme"
                    Constants.CargoType.FREE -> "Ücretsiz kargo"
                    else -> "Belirlenmedi"
                }

            // Kargo ücreti
            binding.cargoPriceRow.titleText = "Kar. ücreti"
            // DELIVERY is checked first. A cargo price of exactly "0" gets the currency text from
            // Constants.Currency.textOf, with a null currency taken as 0. A null cargo price shows
            // "0 TL".
            val extraFeeText = if (product.cargoTypeEnum == Constants.CargoType.DELIVERY) {
                "Belirlenmedi (Teslimatta ödeme)"
            } else if (product.textCargoPrice == "0") {
                "0 ${Constants.Currency.textOf(product.currency ?: 0)}"
            } else {
                product.textCargoPrice?:  "0 TL"
            }
            binding.cargoPriceRow.descriptionText = extraFeeText

            // Stok durumu
            val stockText = if (product.stock == 0) {
                "Stoklar tükendi"
            } else {
                "Kalan toplam stok: ${product.stock} adet"
            }
            binding.stockRow.titleText = "Stok"
            binding.stockRow.descriptionText = stockText

            // Kategoriler
            val cities = product.categoryList?.let { ArrayList(it) }
            // Elvis binds tighter than >, so this reads (cities?.size ?: 0) > 0, and a null or
            // empty list takes the else branch.
            if (cities?.size ?: 0 > 0) {
                binding.categoryListRow.visibility = View.VISIBLE
                binding.categoryRow.visibility = View.GONE

                binding.categoryTitle.text = "Kategori"
                // The !! is reached only after the check above saw a non-null, non-empty list.
                val cityNames = cities!!.map { it.name }
                val fill = ArrayList(cityNames)
                // With 13 categories, 10 are shown first, the show-more row appears, and expanding
                // submits all 13.
                if (fill.size > 10) {
                    val firstTen = fill.take(10)
                    categoryAdapter.submitList(firstTen)
                } else {
                    categoryAdapter.submitList(fill)
                }

                // Toggles between the first ten categories and the full list; the label and the
                // arrow (categoryShowMore, categoryShowMoreIcon) follow.
                var isExpanded = false
                binding.categoryShowMoreRoot.visibility =
                    if (fill.size > 10) View.VISIBLE else View.GONE
                binding.categoryShowMore.text = "Daha fazla göster"
                // isExpanded is a local captured by this listener, so each showProduct run starts
                // collapsed with a new flag.
                binding.categoryShowMoreRoot.click(500L) {
                    isExpanded = !isExpanded
                    categoryAdapter.submitList(if (isExpanded) fill else fill.take(10))
                    binding.categoryShowMore.text = if (isExpanded) "Daha az göster" else "Daha fazla göster"
                    binding.categoryShowMoreIcon.animate().rotation(if (isExpanded) 180f else 0f)
                }
            } else {
                binding.categoryListRow.visibility = View.GONE
                binding.categoryRow.visibility = View.VISIBLE
                binding.categoryRow.titleText = "Kategori"
                binding.categoryRow.descriptionText = "Kategori seçilmedi"
            }

            // Varyasyonlar
            val hasVariation =
                (product.selectedMainVariations?.size ?: 0) > 0
            // Both branches make the row visible. Only the defined-variations branch wires a tap,
            // which posts the action that the setupUi observer turns into the variation list
            // sheet.
            if (hasVariation) {
                binding.variationRow.visibility = View.VISIBLE
                binding.variationRow.titleText = "Varyasyon"
                binding.variationRow.descriptionText = "Tanımlı varyasyonlar"
                binding.variationRow.descriptionTextColor = requireContext().getColor(R.color.shopierPurple)
                binding.variationRow.binding.descriptionView.click(500L) {
                    sharedViewModel.action.value =
                        ProductDetailAction.OpenBottomSheetVariations(
                            product
                        )
                }
            } else {
                binding.variationRow.visibility = View.VISIBLE
                binding.variationRow.titleText = "Varyasyon"
                binding.variationRow.descriptionText = "Varyasyon seçilmedi"
            }

            // Opsiyonlar
            if (product.opt1Desc.isNullOrEmpty() && product.opt2Desc.isNullOrEmpty() && product.opt3Desc.isNullOrEmpty()) {
                binding.optionListRow.visibility = View.GONE
                binding.optionRow.visibility = View.VISIBLE

                binding.optionRow.titleText = "Opsiyon"
                binding.optionRow.descriptionText = "Opsiyon belirlenmedi"
            } else {
                binding.optionListRow.visibility = View.VISIBLE
                binding.optionRow.visibility = View.GONE

                binding.optionTitle.text = "Opsiyon"
                // product.currency, with null taken as 0, indexes currencies_array. An index
                // outside the array gives an empty currency name.
                val currencies = resources.getStringArray(R.array.currencies_array)
                val currencyName = currencies.getOrNull(
                    product.currency ?: 0
                ) ?: ""
                val items = ArrayList<String>()

                // Each option is added only when its description is non-empty, in order 1, 2, 3.
                // Description "A" with price 5 becomes "A: " plus formatDecimal(5), a space and
                // the currency name.
                if (!product.opt1Desc.isNullOrEmpty()) {
                    items.add(
                        "${product.opt1Desc}: ${
                            product.opt1Price?.let { formatDecimal(it) }
                        } $currencyName"
                    )
                }
                if (!product.opt2Desc.isNullOrEmpty()) {
                    items.add(
                        "${product.opt2Desc}: ${
                            product.opt2Price?.let { formatDecimal(it) }
                        } $currencyName"
                    )
                }
                if (!product.opt3Desc.isNullOrEmpty()) {
                    items.add(
                        "${product.opt3Desc}: ${
                            product.opt3Price?.let { formatDecimal(it) }
                        } $currencyName"
                    )
                }

                optionAdapter.submitList(items)
            }

            // Özelleştirme notu
            binding.noteRow.titleText = "Özel. notu"
            // A null or empty note shows the placeholder text.
            binding.noteRow.descriptionText = if (product.customNote != null && product.customNote != "") {
                    product.customNote.toString()
                } else {
                    "Özelleştirme notu eklenmedi"
                }

            // Dükkan görünürlüğü
            binding.visibilityOnStore.titleText = "Dük. Gör."
            // Only isPrivate == 1 counts as hidden from the store; every other value shows it as
            // visible.
            val isActiveText =
                if (product.isPrivate == 1) "Dükkandaki görünürlüğü kapalı"
                else "Dükkandaki görünürlüğü açık"
            binding.visibilityOnStore.descriptionText = isActiveText

            // KDV oranı
            binding.vatRateRow.titleText = getString(R.string.vat_rate)
            // The row is made visible only when both the enum and its text are non-null.
            if (product.vatRateEnum != null) {
                product.vatRateEnum!!.text?.let {
                    binding.vatRateRow.visibility = View.VISIBLE
                    binding.vatRateRow.descriptionText = it
                }
            }

            // Ürün tipi
            binding.typeRow.titleText = "Ürün tipi"
            // Any productType other than 0 is shown as digital.
            binding.typeRow.descriptionText = if (product.productType != 0) "Dijital" else "Fiziksel"
        }
    }

    /** The product's variation combinations with their stock, in the variation list sheet; its button opens the variation table. */
    private fun showVariationList(product: com.dorleren.hantal.goshopier.domain.model.ListedProductsItem) {
        // Each matrix entry becomes a (text, stock) pair, with null fields as empty strings. A
        // null matrix passes null rows to the sheet.
        val rows = product.variationMatrix?.map { (it.text ?: "") to (it.stock ?: "") }
        val state = ProductDetailVariationListBottomSheetState(rows, "Varyasyon", "Stok", "Varyasyonlar", getString(R.string.product_detail_edit_variations))
        ProductDetailVariationListBottomSheet().apply {
            arguments = bundleOf("ARG_STATE" to state)
            // The sheet's button leads on to the variation table for the same product.
            onButtonClick = { openVariationTable(product) }
        }.show(getFragmentManagerSafe(), "ProductDetailVariationListBottomSheet")
    }

    /**
     * The product's variation table (VIEW) with its main variations from the account; saved there
     * with updateVariations.php, the product comes back under "variation_updated_from_detail".
     */
    private fun openVariationTable(product: com.dorleren.hantal.goshopier.domain.model.ListedProductsItem) {
        // A null filter result stays null, and a non-null one is copied into an ArrayList. The
        // account info value passed along has already been emitted at least once, since detail
        // requests start from its observer.
        val variations = viewModel.filterVariations(product.selectedMainVariations)?.let { ArrayList(it) }
        val state = VariationSelectionState(variations, product, Constants.VariationScreenViewType.VIEW, viewModel.getAccountInfoLiveData().value)
        findNavController().navigate(ProductDetailToVariationSelectionAction(state))
    }
}
