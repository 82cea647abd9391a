package unnamed;

/**
 * Has no body; everything comes from what CallbackRegistry already provides.
 */
public final class EmptyCallback implements CallbackRegistry {
}
