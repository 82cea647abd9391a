package unnamed;

/**
 * Looks up a SupportDatabase by tag. Swipe stays disabled unless an implementation overrides
 * isSwipeEnabled.
 */
public interface FragmentSwitcher {
    default boolean isSwipeEnabled() {
        return false;
    }

    SupportDatabase findFragment(String tag);
}
