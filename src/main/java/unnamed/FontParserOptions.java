/*
 * Builds one shared JsonReader.a value, only once, from the font key names fFamily, fName, fStyle
 * and ascent.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class FontParserOptions {

  public static final JsonReader.a FONT_OPTIONS = JsonReader.a.a("fFamily", "fName", "fStyle",
      "ascent");

}
