/*
 * Builds a bottom sheet that collects one stock, price and picture for a bulk change. It shows
 * only the fields the process type asks for and refills them from an earlier state. It enables OK
 * only while the view model reports some input. Each outcome goes back through resultCallback. A
 * picked picture is decoded and scaled off the main thread, then uploaded, and the upload's stored
 * name becomes the bulk picture. bulkState must be assigned before the content is built.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.bulkProcess

import android.graphics.Bitmap
import android.content.DialogInterface
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.core.Constants.VariationProcess
import com.dorleren.hantal.goshopier.domain.model.ProductImage
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.dorleren.hantal.goshopier.utils.loadBitmapFromUri
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.FormatUtils2
import unnamed.MediaPicker
import unnamed.VariationBulkProcessBinding
import unnamed.setDebouncedClickListener
import unnamed.toDecimal
import unnamed.toRawTextString

/**
 * The variation table's bulk process sheet: a stock, and a price or a picture as the table's process
 * type has them, for every ticked row. OK sends them (ConfirmClick) to the table, which asks first.
 */
@AndroidEntryPoint(BaseBottomSheetDialog::class)
class VariationBulkProcessBottomSheet :
    Hilt_VariationBulkProcessBottomSheet<VariationBulkProcessBottomSheetViewModel, VariationBulkProcessBinding>(
        R.layout.bottom_sheet_variation_bulk_process, VariationBulkProcessBottomSheetViewModel::class.java
    ) {

    /**
     * setupContent reads this for the process type, the label text and earlier values, so reading
     * it while unset throws.
     */
    lateinit var bulkState: VariationBulkProcessState

    /**
     * Nullable, so events are simply dropped when no listener was set.
     */
    var resultCallback: ((BaseEvent) -> Unit)? = null

    lateinit var mediaPicker: MediaPicker

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every close, including the dismiss() after OK or Cancel, so the listener
        // gets ConfirmClick or CancelClick first and then Dismiss.
        resultCallback?.invoke(BulkProcessEvent.Dismiss.INSTANCE)
    }

    override fun setupContent() {
        // Assumes the view model was bound to the binding before this runs; a null here throws.
        val vm = binding.viewModel!!
        mediaPicker = MediaPicker(this, BulkImagePickCallback(this)::invoke)

        // The picture is uploaded as soon as it is picked: its stored name is the bulk picture.
        vm.uploadResultsView.observe(viewLifecycleOwner) { result ->
            val response = result.response
            // Both the wrapper status and the server's own status string must report success; any
            // outcome other than ERROR that fails this leaves the picture unchanged.
            if (result.status == Status.SUCCESS && response?.status == "Success") {
                vm.updateImageUrl(response.fileName)
            } else if (result.status == Status.ERROR) {
                vm.clearImage()
            }
            // Re-checked after every upload result, since the image state may have changed.
            updateConfirmButton()
        }
        vm.imageState.observe(viewLifecycleOwner) { image -> binding.variationImage.setImageBitmap(image?.croppedImage) }

        val state = bulkState

        // Any process type not listed keeps all three fields visible and shows the generic
        // description.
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
                binding.variationImageFrame.visibility = View.GONE
                // With the picture hidden, the stock block drops its top margin.
                val params = binding.stockHolderParent.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = 0
                binding.stockHolderParent.layoutParams = params
                binding.variationBulkText.text =
                    getString(R.string.variation_selection_bulk_price_stock_description)
            }

            VariationProcess.IMAGE_STOCK -> {
                binding.variationPriceFrameParent.visibility = View.GONE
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
        state.stock?.let { stock ->
            vm.searchText = stock
            // The text listeners are attached further down, so this restore doesn't run them; that
            // is why the model value is set by hand just above.
            binding.stockHolder.setText(stock)
        }
        state.price?.let { price ->
            vm.price = price
            // The model keeps the decimal, while the field shows it formatted.
            binding.variationPriceHolder.setText(FormatUtils2.formatDecimal(price))
        }
        // Copied even when null, so a sheet with no earlier picture starts without one.
        vm.imageUrl = state.pictureUrl
        // Falls back to an empty ProductImage rather than null, so the observer clears the image
        // view.
        vm.imageState.value = state.variationImage ?: ProductImage()

        //İlk açılışta confirm butonunun durumu belirlenir
        updateConfirmButton()

        // A picture still uploading can't be replaced yet.
        binding.variationImagePicker.setDebouncedClickListener(500L) {
            // The check is != true, so a null image state also allows picking.
            if (vm.imageState.value?.isLoading != true) {
                mediaPicker.pickMode = 1
                mediaPicker.launcher.launch(1 to false)
            }
        }
        binding.closeButton.setDebouncedClickListener(500L) { dismiss() }

        /**Stok kutusu**/
        binding.stockHolder.doAfterTextChanged { text ->
            vm.searchText = text?.toString()
            // The raw text is stored, so an empty string can reach the model; OK turns it into
            // null.
            updateConfirmButton()
        }

        /**Fiyat kutusu**/
        binding.variationPriceHolder.doAfterTextChanged { text ->
            vm.price = text?.toRawTextString()?.toDecimal()
            // Runs on every edit of the price field.
            updateConfirmButton()
        }

        binding.buttonOk.setDebouncedClickListener(500L) {
            // Sends a snapshot of the model's current values. An empty stock field is sent as
            // null, so it is not read as a value.
            resultCallback?.invoke(BulkProcessEvent.ConfirmClick().apply {
                stock = vm.searchText?.takeIf { it.isNotEmpty() }
                price = vm.price
                pictureFileName = vm.imageUrl
                image = vm.imageState.value ?: ProductImage()
            })
            // Closing here also fires onDismiss, which sends Dismiss after ConfirmClick.
            dismiss()
        }
        binding.buttonCancel.setDebouncedClickListener(500L) {
            // CancelClick goes out before Dismiss, which follows when the sheet closes.
            resultCallback?.invoke(BulkProcessEvent.CancelClick.INSTANCE)
            dismiss()
        }
    }

    // Stok, fiyat veya resim değerinden biri varsa confirm butonu aktif olur
    fun updateConfirmButton() {
        // A null view model counts as no input, so the button stays disabled.
        binding.buttonOk.isEnabled = binding.viewModel?.hasInput() == true
    }

    /**
     * Hands onComplete either the processed bitmap or null, always on the main thread; null covers
     * both an unreadable Uri and any thrown exception.
     */
    fun processImageInBackground(uri: Uri, onComplete: (Bitmap?) -> Unit) {
        lifecycleScope.launch {
            try {
                // Resim IO üzerinde çözülür, düzeltilir ve 916x916 boyutuna ölçeklenir
                val processedBitmap = withContext(Dispatchers.IO) {
                    // A failed decode leaves the IO block with null instead of throwing.
                    val rotatedBitmap: Bitmap = requireContext().loadBitmapFromUri(uri) ?: return@withContext null
                    // Both sides are forced to 916, so the source's aspect ratio is not kept.
                    val scaledBitmap = Bitmap.createScaledBitmap(rotatedBitmap, 916, 916, true)
                    // createScaledBitmap may return the same bitmap when the size already matches;
                    // recycling it then would destroy the result.
                    if (scaledBitmap != rotatedBitmap) {
                        rotatedBitmap.recycle()
                    }
                    scaledBitmap
                }
                // The user sees a message, but onComplete is still called below with null.
                if (processedBitmap == null) {
                    Toast.makeText(requireContext(), "Görsel bozuk olduğu için yüklenemedi.", Toast.LENGTH_SHORT).show()
                }
                // The caller's callback runs on the main thread, so it can touch views.
                withContext(Dispatchers.Main) { onComplete(processedBitmap) }
            } catch (e: Exception) {
                // Errors from decoding or scaling end up here and are handled like a null result.
                withContext(Dispatchers.Main) {
                    Toast.makeText(requireContext(), "Görsel bozuk olduğu için yüklenemedi.", Toast.LENGTH_SHORT).show()
                    onComplete(null)
                }
            }
        }
    }

}
