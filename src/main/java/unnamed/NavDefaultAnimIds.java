package unnamed;

/**
 * Constant resource ids of the default navigation enter, exit, pop-enter and pop-exit animations.
 */
public final class NavDefaultAnimIds {
    public static final int nav_default_enter_anim;
    public static final int nav_default_exit_anim;
    public static final int nav_default_pop_enter_anim;
    public static final int nav_default_pop_exit_anim;

    static {
        nav_default_enter_anim = 2130772015;
        nav_default_exit_anim = 2130772016;
        nav_default_pop_enter_anim = 2130772017;
        nav_default_pop_exit_anim = 2130772018;
    }
}
