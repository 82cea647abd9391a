/*
 * Integer constants, one per notification or compat-button dimension name. Two of the fields get
 * their values in the static block rather than inline, which changes how Java treats them even
 * though their values never change.
 */
package unnamed;

public final class NotificationDimens {
    public static final int compat_button_inset_horizontal_material = 2131165280;
    public static final int compat_button_inset_vertical_material = 2131165281;
    public static final int compat_button_padding_horizontal_material = 2131165282;
    public static final int compat_button_padding_vertical_material = 2131165283;
    public static final int compat_control_corner_material = 2131165284;
    /**
     * This field and the next are declared without an initializer and assigned in the static
     * block, so they are not compile-time constants. Other classes read them at run time instead
     * of copying the value in, reading them triggers initialization of this class, and they cannot
     * serve as switch case labels.
     */
    public static final int compat_notification_large_icon_max_height;
    public static final int compat_notification_large_icon_max_width;
    public static final int notification_action_icon_size = 2131166225;
    public static final int notification_action_text_size = 2131166226;
    public static final int notification_big_circle_margin = 2131166227;
    public static final int notification_content_margin_start = 2131166228;
    public static final int notification_large_icon_height = 2131166229;
    public static final int notification_large_icon_width = 2131166230;
    public static final int notification_main_column_padding_top = 2131166231;
    public static final int notification_media_narrow_margin = 2131166232;
    public static final int notification_right_icon_size = 2131166233;
    public static final int notification_right_side_padding_top = 2131166234;
    public static final int notification_small_icon_background_padding = 2131166235;
    public static final int notification_small_icon_size_as_large = 2131166236;
    public static final int notification_subtext_size = 2131166237;
    public static final int notification_top_pad = 2131166238;
    public static final int notification_top_pad_large_text = 2131166239;

    static {
        compat_notification_large_icon_max_height = 2131165285;
        compat_notification_large_icon_max_width = 2131165286;
    }
}
