/*
 * Integer resource id constants for notification, ripple, secondary-text and zxing scanner
 * entries.
 */
package unnamed;

public final class ResourceIds2
{
	public static final int notification_action_color_filter = 0x7f0603ed;
	public static final int androidx_core_ripple_material_light = 0x7f06001c;
	public static final int androidx_core_secondary_text_default_material_light = 0x7f06001d;
	public static final int ripple_material_light = 0x7f060409;
	public static final int notification_icon_bg_color = 0x7f0603ee;
	public static final int zxing_custom_possible_result_points = 0x7f06042f;
	public static final int zxing_custom_result_view = 0x7f060430;
	public static final int zxing_custom_viewfinder_laser = 0x7f060431;
	public static final int zxing_custom_viewfinder_mask = 0x7f060432;
	public static final int zxing_status_text = 0x7f060435;
	/**
	 * These four are blank finals assigned in the static block, so they are not compile-time
	 * constants. Callers read them at run time instead of having the values inlined.
	 */
	public static final int zxing_possible_result_points;
	public static final int zxing_result_view;
	public static final int zxing_transparent = 0x7f060436;
	public static final int zxing_viewfinder_laser;
	public static final int zxing_viewfinder_mask;
	public static final int secondary_text_default_material_light = 0x7f06040b;

	static {
		zxing_possible_result_points = 0x7f060433;
		zxing_result_view = 0x7f060434;
		zxing_viewfinder_laser = 0x7f060437;
		zxing_viewfinder_mask = 0x7f060438;
	}
}
