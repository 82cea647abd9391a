/*
 * Holds six integer resource ids, numbered consecutively, for the fragment open, close and fade
 * enter and exit animations.
 */
package unnamed;

public final class FragmentAnimationIds {

  public static final int fragment_close_enter = 2130837515;

  public static final int fragment_close_exit = 2130837516;

  public static final int fragment_fade_enter = 2130837517;

  public static final int fragment_fade_exit = 2130837518;

  public static final int fragment_open_enter = 2130837519;

  public static final int fragment_open_exit = 2130837520;

}
