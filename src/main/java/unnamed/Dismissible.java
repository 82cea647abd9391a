/*
 * An interface that adds a dismiss operation to the Compose UI type it extends.
 */
package unnamed;

public interface Dismissible extends androidx.compose.ui.a.b {
    void dismiss();
}
