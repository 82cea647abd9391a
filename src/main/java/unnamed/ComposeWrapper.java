/*
 * Adds the ComposeHost interface to androidx.compose.ui.a.c and declares no members of its own.
 */
package unnamed;

public final class ComposeWrapper extends androidx.compose.ui.a.c implements ComposeHost {
}
