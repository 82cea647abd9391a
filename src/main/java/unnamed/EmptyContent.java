/*
 * Exposes one shared EmptyContent instance through INSTANCE; the class adds no members to
 * BaseContent.
 */
package unnamed;

public final class EmptyContent extends BaseContent {
   public static final EmptyContent INSTANCE = new EmptyContent();
}
