/*
 * Checks whether a video upload has finished by posting a check request to the view model every 2
 * seconds for up to 2 minutes.
 */
package unnamed

import android.os.CountDownTimer
import com.dorleren.hantal.goshopier.domain.usecase.VideoUploadUseCase
import com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductViewModel
import okhttp3.RequestBody.Companion.toRequestBody

class VideoUploadCheckTimer(
    val viewModel: AddProductViewModel
) : CountDownTimer(120000L, 2000L) {

    override fun onTick(millisUntilFinished: Long) {
        // Skips the tick when pendingTag is null; otherwise the tag goes into the JSON body under
        // "key".
        viewModel.pendingTag?.let { sourceTag ->

            viewModel.videoUploadRequest.value = VideoUploadUseCase.VideoUploadParams(
                appFunction = "isProcessFinished",
                params = """{"key":"$sourceTag"}""".toRequestBody(),
                token = viewModel.userToken
            )
        }
    }

    override fun onFinish() {
        AppLog.info("videoCheckProcess timer end")
        // On timeout, clears the tag and the uploading flag before cancelling the timer.
        viewModel.pendingTag = null
        viewModel.isUploading.value = false
        viewModel.cancelVideoCheckTimer()
    }
}
