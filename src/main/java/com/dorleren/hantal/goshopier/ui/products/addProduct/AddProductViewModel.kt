package com.dorleren.hantal.goshopier.ui.products.addProduct

import android.content.SharedPreferences
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.domain.model.AccountInfo
import com.dorleren.hantal.goshopier.domain.model.Category
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem
import com.dorleren.hantal.goshopier.domain.model.ProductImage
import com.dorleren.hantal.goshopier.domain.usecase.PictureDeleteUseCase
import com.dorleren.hantal.goshopier.domain.usecase.PictureUploadUseCase
import com.dorleren.hantal.goshopier.ui.dashboard.AccountInfoViewState
import com.dorleren.hantal.goshopier.utils.ResourceProvider
import com.dorleren.hantal.goshopier.utils.domain.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.FormatUtils2
import unnamed.ParamsMapper
import unnamed.PictureUploadResult
import unnamed.ShopService
import unnamed.UpdateProductResource

/**
 * View model of the add/edit product screen (add_product_fragment): the product being edited
 * ([selectedProduct]), its pictures ([productImages]) and the account it is listed for; saves it
 * with createProduct.php or editProduct.php and its pictures with pictureUpload.php and
 * pictureDelete.php.
 */
@HiltViewModel
class AddProductViewModel @Inject constructor(
    private val api: ShopService,
    preferences: SharedPreferences,
    private val pictureUploadUseCase: PictureUploadUseCase,
    pictureDeleteUseCase: PictureDeleteUseCase,
    val imageCompressor: ResourceProvider,
) : BaseViewModel() {

    /** How the form was opened: a new product, an edit, a copy (and the product's id). */
    var state: AddProductFragmentState? = null
    var accountInfo: AccountInfo? = null
    val accountInfoState = MutableLiveData<AccountInfoViewState?>()

    /** The product as the form edits it; [initialProduct] is the product as it was opened. */
    val selectedProduct = MutableLiveData<ListedProductsItem>()
    var initialProduct: ListedProductsItem? = null

    /** The product's pictures, in their order; a picture without url is still being uploaded. */
    val productImages = ArrayList<ProductImage>()

    /** Each change of the picture list (an upload finished, a picture deleted). */
    val imagesChanged = MutableLiveData<List<ProductImage>>()
    val uploadErrors = MutableLiveData<String?>()

    val userToken: String = preferences.getString("USER_TOKEN", "") ?: ""

    val pictureDeleteParams = MutableLiveData<PictureDeleteUseCase.PictureDeleteParams>()
    val pictureDeleteResult: LiveData<PictureUploadResult> = pictureDeleteParams.switchMap { pictureDeleteUseCase(it) }

    val editProductResult = MutableLiveData<UpdateProductResource?>()

    /** Loads the account the product is listed for into [accountInfoState]. */
    fun loadAccountInfo() {
        viewModelScope.launch {
            accountInfoState.value = try {
                AccountInfoViewState(Status.SUCCESS, null, withContext(Dispatchers.IO) { api.getAccountInfo(userToken) })
            } catch (e: Exception) {
                AccountInfoViewState(Status.ERROR, e.message, null)
            }
        }
    }

    /** Fetches the product to edit or copy (its row of listedProductsv2.php) and opens the form on it. */
    fun loadListedProducts(productId: Int?) {
        viewModelScope.launch {
            val product = try {
                withContext(Dispatchers.IO) {
                    api.listProductsV2(userToken, mapOf("productID" to productId.toString())).blockingGet()
                }.listedProducts?.firstOrNull()
            } catch (e: Exception) {
                uploadErrors.value = e.message
                null
            } ?: return@launch
            product.pictureFileName = product.pictures?.pictureFileNames.orEmpty().toMutableList()
            productImages.clear()
            product.pictureFileName.forEachIndexed { index, name ->
                productImages += ProductImage(
                    url = name,
                    v3Url = product.pictures?.pictureFileNamesV3?.getOrNull(index),
                    urlForCropping = product.pictures?.pictureFileNamesCropped?.getOrNull(index),
                )
            }
            if (state?.createType == Constants.ProductCreateType.COPY) product.productId = null
            initProduct(product.copy())
            selectedProduct.value = product
            imagesChanged.value = productImages
        }
    }

    fun initProduct(product: ListedProductsItem?) {
        initialProduct = product
    }

    /** Opens the form on a product handed over by another screen (the variation table). */
    fun initFromProduct(product: ListedProductsItem?) {
        product ?: return
        initProduct(product.copy())
        selectedProduct.value = product
    }

    /** The shop's categories (getCategories.php), the product's own ones marked selected. */
    fun loadCategories(onLoaded: (List<Category>) -> Unit) {
        val product = selectedProduct.value ?: return
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    api.getCategoriesSuspend(userToken, product.getCategoryListParam().orEmpty())
                }
                onLoaded(response.categoryList.orEmpty())
            } catch (e: Exception) {
                uploadErrors.value = e.message
            }
        }
    }

    /** Shows the product again (after a change made in place). */
    fun refresh() {
        selectedProduct.value = selectedProduct.value
    }

    /** The sale price the form shows: the price before the discount when there is one. */
    fun updatePrice(price: Double?) {
        val product = selectedProduct.value ?: return
        if (product.hasDiscount()) product.originalPrice = price else product.price = price
    }

    fun getCurrency(): String = Constants.Currency.textOf(selectedProduct.value?.currency ?: 0)

    fun getCurrencyLabel(): String = getCurrency()

    /** The lowest price a product may have, with its currency ("1,00 TL"). */
    fun minimumPriceText(): String = "${FormatUtils2.formatDecimal(1.0)} ${getCurrency()}"

    fun hasVideoUploadApp(): Boolean = accountInfo?.activeAppList?.any { it.appSlug == "video_upload" } == true

    /** Adds picked pictures (at most five in all) and uploads them. */
    fun addImages(uris: List<Uri>) {
        val room = 5 - productImages.size
        uris.take(room.coerceAtLeast(0)).forEach { productImages += ProductImage(fileUri = it, isLoading = true) }
        imagesChanged.value = productImages
        uploadMedia()
    }

    /**
     * Uploads every picture that has no server name yet (pictureUpload.php); each one gets its
     * name once stored, and the product's picture names follow the list's order.
     */
    fun uploadMedia() {
        productImages.filter { it.url == null && !it.isVideo && (it.fileUri != null || it.croppedImage != null) }.forEach { image ->
            viewModelScope.launch {
                val file = try {
                    imageCompressor.compressImageAndRescaleIfNeeded(image)?.let { bytes ->
                        withContext(Dispatchers.IO) {
                            File.createTempFile("product", ".jpg", imageCompressor.application.cacheDir).apply { writeBytes(bytes) }
                        }
                    }
                } catch (e: Exception) {
                    null
                }
                if (file == null) {
                    removeImage(image)
                    uploadErrors.value = "Görsel okunamadı."
                    return@launch
                }
                val upload = pictureUploadUseCase(PictureUploadUseCase.PictureUploadParams(userToken, file))
                upload.observeForever(object : Observer<PictureUploadResult> {
                    override fun onChanged(value: PictureUploadResult) {
                        if (value.isLoading) return
                        upload.removeObserver(this)
                        file.delete()
                        if (value.isSuccess) {
                            image.url = value.response?.fileName
                            image.isLoading = false
                            syncPictureNames()
                        } else {
                            removeImage(image)
                            uploadErrors.value = value.message
                        }
                    }
                })
            }
        }
    }

    /**
     * A picture cropped on the crop screen (a copy of one of [productImages]) takes that picture's
     * place and is uploaded as a new picture (pictureUpload.php).
     */
    fun replaceCroppedImage(cropped: ProductImage) {
        val index = productImages.indexOfFirst { it.fileUri == cropped.fileUri && it.url == cropped.url }
        if (index < 0) return
        productImages[index] = cropped.copy(url = null, isLoading = true, isCropped = true)
        syncPictureNames()
        uploadMedia()
    }

    fun removeImage(image: ProductImage) {
        productImages.remove(image)
        syncPictureNames()
    }

    /** The product's picture names, in the order of the uploaded pictures. */
    fun syncPictureNames() {
        selectedProduct.value?.pictureFileName = productImages.filter { !it.isVideo }.mapNotNull { it.url }.toMutableList()
        imagesChanged.value = productImages
    }

    /**
     * Saves the product: a new or copied one with createProduct.php, an edited one with
     * editProduct.php; the result goes to [editProductResult].
     */
    fun saveProduct(product: ListedProductsItem) {
        val update = state?.createType == Constants.ProductCreateType.UPDATE ||
            state?.createType == Constants.ProductCreateType.UPDATE_FROM_VARIATION_SELECTION
        if (!update) product.productId = null
        editProductResult.value = UpdateProductResource(Status.LOADING, null)
        viewModelScope.launch {
            editProductResult.value = try {
                val fields = ParamsMapper.toMap(product.toListedProductParams(userToken))
                val response = withContext(Dispatchers.IO) {
                    if (update) api.editProduct(userToken, fields).blockingGet() else api.createProduct(userToken, fields).blockingGet()
                }
                UpdateProductResource(Status.SUCCESS, null, response)
            } catch (e: Exception) {
                UpdateProductResource(Status.ERROR, e.message)
            }
        }
    }
}
