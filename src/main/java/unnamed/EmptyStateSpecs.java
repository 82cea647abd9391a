/*
 * Holds one shared SemanticsSpec built from five values, each from the same collections factory
 * call.
 */
package unnamed;

public final class EmptyStateSpecs {
    public static final SemanticsSpec EMPTY = new SemanticsSpec(kotlin.collections.a.L(), kotlin.collections.a.L(),
            kotlin.collections.a.L(), kotlin.collections.a.L(), kotlin.collections.a.L());
}
