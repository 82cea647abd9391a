package unnamed

import com.dorleren.hantal.goshopier.domain.model.PictureUploadResponse
import com.dorleren.hantal.goshopier.utils.domain.Status

/** The state of a picture upload or delete (pictureUpload.php, pictureDelete.php): status, message and the response. */
class PictureUploadResult(
    status: Status,
    message: String?,
    val response: PictureUploadResponse? = null
) : Resource<PictureUploadResponse>(status, message)
