package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.bulkProcess

import android.graphics.Bitmap
import android.content.DialogInterface
import android.net.Uri
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.Constants.SoftInputMethodTypes
import com.dorleren.hantal.goshopier.core.Constants.VariationProcess
import com.dorleren.hantal.goshopier.domain.model.ProductImage
import com.dorleren.hantal.goshopier.utils.BitmapUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ArrayUtils
import unnamed.BulkSheetAction
import unnamed.BulkSheetClickAction
import unnamed.EditTextFocusListener
import unnamed.FieldTextWatcher
import unnamed.FocusChangeHandler
import unnamed.FormatUtils2
import unnamed.FragmentAction
import unnamed.FragmentResultHandler
import unnamed.FragmentStateObserver
import unnamed.FragmentUtils
import unnamed.ImagePickHelper
import unnamed.LayoutListenerUtils
import unnamed.ListenerAdapter
import unnamed.PictureUploadViewModel
import unnamed.PriceTextWatcher
import unnamed.VariationBulkProcessBinding
import unnamed.VariationSelectionCallback
import unnamed.ViewUtils
import unnamed.WindowSoftInputUtil

class VariationBulkProcessBottomSheet :
    Hilt_VariationBulkProcessBottomSheet<PictureUploadViewModel, VariationBulkProcessBinding>() {

    lateinit var bulkState: VariationBulkProcessState

    var resultCallback: VariationSelectionCallback? = null

    lateinit var viewModel: ImagePickHelper

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the layout listener registered in setupContent so it does not outlive the view.
        bottomSheetRef?.unregisterLayoutListener()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, however it happens, so the caller always gets a Dismiss event.
        resultCallback?.invoke(BulkProcessEvent.Dismiss)
    }

    override fun setupContent() {
        viewModel = ImagePickHelper(this, BulkImagePickCallback(this))

        WindowSoftInputUtil.applySoftInputMode(requireActivity(), SoftInputMethodTypes.RESIZE)

        binding.variationImage?.uploadResult?.observe(viewLifecycleOwner, FragmentStateObserver(7, this))
        binding.variationImage?.imageState?.observe(viewLifecycleOwner, FragmentResultHandler(18, this))

        // bulkState is lateinit and must be assigned before the sheet content is built, or this
        // access throws.
        val state = bulkState

        when (state.processType) {
            VariationProcess.STOCK -> {
                // Yalnızca stok: fiyat ve resim alanları gizlenir
                binding.variationPriceFrameParent.visibility = View.GONE
                binding.variationImageFrame.visibility = View.GONE
                binding.stockInputLayout.setHint(getString(R.string.stock_count_lowercase))
                binding.variationBulkText.text =
                    getString(R.string.variation_selection_bulk_stock_only_description)
            }

            VariationProcess.PRICE_STOCK -> {
                binding.variationPriceFrameParent.visibility = View.GONE
                // With the price frame hidden, the stock block drops its top margin.
                val params = binding.stockHolderParent.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = 0
                binding.stockHolderParent.layoutParams = params
                binding.variationBulkText.text =
                    getString(R.string.variation_selection_bulk_price_stock_description)
            }

            VariationProcess.IMAGE_STOCK -> {
                binding.variationImageFrame.visibility = View.GONE
                binding.stockHolderParent.gravity = Gravity.START
                binding.variationBulkText.text =
                    getString(R.string.variation_selection_bulk_image_stock_description)
            }

            else -> {
                binding.variationBulkText.text = getString(R.string.variation_selection_bulk_process_description)
            }
        }

        binding.stockCountTextView.text = state.currencyText

        // Önceki değerler alanlara ve modele geri yazılır
        state.stock?.let { stock->
            binding.variationImage?.fileUri = stock
            binding.stockHolder.setText(stock)
        }
        state.price?.let { price->
            val priceDouble = price.toDouble()
            binding.variationImage?.progress = priceDouble
            binding.variationPriceHolder.setText(FormatUtils2.formatDecimal(priceDouble))
        }
        binding.variationImage?.mimeType = state.pictureUrl
        binding.variationImage?.imageState?.j(state.variationImage ?: ProductImage())

        //İlk açılışta confirm butonunun durumu belirlenir
        updateConfirmButton()

        // The 500 ms debounce ignores repeated taps within that window.
        ViewUtils.clickWithDebounce(binding.variationImagePicker, 500L, BulkSheetAction(this, 0))
        ViewUtils.clickWithDebounce(binding.closeButton, 500L, BulkSheetClickAction(this, 0))

        /**Stok kutusu**/
        val stockText = binding.stockHolder
        stockText.onFocusChangeListener = FocusChangeHandler(5, this, stockText)
        stockText.addTextChangedListener(FieldTextWatcher(this, stockText, 2))
        ViewUtils.clearActionOnKeyboard(stockText)

        /**Fiyat kutusu**/
        val priceText = binding.variationPriceHolder
        FormatUtils2.setupDecimalInput(priceText)
        priceText.onFocusChangeListener = EditTextFocusListener(5, this, priceText)
        priceText.addTextChangedListener(PriceTextWatcher(this, priceText, 3))
        ViewUtils.clearActionOnKeyboard(priceText)

        ViewUtils.clickWithDebounce(binding.buttonOk, 500L, BulkSheetClickAction(this, 1))
        ViewUtils.clickWithDebounce(binding.buttonCancel, 500L, FragmentAction(this, 13))

        val layoutAction = BulkSheetAction(this, 1)
        bottomSheetRef = LayoutListenerUtils.registerLayoutListener(requireActivity(), ListenerAdapter(4, null, layoutAction))
    }

    // Stok, fiyat veya resim değerinden biri varsa confirm butonu aktif olur
    fun updateConfirmButton() {
        val model = binding.variationImage
        // fileUri, progress and mimeType hold stock, price and picture URL as restored above. A
        // non-null picture URL enables OK even when it is empty.
        binding.buttonOk.isEnabled = model != null &&
                (!model.fileUri.isNullOrEmpty() || model.progress != null || model.mimeType != null)
    }

    fun processImageInBackground(uri: Uri, onComplete: (Bitmap?) -> Unit) {
        lifecycleScope.launch {
            try {
                // Resim IO üzerinde çözülür, düzeltilir ve 916x916 boyutuna ölçeklenir
                val processedBitmap = withContext(Dispatchers.IO) {
                    // A failed decode returns null from the IO block, which skips scaling and
                    // leads to the toast below.
                    val bitmap: Bitmap = BitmapUtils.decodeBitmap(requireContext(), uri) ?: return@withContext null
                    val rotatedBitmap: Bitmap = ArrayUtils.normalizeBitmap(bitmap)
                    // Always forced to a 916x916 square, so a 1600x900 photo is stretched rather
                    // than cropped.
                    val scaledBitmap = Bitmap.createScaledBitmap(rotatedBitmap, 916, 916, true)
                    // Recycle the decoded bitmap only if normalizing produced a new one; otherwise
                    // it is still the bitmap in use.
                    if (rotatedBitmap != bitmap) {
                        bitmap.recycle()
                    }
                    // createScaledBitmap may return the source itself when it is already 916x916,
                    // so recycle only a distinct intermediate.
                    if (scaledBitmap != rotatedBitmap) {
                        rotatedBitmap.recycle()
                    }
                    scaledBitmap
                }
                if (processedBitmap == null) {
                    FragmentUtils.showToast(1, this@VariationBulkProcessBottomSheet, "Görsel bozuk olduğu için yüklenemedi.")
                }
                // The callback always runs on the main thread, with a bitmap or with null.
                withContext(Dispatchers.Main) { onComplete(processedBitmap) }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { onComplete(null) }
            }
        }
    }

}
