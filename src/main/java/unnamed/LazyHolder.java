/*
 * Holds one static LazyValue built by kotlin.b.a from InitializerLambda(10).
 */
package unnamed;

public final class LazyHolder {

    public static final LazyValue instance = kotlin.b.a(new InitializerLambda(10));
}
