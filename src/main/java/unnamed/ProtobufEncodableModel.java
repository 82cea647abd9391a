/*
 * Abstract @Encodable model whose subclasses supply a SettingsHolder payload; one static
 * ProtobufEncoder is built once from ProtoEncoderConfig.CONFIG.
 */
package unnamed;

import com.google.firebase.encoders.annotations.Encodable;
import com.google.firebase.encoders.proto.ProtobufEncoder;

@Encodable
public abstract class ProtobufEncodableModel {
	public static final ProtobufEncoder ENCODER = ProtobufEncoder.builder().configureWith(ProtoEncoderConfig.CONFIG).build();

	public abstract SettingsHolder getPayload();
}
