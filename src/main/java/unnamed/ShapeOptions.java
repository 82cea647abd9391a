/*
 * Prebuilt JSON key options for nm, r and hd, which a Lottie JsonReader can match field names
 * against.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ShapeOptions {
	public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "r", "hd");
}
