/*
 * Firebase value encoder that passes a String value and its encoder context to
 * JsonDataEncoderBuilder.c; any non-String value fails the cast.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class StringValueEncoder implements ValueEncoder {
    @Override
    public final void encode(Object obj, Object obj2) {
        JsonDataEncoderBuilder.c((String) obj, (ValueEncoderContext) obj2);
    }
}
