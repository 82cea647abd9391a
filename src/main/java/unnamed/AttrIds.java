/*
 * Named int constants, one per attribute, that other code reads by name instead of writing the raw
 * numbers. The class is final and holds only static fields, so it is never subclassed or
 * instantiated for use.
 */
package unnamed;

public final class AttrIds {
    /**
     * Each field is a compile-time constant, so Java copies the value into every class that reads
     * it; changing a value means recompiling those readers too.
     */
    public static final int alpha = 2130968631;
    public static final int font = 2130969205;
    public static final int fontProviderAuthority = 2130969207;
    public static final int fontProviderCerts = 2130969208;
    public static final int fontProviderFallbackQuery = 2130969209;
    public static final int fontProviderFetchStrategy = 2130969210;
    public static final int fontProviderFetchTimeout = 2130969211;
    public static final int fontProviderPackage = 2130969212;
    public static final int fontProviderQuery = 2130969213;
    public static final int fontProviderSystemFontFamily = 2130969214;
    public static final int fontStyle = 2130969215;
    public static final int fontVariationSettings = 2130969216;
    public static final int fontWeight = 2130969217;
    public static final int lStar = 2130969356;
    public static final int nestedScrollViewStyle = 2130969680;
    public static final int queryPatterns = 2130969784;
    public static final int shortcutMatchRequired = 2130969871;
    public static final int ttcIndex = 2130970272;
}
