/*
 * Integer resource IDs for preference views, referenced by name: an icon frame, detail and header
 * panes, a sliding pane layout, a recycler view, a seek bar and its value, a spinner and a switch
 * widget.
 */
package unnamed;

public final class ResourceIds {
    public static final int icon_frame = 2131362623;
    public static final int preferences_detail = 2131363053;
    public static final int preferences_header = 2131363054;
    public static final int preferences_sliding_pane_layout = 2131363055;
    public static final int recycler_view = 2131363163;
    public static final int seekbar = 2131363266;
    public static final int seekbar_value = 2131363267;
    public static final int spinner = 2131363356;
    public static final int switchWidget = 2131363428;
}
