/*
 * Holds two shared composable lambda wrappers, each built once with a fixed key around a singleton
 * body that draws nothing.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons {
  public static final ComposableLambdaImpl composableLambda1 = new ComposableLambdaImpl(954879418, false, ComposableLambda2Body.INSTANCE);
  
  public static final ComposableLambdaImpl composableLambda2 = new ComposableLambdaImpl(1918065384, false, ComposableLambda1Body.INSTANCE);
}
