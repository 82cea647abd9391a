/*
 * Object encoder that forwards the object and its context, cast to ObjectEncoderContext, to
 * ProtobufEncoder's builder. Any other context type fails the cast.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class ProtobufObjectEncoder implements ObjectEncoder {
    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object context) {
        ProtobufEncoder.Builder.a(obj, (ObjectEncoderContext) context);
    }
}
