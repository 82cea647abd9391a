/*
 * Runs against a connection: under its lock, if counter C is below counter B, the connection is
 * shut with PROTOCOL_ERROR on both sides; otherwise B is incremented and a write is made through
 * N, and an IOException there also shuts the connection with PROTOCOL_ERROR. The stream id is
 * returned unless the check failed.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public final class StreamWindowUpdater implements of1 {

    public final km1 connection;
    public final long streamId;

    public StreamWindowUpdater(km1 connection, long streamId) {
        this.connection = connection;
        this.streamId = streamId;
    }

    @Override
    public final Object invoke() {
        km1 connection = this.connection;
        long streamId = this.streamId;

        boolean failed;
        synchronized (connection) {
            // The decision is made under the connection lock, and the failure call or the write
            // runs after the lock is released.
            if (connection.C < connection.B) {
                failed = true;
            } else {
                connection.B++;
                failed = false;
            }
        }

        if (failed) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            connection.h(errorCode, errorCode, null);
            // On failure, -1 is returned in place of the stream id.
            streamId = -1L;
        } else {
            try {
                connection.N.y(1, false, 0);
            } catch (IOException e) {
                ErrorCode errorCode2 = ErrorCode.PROTOCOL_ERROR;
                connection.h(errorCode2, errorCode2, e);
            }
        }
        return streamId;
    }
}
