/*
 * Extends NodeDelegate with two methods that each take a KeyEvent and return a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler extends NodeDelegate {
    boolean handleKeyEvent(KeyEvent event);

    boolean handlePreImeKeyEvent(KeyEvent event);
}
