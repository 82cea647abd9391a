/*
 * Wraps one multipart upload call. execute passes the file name and the file, description and
 * metadata request bodies to runAppFunction on the holder's value, with null as the last argument.
 * onFailure only writes a fixed message through the default logger. All parts are fixed at
 * construction, so each call to execute sends the same request.
 */
package unnamed;

import com.dorleren.hantal.goshopier.domain.model.AppFunctionResponse;

import okhttp3.RequestBody;

public final class UploadFileRequest extends BarcodeDecoderBase {
    public final RequestBody descPart;
    public final RequestBody filePart;
    public final String fileName;
    public final RequestBody metaPart;
    public final ObjectHolder source;

    @Override
    public final void onFailure() {
        Logger2.DEFAULT.log("Download File Fetch Failed");
    }

    @Override
    public final ApiCall<AppFunctionResponse> execute() {
        return this.source.value.runAppFunction
                (this.fileName, this.filePart, this.descPart, this.metaPart, null);
    }

    public UploadFileRequest(ObjectHolder holder,
                          String fileName, RequestBody filePart,
                          RequestBody descPart, RequestBody metaPart) {
        super(4);
        this.source = holder;
        this.fileName = fileName;
        this.filePart = filePart;
        this.descPart = descPart;
        this.metaPart = metaPart;
    }
}
