/*
 * Compile-time integer constants named for the navigation component's default enter, exit and pop
 * animations.
 */
package unnamed;

public final class NavAnimIds {
    public static final int nav_default_enter_anim = 2130837550;
    public static final int nav_default_exit_anim = 2130837551;
    public static final int nav_default_pop_enter_anim = 2130837552;
    public static final int nav_default_pop_exit_anim = 2130837553;
}
