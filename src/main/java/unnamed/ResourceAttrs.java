/*
 * Holds named int constants for attributes such as font, layout and coordinator settings, so other
 * code refers to them by name rather than by raw number.
 */
package unnamed;

public final class ResourceAttrs {

	public static final int alpha = 2130968631;
	/**
	 * Assigned in the static block rather than in its declaration, so this is not a compile-time
	 * constant: other classes read its value from this field at run time instead of having it
	 * inlined.
	 */
	public static final int coordinatorLayoutStyle;
	public static final int font = 2130969205;
	public static final int fontProviderAuthority = 2130969207;
	public static final int fontProviderCerts = 2130969208;
	public static final int fontProviderFetchStrategy = 2130969210;
	public static final int fontProviderFetchTimeout = 2130969211;
	public static final int fontProviderPackage = 2130969212;
	public static final int fontProviderQuery = 2130969213;
	public static final int fontStyle = 2130969215;
	public static final int fontVariationSettings = 2130969216;
	public static final int fontWeight = 2130969217;
	public static final int keylines = 2130969355;
	public static final int layout_anchor = 2130969372;
	public static final int layout_anchorGravity = 2130969373;
	public static final int layout_behavior = 2130969374;
	public static final int layout_dodgeInsetEdges = 2130969423;
	public static final int layout_insetEdge = 2130969436;
	public static final int layout_keyline = 2130969437;
	public static final int statusBarBackground = 2130970029;
	public static final int ttcIndex = 2130970272;

	static {
		coordinatorLayoutStyle = 2130968957;
	}
}
