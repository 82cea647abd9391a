/*
 * Task that writes a flow-control window update of the given increment for one stream on the
 * connection's writer. If the write fails with an IOException, the whole connection is closed with
 * PROTOCOL_ERROR as both codes and the exception as the cause.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public final class WindowUpdateTask implements Function0 {
    public final Http2Connection connection;
    public final int streamId;
    public final long increment;

    public WindowUpdateTask(Http2Connection connection, int streamId, long unacknowledgedBytesRead) {
        this.connection = connection;
        this.streamId = streamId;
        this.increment = unacknowledgedBytesRead;
    }

    @Override
    public final Object invoke() {
        try {
            connection.writer.windowUpdate(streamId, increment);
        } catch (IOException e) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            connection.close(errorCode, errorCode, e);
        }
        return Unit.INSTANCE;
    }
}
