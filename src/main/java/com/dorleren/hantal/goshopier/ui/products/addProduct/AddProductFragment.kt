/*
 * The product lives in the view model's selectedProduct and is edited in place. The name and stock
 * watchers write each change straight into it, but the price is only stored when the field loses
 * focus or readPrice runs. readPrice runs before every step that leaves the form or refills it.
 * The category, variation, special listing, other settings and crop screens hand their results
 * back through keys of this entry's savedStateHandle, and each key is removed once read. Pictures
 * come from productImages plus an empty slot; adding, deleting and cropping go through
 * ListBottomSheet menus. Submitting reads the price and runs ProductValidation.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.domain.model.Category
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem
import com.dorleren.hantal.goshopier.domain.model.ProductImage
import com.dorleren.hantal.goshopier.domain.usecase.PictureDeleteUseCase
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent
import com.dorleren.hantal.goshopier.ui.products.addProduct.categorySelection.CategorySelectionState
import com.dorleren.hantal.goshopier.ui.products.addProduct.cropImage.CropImageFragmentState
import com.dorleren.hantal.goshopier.ui.products.addProduct.otherSettings.OtherSettingsFragmentState
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.VariationOptionFragmentState
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AddProductAction
import unnamed.AddProductFragmentArgs
import unnamed.AddProductFragmentBinding
import unnamed.AddProductStateObserver
import unnamed.AddProductToVariationOptionAction
import unnamed.DiscountSharedViewModel
import unnamed.MediaPicker
import unnamed.ProductImageAdapter
import unnamed.click
import unnamed.parseLocaleDouble
import java.io.File

/**
 * The add/edit/copy product form (add_product_fragment): pictures, name, price, stock,
 * description, categories, variations and options, special listing, other settings; saved with
 * createProduct.php or editProduct.php.
 */
@AndroidEntryPoint(BaseFragment::class)
class AddProductFragment : Hilt_AddProductFragment<AddProductViewModel, AddProductFragmentBinding>(
    R.layout.add_product_fragment, AddProductViewModel::class.java
) {

    private val args: AddProductFragmentArgs by navArgs()
    val sharedViewModel: DiscountSharedViewModel by activityViewModels()

    lateinit var pictureAdapter: ProductImageAdapter
    lateinit var mediaPicker: MediaPicker

    /** The photo the camera is writing (the system camera's output file). */
    private var cameraFile: File? = null
    /**
     * TakePicture only reports whether the photo was saved, so the target file is kept in
     * cameraFile to know which file to add.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        val file = cameraFile
        if (saved && file != null) handleSelectedImages(listOf(Uri.fromFile(file)))
    }
    /**
     * Registered as a field initializer, because launchers must be registered before the fragment
     * is started; when permission is granted, the camera opens straight away.
     */
    val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) openCamera()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance rather than per view, so the gallery menu in
        // openMediaMenu always finds it set; picked uris go to handleSelectedImages.
        mediaPicker = MediaPicker(this) { uris -> handleSelectedImages(uris) }
    }

    /** Takes a photo with the system camera into a file of the app's cache (shared through the FileProvider). */
    fun openCamera() {
        // mkdirs makes sure the camera folder exists; the millisecond timestamp gives each photo
        // its own name, so an earlier photo is not overwritten.
        val file = File(File(requireContext().cacheDir, "camera").apply { mkdirs() }, "IMG_${System.currentTimeMillis()}.jpg")
        cameraFile = file
        // The authority must match a FileProvider declared for the app with a path that covers
        // this cache folder, or getUriForFile throws.
        cameraLauncher.launch(FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", file))
    }

    fun getBinding(): AddProductFragmentBinding = binding

    override fun setupUi() {
        // With no view model on the binding, none of the form is set up.
        val viewModel = binding.viewModel ?: return
        // The state is only set when empty, so a recreated view keeps the view model's state
        // instead of taking the navigation argument again.
        if (viewModel.state == null) viewModel.state = args.state ?: AddProductFragmentState()

        // A null or unknown createType falls back to the add title.
        binding.toolbar.title = when (viewModel.state?.createType) {
            Constants.ProductCreateType.UPDATE, Constants.ProductCreateType.UPDATE_FROM_VARIATION_SELECTION -> getString(R.string.add_product_update_title)
            Constants.ProductCreateType.COPY -> getString(R.string.add_product_copy_title)
            else -> getString(R.string.add_product_title)
        }
        // Only the two update kinds change the button text; every other kind keeps the text from
        // the layout.
        if (viewModel.state?.createType in listOf(Constants.ProductCreateType.UPDATE, Constants.ProductCreateType.UPDATE_FROM_VARIATION_SELECTION))
            binding.submitButton.text = getString(R.string.add_product_update_product_button)
        binding.toolbar.setOnBackClicked { AddProductAction(this, 3).invoke() }
        // The toolbar back and the system back both run AddProductAction with 3; the callback is
        // tied to the view's lifecycle, so it goes away with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { AddProductAction(this@AddProductFragment, 3).invoke() }

        // Pictures: the product's pictures and an empty slot to add more (up to five).
        pictureAdapter = ProductImageAdapter(false, object : ProductImageAdapter.ProductImageListener {
            override fun onImageClicked(productImage: ProductImage) {
                if (productImage.showEmptyView) openMediaMenu() else openImageMenu(productImage)
            }

            // After a picture is dragged to another place the product's picture order follows.
            override fun onAddClicked() {
                binding.viewModel?.syncPictureNames()
            }
        })
        binding.recyclerViewListedImages.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewListedImages.adapter = pictureAdapter
        // The adapter's touchCallback makes the pictures draggable within this list.
        ItemTouchHelper(pictureAdapter.touchCallback).attachToRecyclerView(binding.recyclerViewListedImages)

        // Every keystroke writes the whole text to the product's subject.
        binding.editTextProductsName.addTextChangedListener(afterChange { text -> binding.viewModel?.selectedProduct?.value?.subject = text })
        // A product with variations keeps its stock; text that isn't a whole number, such as "" or
        // "3,5", sets the stock to null.
        binding.editTextStockCount.addTextChangedListener(afterChange { text ->
            binding.viewModel?.selectedProduct?.value?.let { if (!it.hasVariation()) it.stock = text.toIntOrNull() }
        })
        // The price has no text watcher; a half-typed price is only checked once the field loses
        // focus.
        binding.editTextProductPrice.setOnFocusChangeListener { _, hasFocus -> onPriceFocusChanged(hasFocus) }

        binding.productDescriptionRoot.click(500L) { AddProductAction(this, 2).invoke() }
        binding.category.click(500L) { openCategories() }
        binding.variationAndOption.click(500L) { openVariationsAndOptions() }
        // The typed price is stored first, so the special listing screen gets the current price.
        binding.specialListing.click(500L) { readPrice(); AddProductAction(this, 1).invoke() }
        binding.otherOptions.click(500L) { openOtherSettings() }
        binding.submitButton.click(500L) { AddProductAction(this, 0).invoke() }

        // The three observers are told apart only by the index they are built with.
        val stateObserver0 = AddProductStateObserver(this, 0)
        val stateObserver1 = AddProductStateObserver(this, 1)
        val stateObserver2 = AddProductStateObserver(this, 2)
        viewModel.accountInfoState.observe(viewLifecycleOwner) { stateObserver0.onValue(it) }
        viewModel.editProductResult.observe(viewLifecycleOwner) { stateObserver1.onValue(it) }
        viewModel.selectedProduct.observe(viewLifecycleOwner) { stateObserver2.onValue(it) }
        viewModel.imagesChanged.observe(viewLifecycleOwner) { refreshMediaList() }
        viewModel.uploadErrors.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                // The error is cleared before it is shown, because LiveData gives its last value
                // again to a new observer, for example after the view is recreated.
                viewModel.uploadErrors.value = null
                showError(message)
            }
        }
        // Loading results are skipped; on success, only the picture whose url equals the returned
        // fileName is removed, and no match removes nothing.
        viewModel.pictureDeleteResult.observe(viewLifecycleOwner) { result ->
            if (result.isLoading) return@observe
            if (result.isSuccess) {
                viewModel.productImages.firstOrNull { it.url == result.response?.fileName }?.let { viewModel.removeImage(it) }
            } else {
                showError(result.message)
            }
        }

        // What the form's other screens hand back: the product with their changes.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ArrayList<Category>?>("product_category_updated")
            ?.observe(viewLifecycleOwner) { categories ->
                if (categories != null) {
                    // Removing the key stops the same categories from being applied again when the
                    // form's view comes back.
                    findNavController().currentBackStackEntry?.savedStateHandle?.remove<ArrayList<Category>>("product_category_updated")
                    viewModel.selectedProduct.value?.let {
                        // The categories are set on the product that is already shown, then
                        // refresh redraws the form from it.
                        it.categoryList = categories
                        viewModel.refresh()
                    }
                }
            }
        // Unlike categories, each of these keys hands back a whole product, which replaces
        // selectedProduct.
        for (key in listOf("product_variation_and_option_updated", "product_special_list_updated",
            "product_other_settings_updated")) {
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ListedProductsItem?>(key)
                ?.observe(viewLifecycleOwner) { product ->
                    if (product != null) {
                        findNavController().currentBackStackEntry?.savedStateHandle?.remove<ListedProductsItem>(key)
                        viewModel.selectedProduct.value = product
                    }
                }
        }

        // The crop screen hands back the cropped picture: it takes the picture's place and is uploaded.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ProductImage?>("image_cropped")
            ?.observe(viewLifecycleOwner) { image ->
                if (image != null) {
                    findNavController().currentBackStackEntry?.savedStateHandle?.remove<ProductImage>("image_cropped")
                    // Removed before replacing, so the cropped picture is applied only once.
                    viewModel.replaceCroppedImage(image)
                }
            }

        // The account is read once; the form is then opened on a new, loaded or handed-over product.
        if (viewModel.selectedProduct.value == null) viewModel.loadAccountInfo()
    }

    /**
     * Only afterTextChanged acts; a null Editable reaches the action as an empty string.
     */
    private fun afterChange(action: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = action(s?.toString().orEmpty())
    }

    /** The typed price, stored on the product when the field isn't a variation price range. */
    private fun readPrice() {
        // A disabled field is not read; text that doesn't parse is passed on as a null price.
        if (binding.editTextProductPrice.isEnabled) binding.viewModel?.updatePrice(binding.editTextProductPrice.text?.toString()?.parseLocaleDouble())
    }

    /**
     * When the price field loses focus the price is checked: below 1 or, for a discounted
     * product, not above the discount price, it is refused with a message.
     */
    private fun onPriceFocusChanged(hasFocus: Boolean) {
        // The currency label shows while the field has focus or holds text.
        binding.priceCurrency.isVisible = hasFocus || !binding.editTextProductPrice.text.isNullOrBlank()
        // The checks below run only when focus is lost.
        if (hasFocus) return
        val viewModel = binding.viewModel ?: return
        val item = viewModel.selectedProduct.value ?: return
        val price = binding.editTextProductPrice.text?.toString()?.parseLocaleDouble()
        when {
            // An empty or unreadable price clears the product's price.
            price == null -> viewModel.updatePrice(null)
            // This check comes first, so 0.5 gets the minimum message even on a discounted
            // product.
            price < 1.0 -> {
                showMessage(getString(R.string.add_product_price_less_minimum_message, viewModel.getCurrencyLabel()))
                viewModel.updatePrice(null)
            }
            // With a discount price of 80, a typed 80 or 75 is refused and the product keeps its
            // earlier price; a null discount price compares as 0, so that case never refuses.
            item.hasDiscount() && price <= (item.getDiscountPriceValue() ?: 0.0) -> {
                showMessage(getString(R.string.add_product_price_less_discount_message))
                viewModel.updatePrice(item.priceValue)
            }
            else -> viewModel.updatePrice(price)
        }
    }

    /** Clears the form's inputs before a product is shown in it. */
    fun resetInputs() {
        // The name and stock watchers write each change to the product: keep its values through the clearing.
        val product = binding.viewModel?.selectedProduct?.value
        val subject = product?.subject
        val stock = product?.stock
        // The price has no watcher, so clearing its field leaves the product's price unchanged.
        binding.editTextProductsName.text?.clear()
        binding.editTextProductPrice.text?.clear()
        binding.editTextStockCount.text?.clear()
        product?.subject = subject
        product?.stock = stock
    }

    fun showContent() {
        binding.productDescriptionRoot.visibility = View.VISIBLE
    }

    /** Shows the pictures again: the product's pictures and, while there is room, the empty slot. */
    fun refreshMediaList() {
        // A copy is taken, so adding the empty slot leaves productImages unchanged.
        val images = ArrayList(binding.viewModel?.productImages.orEmpty())
        // With 3 pictures there are 4 rows, the last being the empty slot; with 5 pictures there
        // are 5 rows and no slot.
        if (images.size < 5) images += ProductImage(showEmptyView = true, showEmptyText = true)
        pictureAdapter.images = images
        pictureAdapter.notifyDataSetChanged()
        updateMediaState()
    }

    fun updateMediaState() {
        // The info line shows only when hasVideoUploadApp is true; null counts as false.
        binding.listedImagesInfo.isVisible = binding.viewModel?.hasVideoUploadApp() == true
    }

    fun handleSelectedImages(uris: List<Uri>) {
        binding.viewModel?.addImages(uris)
    }

    /** The empty picture slot: take a photo or pick pictures from the gallery. */
    private fun openMediaMenu() {
        // The menu rows are the array's entries with their positions; position 0 opens the camera
        // and position 1 the gallery.
        val items = stringArrayItems(R.array.add_product_media_options)
        ListBottomSheet().apply {
            arguments = bundleOf("ARG_STATE" to ListBottomSheetState(items, cancelButtonText = this@AddProductFragment.getString(R.string.action_give_up)))
            onDismissCallback = { event ->
                if (event is ListEvent.ItemSelected && (event.selection.first as Number).toInt() == 0) {
                    // The camera, once its permission is held.
                    if (ContextCompat.checkSelfPermission(this@AddProductFragment.requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        openCamera()
                    } else {
                        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                    }
                } else if (event is ListEvent.ItemSelected && (event.selection.first as Number).toInt() == 1) {
                    val viewModel = this@AddProductFragment.binding.viewModel
                    // Counts only pictures with a local uri or a url, leaving out the empty slot.
                    val count = viewModel?.productImages?.count { it.fileUri != null || it.url != null } ?: 0
                    // With 2 pictures, the picker may return up to 3 more, keeping the total at
                    // five.
                    mediaPicker.maxCount = 5 - count
                    // The launch input pairs that room with whether videos may be picked.
                    mediaPicker.events.launch((5 - count) to (viewModel?.hasVideoUploadApp() == true))
                }
            }
        }.show(getFragmentManagerSafe(), "ListBottomSheet")
    }

    /** A picture's menu: delete it (pictureDelete.php), or crop and rotate it. */
    private fun openImageMenu(image: ProductImage) {
        val items = stringArrayItems(R.array.add_product_image_options)
        ListBottomSheet().apply {
            arguments = bundleOf("ARG_STATE" to ListBottomSheetState(items, cancelButtonText = this@AddProductFragment.getString(R.string.action_give_up)))
            onDismissCallback = { event ->
                if (event is ListEvent.ItemSelected) {
                    val viewModel = this@AddProductFragment.binding.viewModel
                    when ((event.selection.first as Number).toInt()) {
                        // A picture with a url is on the server: it is posted as
                        // pictureDeleteParams, and it leaves the list only when a successful
                        // pictureDeleteResult arrives. A picture that exists only on the device is
                        // removed at once.
                        0 -> if (image.url != null) {
                            viewModel?.pictureDeleteParams?.value = PictureDeleteUseCase.PictureDeleteParams(viewModel?.userToken, image.url)
                        } else {
                            viewModel?.removeImage(image)
                        }
                        1 -> openCrop(image)
                    }
                }
            }
        }.show(getFragmentManagerSafe(), "ListBottomSheet")
    }

    private fun openCrop(image: ProductImage) {
        // Opened by destination id; the crop screen answers through the "image_cropped" key.
        findNavController().navigate(R.id.cropImageFragment, bundleOf("state" to CropImageFragmentState(image)))
    }

    /** The category screen, on the shop's categories with the product's own ones ticked. */
    private fun openCategories() {
        // Stored first because the form is refilled from the product when the category screen
        // returns.
        readPrice()
        binding.viewModel?.loadCategories { categories ->
            if (findNavController().currentDestination?.id == R.id.addProductFragment) {
                findNavController().navigate(R.id.categorySelectionFragment, bundleOf("state" to CategorySelectionState(categories)))
            }
        }
    }

    private fun openVariationsAndOptions() {
        readPrice()
        val viewModel = binding.viewModel ?: return
        val product = viewModel.selectedProduct.value ?: return
        // Passes the product together with the account's variation list, which is null when
        // accountInfo or its list is null.
        navigateTo(AddProductToVariationOptionAction(VariationOptionFragmentState(product, viewModel.accountInfo?.variationList, viewModel.accountInfo)), null)
    }

    private fun openOtherSettings() {
        readPrice()
        val viewModel = binding.viewModel ?: return
        val product = viewModel.selectedProduct.value ?: return
        // A missing createType is passed on as NEW.
        findNavController().navigate(
            R.id.otherSettingsFragment,
            bundleOf("state" to OtherSettingsFragmentState(viewModel.state?.createType ?: Constants.ProductCreateType.NEW, product, viewModel.accountInfo))
        )
    }

    // The refresh refills the form from the product: the typed price is stored on it first.
    fun onDescriptionChanged(text: String) {
        // The description is written to the product before the refresh redraws the form from it.
        binding.viewModel?.selectedProduct?.value?.description = text
        readPrice()
        binding.viewModel?.refresh()
    }

    fun onCurrencySelected(index: Int) {
        binding.viewModel?.selectedProduct?.value?.let {
            // The currency is stored as its position in the list of choices.
            it.currency = index
            readPrice()
            binding.viewModel?.refresh()
        }
    }

    /** Saves the checked product (createProduct.php, or editProduct.php for an edit). */
    fun create(product: ListedProductsItem) {
        binding.viewModel?.saveProduct(product)
    }

    /** The form's submit: the typed price is read and the product checked, then saved. */
    fun onPrimaryAction() {
        // Run first, so the validation sees the price that is still in the field.
        readPrice()
        ProductValidation(this).invoke()
    }

    /** Leaves the form; with unsaved changes only after the user confirms. */
    fun onSecondaryAction() {
        val viewModel = binding.viewModel
        // Without an initial product, or when it equals the current one, the form closes at once;
        // otherwise the user is asked first.
        if (viewModel != null && viewModel.initialProduct != null && viewModel.initialProduct != viewModel.selectedProduct.value) {
            InfoBottomSheet().apply {
                arguments = bundleOf("ARG_STATE" to InfoBottomSheetState(
                    iconId = R.drawable.ic_circle_info_72,
                    title = this@AddProductFragment.getString(R.string.are_you_sure),
                    description = this@AddProductFragment.getString(R.string.variation_selection_changes_will_be_lost),
                    okButtonText = this@AddProductFragment.getString(R.string.action_exit),
                    cancelButtonText = this@AddProductFragment.getString(R.string.action_give_up),
                ))
                // Only Confirm leaves the form; any other event keeps it open.
                eventListener = { event: BaseEvent -> if (event is InfoAction.Confirm) this@AddProductFragment.findNavController().popBackStack() }
            }.show(getFragmentManagerSafe(), "InfoBottomSheet")
        } else {
            findNavController().popBackStack()
        }
    }

    fun showError(message: String? = null) {
        // A null message is shown as the general error text.
        showMessage(message ?: getString(R.string.error_occurred))
    }

    private fun showMessage(message: String) {
        // The sheet's callback does nothing, so closing it only dismisses the message.
        showInfoBottomSheet(
            InfoBottomSheetState(iconId = R.drawable.ic_error_72, description = message, okButtonText = getString(R.string.ok))
        ) {}
    }

    /** The rows of a string array, each with its position. */
    fun stringArrayItems(arrayRes: Int): MutableList<Pair<Int, String>> =
        resources.getStringArray(arrayRes).mapIndexed { index, text -> index to text }.toMutableList()
}
