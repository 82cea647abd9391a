/*
 * Satisfies SemanticsAware with a handler that ignores every event it receives.
 */
package unnamed;

public final class ComposeEventHandler extends androidx.compose.ui.a.c implements SemanticsAware {
    @Override
    public final void handleEvent(SemanticsSetter event) {}
}
