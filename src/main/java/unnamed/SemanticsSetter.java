/*
 * An interface for storing a typed value under a Compose semantics key.
 */
package unnamed;

public interface SemanticsSetter {
    <T> void putSemantics(androidx.compose.ui.semantics.b<T> key, T value);
}
