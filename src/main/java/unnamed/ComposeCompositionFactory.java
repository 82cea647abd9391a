/*
 * Declares one operation that takes a Compose view and returns a Callback0 of UnitResult.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;

public interface ComposeCompositionFactory
{
    Callback0<UnitResult> createComposition(AbstractComposeView compose);
}
