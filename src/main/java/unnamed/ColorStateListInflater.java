/*
 * Inflates a ColorStateList from a selector XML resource. createFromXml moves to the first start
 * tag and hands off to createFromXmlInner. That method reads each direct item child's color, alpha
 * and lStar through the theme or the plain resources, builds a state spec from the item's other
 * attributes, and appends both to growing parallel arrays. An item color that points at a
 * non-color resource is inflated recursively, and its default color is used. When lStar lies in
 * 0..100, the color is replaced by one of the same hue at that lightness, found by nested binary
 * searches over chroma and J.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ColorStateListInflater {
    /**
     * Holds one TypedValue per thread, created on first use, so resolving each item's color
     * resource does not allocate a new one.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    public static ColorStateList createFromXml(Resources r, XmlResourceParser parser, Resources.Theme theme) throws XmlPullParserException, IOException {
        int type;
        // Because attrs views the parser, inside the item loop it describes whichever element is
        // current.
        AttributeSet attrs = Xml.asAttributeSet(parser);
        // Advances until XmlPullParser.START_TAG (2) or END_DOCUMENT (1); a document with no
        // element reaches the end first and is rejected below.
        do {
            type = parser.next();
            if (type == 2) {
                break;
            }
        } while (type != 1);
        if (type != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        return createFromXmlInner(r, parser, attrs, theme);
    }

    /**
     * Requires the parser to sit on a selector start tag; any other tag name throws with the
     * parser's position. Returns one state spec and one color per item, in document order.
     */
    public static ColorStateList createFromXmlInner(Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws XmlPullParserException, IOException {
        float alpha;
        float lStar;
        String name = parser.getName();
        if (!name.equals("selector")) {
            StringBuilder sb = new StringBuilder();
            sb.append(parser.getPositionDescription());
            sb.append(": invalid color state list tag ");
            sb.append(name);
            throw new XmlPullParserException(sb.toString());
        }
        // Only elements exactly one level below selector are read as items; deeper elements are
        // skipped, and an end tag above this depth ends the loop.
        int innerDepth = parser.getDepth() + 1;
        // Both parallel arrays start with 20 slots, grow on demand, and are trimmed to listSize at
        // the end.
        int[][] stateSpecList = new int[20][];
        int[] colorList = new int[20];
        int listSize = 0;
        while (true) {
            int next = parser.next();
            if (next == 1) {
                break;
            }
            int depth = parser.getDepth();
            // The loop ends at END_DOCUMENT or at an END_TAG shallower than innerDepth, which is
            // the selector's own closing tag.
            if (depth >= innerDepth || next != 3) {
                if (next == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                    TypedArray a = null;
                    // With a theme, theme attribute references in the item resolve; without one,
                    // only plain resource values are read.
                    if (theme == null) {
                        a = r.obtainAttributes(attrs, StyleableIds.ColorStateListItem);
                    } else {
                        a = theme.obtainStyledAttributes(attrs, StyleableIds.ColorStateListItem, 0, 0);
                    }
                    // This is -1 when android:color is a literal or absent; only a resource id can
                    // lead to a nested selector.
                    int colorValue = a.getResourceId(StyleableIds.ColorStateListItem_android_color, -1);
                    // Each getColor below uses -65281 as its default, so an item without a color
                    // gets this value.
                    int baseColor = -65281;
                    if (colorValue != -1) {
                        ThreadLocal<TypedValue> threadLocal = typedValueCache;
                        TypedValue value = threadLocal.get();
                        if (value == null) {
                            value = new TypedValue();
                            threadLocal.set(value);
                        }
                        // With resolveRefs set to true, reference chains are followed, so
                        // value.type describes the final value.
                        r.getValue(colorValue, value, true);
                        // TypedValue types 28 to 31 are the color integer types; any other type is
                        // tried as a nested color state list XML.
                        if (value.type < 28 || value.type > 31) {
                            try {
                                // The recursion uses the same theme, and the nested list's default
                                // color stands in for this item's color.
                                ColorStateList stateColor = createFromXml(r, r.getXml(colorValue), theme);
                                baseColor = stateColor.getDefaultColor();
                            } catch (Exception e) {
                                // If the nested resource fails to inflate, the attribute is read
                                // as a plain color.
                                baseColor = a.getColor(StyleableIds.ColorStateListItem_android_color, -65281);
                            }
                        } else {
                            baseColor = a.getColor(StyleableIds.ColorStateListItem_android_color, -65281);
                        }
                    } else {
                        baseColor = a.getColor(StyleableIds.ColorStateListItem_android_color, -65281);
                    }
                    // android:alpha takes precedence over the non-android alpha attribute; when
                    // both are absent the item is fully opaque at 1.0.
                    if (a.hasValue(StyleableIds.ColorStateListItem_android_alpha)) {
                        alpha = a.getFloat(StyleableIds.ColorStateListItem_android_alpha, 1.0f);
                    } else if (a.hasValue(StyleableIds.ColorStateListItem_alpha)) {
                        alpha = a.getFloat(StyleableIds.ColorStateListItem_alpha, 1.0f);
                    } else {
                        alpha = 1.0f;
                    }
                    // android:lStar is consulted only on API 31 or higher; otherwise, or when it
                    // is absent, the non-android lStar is read with -1 as its default.
                    if (Build.VERSION.SDK_INT >= 31) {
                        if (a.hasValue(StyleableIds.ColorStateListItem_android_lStar)) {
                            lStar = a.getFloat(StyleableIds.ColorStateListItem_android_lStar, -1.0f);
                        } else {
                            lStar = a.getFloat(StyleableIds.ColorStateListItem_lStar, -1.0f);
                        }
                    } else {
                        lStar = a.getFloat(StyleableIds.ColorStateListItem_lStar, -1.0f);
                    }
                    // The TypedArray is recycled here and must not be touched afterwards.
                    a.recycle();
                    // Every attribute other than color, alpha and lStar becomes a state: its
                    // resource id when the boolean value is true, negated when false. For example,
                    // state_pressed="false" yields -id, so the item matches only when not pressed.
                    int numAttrs = attrs.getAttributeCount();
                    int[] stateSpec = new int[numAttrs];
                    int j = 0;
                    for (int i = 0; i < numAttrs; i++) {
                        int stateResId = attrs.getAttributeNameResource(i);
                        if (stateResId != android.R.attr.color && stateResId != android.R.attr.alpha && stateResId != AttrIds.alpha && stateResId != AttrIds.lStar) {
                            stateSpec[j++] = attrs.getAttributeBooleanValue(i, false) ? stateResId : -stateResId;
                        }
                    }
                    // Cuts the array down to the j entries actually written, dropping the slots
                    // left over for skipped attributes.
                    int[] stateSpec2 = StateSet.trimStateSet(stateSpec, j);
                    // An lStar outside 0..100, including the -1 default, leaves the lightness
                    // unchanged.
                    boolean hasLStar = lStar >= 0.0f && lStar <= 100.0f;
                    if (alpha != 1.0f || hasLStar) {
                        // Alpha scales the existing alpha channel instead of replacing it. For
                        // example, base alpha 255 with alpha 0.5 gives (int)(127.5 + 0.5) = 128,
                        // clamped to 0..255.
                        int alphaComponent = RangeMath.clamp((int) ((Color.alpha(baseColor) * alpha) + 0.5f), 0, 255);
                        // Searches for a color of the same hue whose L* matches the requested lStar.
                        lStarSearch:
                        if (hasLStar) {
                            // The base color's hue and chroma in the ColorAppearance model drive
                            // the search.
                            ColorAppearance cam = ColorAppearance.fromInt(baseColor);
                            float hue = cam.hue;
                            float sat = cam.chroma;
                            ViewingSetup vc = ViewingSetup.DEFAULT;
                            // Near-zero chroma, or an lStar that rounds to 0 or 100, skips the
                            // search and uses a gray of that lightness; for example, lStar 99.6
                            // rounds to 100.
                            if (sat < 1.0d || Math.round(lStar) <= 0.0d || Math.round(lStar) >= 100.0d) {
                                baseColor = NetworkFetcher.grayFromLstar(lStar);
                            } else {
                                // The hue is clamped into 0..360 before searching.
                                float hue2 = hue < 0.0f ? 0.0f : Math.min(360.0f, hue);
                                float high = sat;
                                float low = 0.0f;
                                float trialChroma = sat;
                                boolean isFirstLoop = true;
                                ColorAppearance answer = null;
                                // The outer loop bisects chroma until the low–high gap is below
                                // 0.4. The first pass tries the full original chroma; later passes
                                // raise low after a match and lower high after a miss, keeping the
                                // latest match in answer.
                                while (Math.abs(low - high) >= 0.4f) {
                                    float bestDev = 1000.0f;
                                    float highJ = 100.0f;
                                    float lowJ = 0.0f;
                                    float bestDist = 1000.0f;
                                    ColorAppearance bestCam = null;
                                    // The inner loop bisects J within 0..100 to 0.01, steering by
                                    // whether the computed L* falls below or above the target.
                                    while (Math.abs(lowJ - highJ) > 0.01f) {
                                        float trialJ = ((highJ - lowJ) / 2.0f) + lowJ;
                                        int argb = ColorAppearance.fromJch(trialJ, trialChroma, hue2).toInt(ViewingSetup.DEFAULT);
                                        float red = NetworkFetcher.linearize(Color.red(argb));
                                        float green = NetworkFetcher.linearize(Color.green(argb));
                                        float blue = NetworkFetcher.linearize(Color.blue(argb));
                                        float[] matrixRow = NetworkFetcher.MATRIX[1];
                                        // Computes luminance Y from the linearized channels and
                                        // the second row of NetworkFetcher.MATRIX, scaled by
                                        // 1/100. L* then uses the linear segment for very dark
                                        // values and the cube-root form above it.
                                        float y = ((blue * matrixRow[2]) + ((green * matrixRow[1]) + (red * matrixRow[0]))) / 100.0f;
                                        float newLstar;
                                        if (y <= 0.008856452f) {
                                            newLstar = y * 903.2963f;
                                        } else {
                                            newLstar = ((float) Math.cbrt(y) * 116.0f) - 16.0f;
                                        }
                                        float dev = Math.abs(lStar - newLstar);
                                        // A trial within 0.2 of the target L* is kept only if it
                                        // sits at most 1.0 from the point with its own J and
                                        // chroma at the requested hue. The distance is 1.41 times
                                        // the Euclidean jstar/astar/bstar difference raised to
                                        // 0.63.
                                        if (dev < 0.2f) {
                                            ColorAppearance candidate = ColorAppearance.fromInt(argb);
                                            ColorAppearance jcam = ColorAppearance.fromJch(candidate.j, candidate.chroma, hue2);
                                            float jstar = candidate.jstar - jcam.jstar;
                                            float astar = candidate.astar - jcam.astar;
                                            float bstar = candidate.bstar - jcam.bstar;
                                            float dist = (float) (Math.pow(Math.sqrt((bstar * bstar) + ((astar * astar) + (jstar * jstar))), 0.63d) * 1.41d);
                                            if (dist <= 1.0f) {
                                                bestDist = dist;
                                                bestDev = dev;
                                                bestCam = candidate;
                                            }
                                        }
                                        // The inner search exits early only on an exact match in
                                        // both L* and distance.
                                        if (bestDev == 0.0f && bestDist == 0.0f) {
                                            break;
                                        }
                                        if (newLstar < lStar) {
                                            lowJ = trialJ;
                                        } else {
                                            highJ = trialJ;
                                        }
                                    }
                                    // If the full original chroma gives a match, that color is
                                    // used and the chroma search is skipped; otherwise bisection
                                    // starts from the midpoint.
                                    if (isFirstLoop) {
                                        if (bestCam != null) {
                                            baseColor = bestCam.toInt(vc);
                                            break lStarSearch;
                                        }
                                        trialChroma = ((high - low) / 2.0f) + low;
                                        isFirstLoop = false;
                                    } else {
                                        if (bestCam == null) {
                                            high = trialChroma;
                                        } else {
                                            answer = bestCam;
                                            low = trialChroma;
                                        }
                                        trialChroma = ((high - low) / 2.0f) + low;
                                    }
                                }
                                // When no chroma produced a match, a gray of the target lightness
                                // is used.
                                if (answer == null) {
                                    baseColor = NetworkFetcher.grayFromLstar(lStar);
                                } else {
                                    baseColor = answer.toInt(vc);
                                }
                            }
                        }
                        // Keeps the low 24 RGB bits and sets the alpha byte to alphaComponent, so
                        // an lStar given alone keeps the original alpha.
                        baseColor = (16777215 & baseColor) | (alphaComponent << 24);
                    }
                    int listSize2 = listSize + 1;
                    if (listSize2 > colorList.length) {
                        // Grows to 8 slots when listSize is 4 or less, otherwise doubles. Growth
                        // is first reached past the initial 20 slots, so the 21st item grows the
                        // array from 20 to 40.
                        int newSize = listSize <= 4 ? 8 : listSize * 2;
                        int[] newColorList = new int[newSize];
                        System.arraycopy(colorList, 0, newColorList, 0, listSize);
                        colorList = newColorList;
                    }
                    colorList[listSize] = baseColor;
                    if (listSize2 > stateSpecList.length) {
                        // The state spec array grows by the same rule, and Array.newInstance keeps
                        // its int[] component type.
                        Class<?> cls = stateSpecList.getClass().getComponentType();
                        int m = listSize <= 4 ? 8 : listSize * 2;
                        int[][] newStateSpecList = (int[][]) Array.newInstance(cls, m);
                        System.arraycopy(stateSpecList, 0, newStateSpecList, 0, listSize);
                        stateSpecList = newStateSpecList;
                    }
                    stateSpecList[listSize] = stateSpec2;
                    listSize = listSize2;
                }
            } else {
                break;
            }
        }
        // Exactly listSize entries are copied, so a selector without items yields an empty
        // ColorStateList.
        int[] colors = new int[listSize];
        int[][] stateSpecs = new int[listSize][];
        System.arraycopy(colorList, 0, colors, 0, listSize);
        System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);
        return new ColorStateList(stateSpecs, colors);
    }
}
