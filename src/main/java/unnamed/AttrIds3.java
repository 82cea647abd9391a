/*
 * Holds compile-time int constants, one per attribute name, for other code to reference instead of
 * literal ids. The class has no methods or state beyond these fields. Each is a static final int
 * set from a literal, so Java inlines the value into every class that reads it, and changing a
 * value here needs those classes recompiled. Names run in case-sensitive alphabetical order, and
 * values rise with them, though not contiguously.
 */
package unnamed;

public final class AttrIds3 {
	public static final int alpha = 0x7f040037;
	/**
	 * From fastScrollEnabled onward, the five fast-scroll ids take consecutive values.
	 */
	public static final int fastScrollEnabled = 0x7f040246;
	public static final int fastScrollHorizontalThumbDrawable = 0x7f040247;
	public static final int fastScrollHorizontalTrackDrawable = 0x7f040248;
	public static final int fastScrollVerticalThumbDrawable = 0x7f040249;
	public static final int fastScrollVerticalTrackDrawable = 0x7f04024a;
	public static final int font = 0x7f040275;
	public static final int fontProviderAuthority = 0x7f040277;
	public static final int fontProviderCerts = 0x7f040278;
	public static final int fontProviderFetchStrategy = 0x7f04027a;
	public static final int fontProviderFetchTimeout = 0x7f04027b;
	public static final int fontProviderPackage = 0x7f04027c;
	public static final int fontProviderQuery = 0x7f04027d;
	public static final int fontProviderSystemFontFamily = 0x7f04027e;
	public static final int fontStyle = 0x7f04027f;
	public static final int fontVariationSettings = 0x7f040280;
	public static final int fontWeight = 0x7f040281;
	public static final int lStar = 0x7f04030c;
	public static final int layoutManager = 0x7f04031a;
	public static final int nestedScrollViewStyle = 0x7f040450;
	public static final int queryPatterns = 0x7f0404b8;
	public static final int recyclerViewStyle = 0x7f0404c2;
	public static final int reverseLayout = 0x7f0404cc;
	public static final int scrollingPagerIndicatorStyle = 0x7f0404e7;
	public static final int shortcutMatchRequired = 0x7f04050f;
	public static final int spanCount = 0x7f040532;
	/**
	 * The spi_ ids form one consecutive run directly after spanCount, ending at
	 * spi_visibleDotThreshold.
	 */
	public static final int spi_dotColor = 0x7f040533;
	public static final int spi_dotMinimumSize = 0x7f040534;
	public static final int spi_dotSelectedColor = 0x7f040535;
	public static final int spi_dotSelectedSize = 0x7f040536;
	public static final int spi_dotSize = 0x7f040537;
	public static final int spi_dotSpacing = 0x7f040538;
	public static final int spi_firstDotDrawable = 0x7f040539;
	public static final int spi_lastDotDrawable = 0x7f04053a;
	public static final int spi_looped = 0x7f04053b;
	public static final int spi_orientation = 0x7f04053c;
	public static final int spi_visibleDotCount = 0x7f04053d;
	public static final int spi_visibleDotThreshold = 0x7f04053e;
	public static final int stackFromEnd = 0x7f040598;
	public static final int ttcIndex = 0x7f0406a0;
}
