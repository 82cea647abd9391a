/*
 * Routes results coming back to the add-product screen into one of eight branches chosen by
 * `kind`, which is fixed at construction. Each branch applies its result to the fragment's view
 * model, navigation or bottom sheets. Every branch first casts `value` to the type it expects, so
 * a value of another type throws ClassCastException before any effect. The view model is fetched
 * again through fragment.getBinding() at each use, and every access is null-safe, so a binding
 * without a view model turns those steps into no-ops.
 */
package unnamed

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.domain.model.AppResponse
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent
import com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductFragment

// One class for several callbacks of the add-product screen; `kind` selects which one runs.
class AddProductCallback(val fragment: AddProductFragment, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Kinds 0 and 3 differ only in the saved-state key they clear before the item is
                // published to selectedProduct.
                val item = value as ListedProductsItem 
                fragment.removeSavedState("variation_updated")
                val viewModel = fragment.getBinding().viewModel
                viewModel?.selectedProduct?.value = item
            }
            1 -> {
                // A null result, or one whose isSuccess is false, leaves everything unchanged,
                // including videoUploadStatus.
                val result = value as ApiResult? 
                if (result != null && result.isSuccess) {
                    val response = result.response
                    val appResponse: AppResponse? = response?.appResponse
                    if (appResponse != null) {
                        // Only an existing media item that has a thumbnail is swapped in; the
                        // exists == true check also rejects a null flag. Otherwise the branch goes
                        // straight to clearing videoUploadStatus and shows no error.
                        if (appResponse.exists == true && appResponse.thumbnail != null) {
                            val viewModel = fragment.getBinding().viewModel
                            viewModel?.cancelVideoCheckTimer()
                            val viewModel2 = fragment.getBinding().viewModel;
                            // oldImage and current come from the same currentImage before it is
                            // cleared, so the old entry can still be matched in productImages
                            // after currentImage is set to null.
                            val oldImage = viewModel2?.currentImage
                            val viewModel3 = fragment.getBinding().viewModel;
                            val current = viewModel3?.currentImage
                            // Same image, now pointing at the thumbnail returned by the server.
                            val image = current?.copy(fileUri = appResponse.thumbnail, isLoading = false)
                            val viewModel4 = fragment.getBinding().viewModel;
                            viewModel4?.currentImage = null
                            // The replacement and the delayed action with 300L run only when
                            // currentImage was set; if it was null, currentImage is still cleared
                            // and nothing is replaced.
                            if (oldImage != null && image != null) {
                                val viewModel5 = fragment.getBinding().viewModel;
                                viewModel5?.productImages?.let { replaceImage(oldImage, image, it) }
                                fragment.delayWithAction(300L, DelayedAction(fragment, 2))
                            }
                        }
                    } else {
                        // A successful result with no appResponse shows the fragment's error
                        // state, and the upload status is still cleared afterwards.
                        fragment.showError()
                    }
                    val viewModel6 = fragment.getBinding().viewModel
                    // Reached for every successful result, whatever appResponse held.
                    viewModel6?.videoUploadStatus?.value = null
                }
            }
            2 -> {
                // Builds an info sheet state from the error icon, the message and the OK label,
                // with the other slots passed as null. It is shown on the parent fragment manager
                // under the tag InfoBottomSheet.
                val message = value as String 
                val manager = fragment.parentFragmentManager
                val state = InfoBottomSheetState(
                    R.drawable.ic_error_72,
                    null, null, message, null,
                    fragment.getString(R.string.ok),
                    null
                )
                val listener = DismissListener(2)
                val sheet = InfoBottomSheet().apply { arguments = BundleFactory.create("ARG_STATE" to state) }
                sheet.dismissCallback = listener
                sheet.show(manager, "InfoBottomSheet")
            }
            3 -> {
                val item = value as ListedProductsItem 
                fragment.removeSavedState("product_special_list_updated")
                val viewModel = fragment.getBinding().viewModel
                viewModel?.selectedProduct?.value = item
            }
            4 -> {
                val event = value as BaseEvent 
                // Any event other than InfoAction.Confirm is ignored.
                if (event is InfoAction.Confirm) {
                    val viewModel = fragment.getBinding().viewModel
                    val type = viewModel?.state?.createType
                    // When the screen was opened from variation selection, the back stack is
                    // popped down to productDetailFragment, which stays because inclusive is
                    // false; otherwise only the top destination is popped.
                    if (type == Constants.ProductCreateType.UPDATE_FROM_VARIATION_SELECTION) {
                        fragment.findNavController().popBackStack(R.id.productDetailFragment, false)
                    } else {
                        fragment.findNavController().popBackStack()
                    }
                }
            }
            5 -> {
                val list = value as List<AddProductImage> 
                fragment.updateImages(list)
            }
            6 -> {
                val event = value as BaseEvent 
                if (event is ListEvent.ItemSelected) {
                    // Selection 0 goes to the camera, 1 goes to the media picker, and any other
                    // index does nothing.
                    val intValue = (event.selection.first as Number).toInt()
                    if (intValue == 0) {
                        // The camera opens at once only if the permission is already granted;
                        // otherwise the request goes to cameraPermissionLauncher and the camera is
                        // not opened here.
                        if (ContextCompat.checkSelfPermission(
                                fragment.requireContext(),
                                Manifest.permission.CAMERA
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            fragment.openCamera()
                        } else {
                            fragment.cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                        }
                    } else if (intValue == 1) {
                        val viewModel = fragment.getBinding().viewModel
                        // Only entries with a local fileUri or a remote url count as media; with
                        // no view model the fallback of 0 offers the full 5.
                        val mediaCount = viewModel?.productImages?.count { it.fileUri != null || it.url != null } ?: 0 ;
                        val viewModel2 = fragment.getBinding().viewModel;
                        val hasVideo = if(viewModel2?.productImages?.any { it.isVideo } == true) 1 else 0;
                        val viewModel3 = fragment.getBinding().viewModel;
                        val canUploadVideo = if(viewModel3?.hasVideoUploadApp() == true) 1 else 0;
                        // At most 5 media items; a video is offered only if none is present yet.
                        val remaining = 5 - mediaCount;
                        // Example: 3 media, no video and an upload app give remaining 2 and
                        // allowVideo true; with 5 media, remaining is 0.
                        val allowVideo = canUploadVideo == 1 && hasVideo == 0;
                        val picker = fragment.mediaPicker
                        picker.maxCount = remaining
                        // maxCount is set before the launch, so the picker holds the same limit
                        // that the launch pair carries.
                        picker.events.launch(remaining to allowVideo)
                    }
                }
            }
            else -> {
                (value as AdminConfigRegistry)
                // The cast value is discarded; refreshForm is called only once the cast succeeds.
                fragment.refreshForm()
            }
        }
    }

}
