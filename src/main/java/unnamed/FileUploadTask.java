/*
 * Wraps one upload request. It holds a file name, three request bodies and a multipart file part.
 * uploadFile passes them to runAppFunction on the service held by the ObjectHolder, and onError
 * logs a fixed failure message.
 */
package unnamed;

import com.dorleren.hantal.goshopier.domain.model.AppFunctionResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class FileUploadTask extends BarcodeDecoderBase {

    public final String fileName;
    public final RequestBody body;
    public final RequestBody body1;
    public final RequestBody body2;
    public final MultipartBody.Part filePart;
    public final ObjectHolder service;

    public FileUploadTask(
            ObjectHolder service,
            String fileName,
            RequestBody body,
            RequestBody body1,
            RequestBody body2,
            MultipartBody.Part filePart) {
        super(4);
        this.service = service;
        this.fileName = fileName;
        this.body = body;
        this.body1 = body1;
        this.body2 = body2;
        this.filePart = filePart;
    }

    @Override
    public final ApiCall<AppFunctionResponse> uploadFile() {
        // Arguments go in declaration order, so body, body1 and body2 must match the positions
        // runAppFunction expects.
        return service.value.runAppFunction(
                fileName, body, body1, body2, filePart
        );
    }

    @Override
    public final void onError() {
        Logger2.instance.log("Upload File Fetch Failed");
    }
}
