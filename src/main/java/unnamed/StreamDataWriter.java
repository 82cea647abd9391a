/*
 * Holds a session, a stream id and a byte count, and on invoke passes them to the session writer's
 * write call with true. An IOException closes the whole session, with PROTOCOL_ERROR given as both
 * codes. Returns VoidResult.INSTANCE either way.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public final class StreamDataWriter implements NoArgFunction {

   public final Http2Session connection;
   public final int streamId;
   public final int byteCount;

   public StreamDataWriter(Http2Session connection, int streamId, int byteCount) {
      this.connection = connection;
      this.streamId = streamId;
      this.byteCount = byteCount;
   }

    @Override
    public final Object invoke() {
        Http2Session connection = this.connection;
        int streamId = this.streamId;
        int byteCount = this.byteCount;

        try {
            connection.writer.write(streamId, true, byteCount);
        } catch (IOException e) {
            ErrorCode code = ErrorCode.PROTOCOL_ERROR;
            connection.close(code, code, e);
        }

        return VoidResult.INSTANCE;
    }

}
