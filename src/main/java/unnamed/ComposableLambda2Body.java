/*
 * Composable body with no content, shared as a singleton; it only lets the composer skip.
 */
package unnamed;

public final class ComposableLambda2Body implements Function2 {
  public static final ComposableLambda2Body INSTANCE = new ComposableLambda2Body();
  
  public final Object invoke(Object s, Object i) {
    Context2 $composer = (Context2)s;
    int $changed = ((Number)i).intValue();
    // When the low bits of $changed equal 2 and shouldExecute says no, the group is skipped.
    if (!$composer.shouldExecute($changed & 0x1, ($changed & 0x3) != 2))
      $composer.skipToGroupEnd(); 
    return Unit.INSTANCE;
  }
}
