/*
 * Contract for attaching something to a given ComponentActivity.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public interface ActivityAttacher {
    void attachTo(ComponentActivity componentActivity);
}
