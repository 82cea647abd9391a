/*
 * Integer style resource IDs referenced by name: a scrolling pager indicator style, compat
 * notification text appearances for the base text, info, second line, time and title, and compat
 * notification action container and text styles.
 */
package unnamed;

public final class TextAppearanceResourceIds {
    public static final int ScrollingPagerIndicator = 2132083104;
    public static final int TextAppearance_Compat_Notification = 2132083260;
    public static final int TextAppearance_Compat_Notification_Info = 2132083261;
    public static final int TextAppearance_Compat_Notification_Line2 = 2132083263;
    public static final int TextAppearance_Compat_Notification_Time = 2132083266;
    public static final int TextAppearance_Compat_Notification_Title = 2132083268;
    public static final int Widget_Compat_NotificationActionContainer = 2132083672;
    public static final int Widget_Compat_NotificationActionText = 2132083673;
}
