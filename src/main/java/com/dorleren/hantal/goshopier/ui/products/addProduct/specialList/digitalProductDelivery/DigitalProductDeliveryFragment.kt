/*
 * Lets a seller attach a file to a digital product and fetch a download of the attached file.
 * setupUi builds a FileOperationManager and a FilePickerLauncher, then wires clicks and view-model
 * observers. A picked file is copied into a cache temp file off the main thread and posted to the
 * view model as UploadFileParams. The upload result writes the stored file name into
 * errorMessages, whose observer shows it in the errorMessage view. On back, that errorMessages
 * value becomes the product's sellerProductFileName, and the product is handed to the previous
 * screen through saved state before navigating up.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.digitalProductDelivery

import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.lifecycle.lifecycleScope
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.Constants.AppItem
import com.dorleren.hantal.goshopier.domain.usecase.DigitalProductUseCase
import com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.SpecialListDirectionsState
import com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.SpecialListUiAction
import com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.SpecialListUiState
import com.dorleren.hantal.goshopier.utils.manager.FileOperationManager
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppFunctionResult
import unnamed.DigitalProductDeliveryBinding
import unnamed.DigitalProductViewModel
import unnamed.FilePickerLauncher
import unnamed.FragmentUtils
import unnamed.setDebouncedClick

@AndroidEntryPoint(BaseFragment::class)
class DigitalProductDeliveryFragment :
    Hilt_DigitalProductDeliveryFragment<DigitalProductViewModel, DigitalProductDeliveryBinding>
        (
        R.layout.fragment_digital_product_delivery,
        DigitalProductViewModel::class.java
    ) {

    /**
     * Assigned in setupUi, so nothing may touch it before setupUi runs.
     */
    lateinit var fileOperationManager: FileOperationManager

    /**
     * Also assigned in setupUi after fileOperationManager; the permission callback uses it, which
     * works because that callback only fires after a later permission request.
     */
    lateinit var filePickerLauncher: FilePickerLauncher

    override fun setupUi() {
        // The first callback receives the permission outcome and the second receives a changed
        // URL, stringified and stored on the product.
        fileOperationManager = FileOperationManager(
            requireContext(),
            { granted -> onFilePermissionResult(granted) },
            { url -> onUrlChanged(url.toString()) },
        )
        filePickerLauncher = FilePickerLauncher(
            fragment = this,
            listener = object : FileSelectionListener {
                // Files above 100000000 bytes get an info sheet and are not uploaded.
                override fun onFileSelected(uri: Uri) {
                    // fileSize returns 0 when the size can't be read, so a file of unknown size
                    // passes this check. For example, 150,000,000 bytes shows the sheet, while 0
                    // goes on to handleSelectedFile.
                    if (fileSize(uri) > 100000000L) {
                        showInfoBottomSheet(InfoBottomSheetState(
                            iconId = R.drawable.ic_circle_info_72,
                            description = getString(R.string.digital_product_upload_file_limit_desc),
                            okButtonText = getString(R.string.ok),
                        )) {}
                    } else {
                        handleSelectedFile(uri)
                    }
                }

                // A picker failure without a message falls back to the generic error text.
                override fun onError(message: String?) {
                    binding.errorMessage.text = message ?: getString(R.string.something_went_wrong)
                    binding.errorMessage.isVisible = true
                    hideMainView()
                }
            }
        )

        binding.header.setOnBackClicked { viewModel.onBackClicked() }
        binding.header.title = getString(R.string.special_list_product_file)
        viewModel.uiState.observe(viewLifecycleOwner, ::handleUiState)

        // A missing "state" argument, or one of another type, yields null, which leaves product
        // and the initial file name null.
        val directionsState = requireArguments().get("state") as? SpecialListDirectionsState
        binding.vm?.product = directionsState?.product
        // Seeds errorMessages with the already stored file name so its observer shows it at once.
        binding.vm?.errorMessages?.value = directionsState?.product?.sellerProductFileName
        binding.sectionUploadFile.setDebouncedClick(500L) {
            // Permission is requested first; the picker then opens from onFilePermissionResult
            // only when the grant comes back true.
            if (!fileOperationManager.hasPermissions(fileOperationManager.getRequiredPermissions())) {
                fileOperationManager.requestPermissions()
            } else {
                filePickerLauncher.launchFilePicker()
            }
        }

        binding.sectionDownloadFile.setDebouncedClick(500L) {
            // Nothing is requested without a product; a null productId is sent as 0 and a null
            // userToken as "".
            binding.vm?.product?.let {
                // The app's download link for the product's file (generateDownloadLink).
                binding.vm?.downloadFileRequests?.value = DigitalProductUseCase.DownloadFileParams(
                    binding.vm?.userToken ?: "",
                    AppItem.DIGITAL_PRODUCT_DELIVERY.appSlug,
                    "generateDownloadLink",
                    "productId" to (it.productId ?: 0)
                )
            }
        }
        // The stored file's name (the app's answer) is shown and kept; a refusal shows the server's sheet.
        binding.vm?.uploadFileResult?.observe(viewLifecycleOwner) { value ->
            if (value != null && value.isSuccess && value is AppFunctionResult) {
                // Only a successful AppFunctionResult reaches here; any other result type falls to
                // the else branch once it is no longer loading.
                val functionResult = value.response
                if (functionResult != null && functionResult.status == "success") {
                    binding.vm?.errorMessages?.value = functionResult.appResponse?.fileName
                } else {
                    // A refusal without errorInfo shows a default InfoBottomSheetState.
                    val infoState = functionResult?.errorInfo?.infoState ?: InfoBottomSheetState()
                    (activity as MainActivity).showInfoBottomSheet(infoState) {}
                }
                // Runs after both the stored-name and refusal branches.
                hideMainView()
            } else if (value != null && !value.isLoading) {
                binding.errorMessage.text = value.message ?: getString(R.string.something_went_wrong)
                binding.errorMessage.isVisible = true
                hideMainView()
            }
        }
        // The system downloader is only invoked when the response carries a downloadLink.
        binding.vm?.downloadFileResult?.observe(viewLifecycleOwner) { value ->
            (value as? AppFunctionResult)?.response?.appResponse?.downloadLink?.let {
                fileOperationManager.downloadFileWithSystemDownloader(it)
            }
        }
        // A null or empty value hides the error view; any other value is shown in it.
        binding.vm?.errorMessages?.observe(viewLifecycleOwner, ::handleDeliveryErrorMessage)
    }

    private fun handleSelectedFile(uri: Uri) {
        lifecycleScope.launch {
            runOnActivityDelayed()
            // copy the picked content into a temporary file in the cache directory
            val file = withContext(Dispatchers.IO) {
                val context = requireContext()
                try {
                    // A provider that returns no stream yields a null file, which leads to the
                    // generic error below.
                    val inputStream = context.contentResolver.openInputStream(uri) ?: return@withContext null
                    val mimeType = context.contentResolver.getType(uri)
                    val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
                    // The suffix comes from the content's MIME type, e.g. application/pdf gives
                    // ".pdf"; an unknown type gives ".tmp".
                    val tempFile = File.createTempFile("temp_file_", ".${extension ?: "tmp"}", context.cacheDir)

                    // use closes both streams even when copying throws.
                    inputStream.use { ip ->
                        FileOutputStream(tempFile).use { out ->
                            ip.copyTo(out)
                        }
                    }
                    tempFile
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }

            if (file != null) {
                // The upload is posted only when the binding has a view model.
                binding.vm?.let { vm ->
                    vm.uploadFileRequests.value =
                        DigitalProductUseCase.UploadFileParams(
                            vm.userToken,
                            AppItem.DIGITAL_PRODUCT_DELIVERY.appSlug,
                            "appStorageSaveDataForProductAjax",
                            file
                        )
                }
            } else {
                binding.errorMessage.text = getString(R.string.something_went_wrong)
                binding.errorMessage.isVisible = true
                hideMainView()
            }
        }
    }

    private fun handleDeliveryErrorMessage(message: String?) {
        // Treats null and "" the same way.
        if (message.isNullOrEmpty()){
            binding.errorMessage.isVisible = false
            return
        }
        binding.errorMessage.text = message
        binding.errorMessage.isVisible = true
    }
    private fun onUrlChanged(url: String){
        // returnResultAndNavigateBack later overwrites this field with the errorMessages value.
        binding.vm?.product?.sellerProductFileName = url
    }

    private fun onFilePermissionResult(granted: Boolean?){
        // A denied or null result only makes the error view visible and keeps whatever text it
        // already has.
        if (granted == true) filePickerLauncher.launchFilePicker() else binding.errorMessage.isVisible = true
    }
    fun returnResultAndNavigateBack(){
        // The value held in errorMessages, seeded with the original name and replaced by a
        // successful upload, is what goes back with the product.
        binding.vm?.product?.sellerProductFileName = binding.vm?.errorMessages?.value
        // return product for updating it in the order page
        FragmentUtils.setSavedState(this, binding.vm?.product, "order_special_part_updated")
        // Navigates only after the result is stored, so the previous screen can read it under
        // "order_special_part_updated".
        findNavController().navigateUp()
    }

    /** The picked file's size in bytes (0 when unknown). */
    private fun fileSize(uri: Uri): Long =
        runCatching { requireContext().contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length } }.getOrNull() ?: 0L
    /**
     * Only ClickBack acts; other click actions and Error states are ignored.
     */
    private fun handleUiState(state: SpecialListUiState) {
        when (state) {
            is SpecialListUiState.OnClickEvent -> when (state.uiAction) {
                SpecialListUiAction.ClickBack -> returnResultAndNavigateBack()
                else -> {}
            }
            is SpecialListUiState.Error -> {}
        }
    }
}
