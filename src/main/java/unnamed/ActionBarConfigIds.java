/*
 * Holds two int constants; one is assigned in a static initializer instead of at its declaration.
 */
package unnamed;

public final class ActionBarConfigIds {
    public static final int abc_action_bar_embed_tabs;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;

    static {
        abc_action_bar_embed_tabs = 2131034112;
    }
}
