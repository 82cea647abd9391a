/*
 * Declares a boolean callback taking a cancellation cause, plus a parent getter.
 */
package unnamed;

@AnnotationMarker
public interface ChildJob extends Disposable3 {
    boolean childCancelled(Throwable cause);

    kotlinx.coroutines.g getParent();
}
