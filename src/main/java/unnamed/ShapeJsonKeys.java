/*
 * Precomputed names for JsonReader.selectName, which returns each name's index in this order, from
 * 0 for "nm" to 4 for "d".
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ShapeJsonKeys {

    public static final JsonReader.Options KEY_NAMES = JsonReader.Options.of("nm", "p", "s", "hd", "d");
}
