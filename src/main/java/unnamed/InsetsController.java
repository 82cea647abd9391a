/*
 * Listens to a WindowInsets2 host and forwards what it reports to a list of controls it owns. The
 * constructor claims the given controls, places every TrailingControl after the others, then
 * registers with the host and replays the host's insets and state. Insets are written only to the
 * last control, both on each insets report and when the count of running animations drops back to
 * zero. State changes go to every control, last to first.
 */
package unnamed;

import android.graphics.RectF;

import androidx.core.view.insets.a;

import java.util.ArrayList;
import java.util.List;

public final class InsetsController implements WindowInsets2.InsetsListener {

    /**
     * The list of {@link a} added.
     */
    public final ArrayList<a> controls = new ArrayList<>();

    public final WindowInsets2 host;
    public int pendingControls;
    public boolean isAttached;
    /**
     * Both insets fields start as NONE and are replaced together by onInsetsChanged; applyToLast
     * copies this pair into the last control.
     */
    public InsetsValues targetInsets = InsetsValues.NONE;
    public InsetsValues currentInsets = InsetsValues.NONE;

    public InsetsController(WindowInsets2 host, ArrayList controls) {
        // Two passes over the same list: false takes the other controls first, then true appends
        // the TrailingControl ones, so any TrailingControl ends up last and is the one applyToLast
        // targets.
        addControls(controls, false);
        addControls(controls, true);
        ArrayList<WindowInsets2.InsetsListener> listeners = host.listeners;
        if (!listeners.contains(this)) {
            listeners.add(this);
            // Pushes the host's present values into the new controls at once instead of waiting
            // for a later callback.
            onInsetsChanged(host.currentInsets, host.targetInsets);
            onStateChanged(host.state);
        }
        this.host = host;
    }

    @Override
    public final void onAnimationEnd() {
        // Whether an animation was counted is captured before the decrement, so insets are applied
        // only on the step from 1 to 0. Example: two starts give 2, the first end leaves 1 and
        // applies nothing, and the second end reaches 0 and calls applyToLast.
        boolean shouldApply = pendingControls > 0;
        pendingControls--;
        if (shouldApply && pendingControls == 0) {
            applyToLast();
        }
    }

    /**
     * Adds the passed in controls whose type matches the value of {@code control}.
     */
    public final void addControls(List<a> controlsToAdd, boolean control) {
        final ArrayList<a> controls = this.controls;
        final int indexCount = controlsToAdd.size();
        for (int index = 0; index < indexCount; index++) {
            final a control1 = controlsToAdd.get(index);

            final boolean isLegacy = control1 instanceof TrailingControl;
            if (isLegacy != control) {
                continue;
            }

            final InsetsController controller = control1.c;
            // A control whose c field is already set belongs to another controller and is
            // rejected. The message gives its 1-based position in the passed list, and controls
            // before it stay claimed.
            if (controller != null) {
                throw new IllegalStateException(control1 + " (" + (index + 1) + "/" + indexCount
                        + ") is already controlled by " + controller + " but is still added to " + this);
            }
            control1.c = this;
            controls.add(control1);
        }
    }

    @Override
    public final void onAnimationStart() {
        pendingControls++;
    }

    @Override
    public final void onAnimationProgress(int typeMask, InsetsValues currentInsets, RectF frame) {
        List<a> controls = this.controls;
        for (int l = controls.size() - 1; l >= 0; l--) {
            if ((0 & typeMask) != 0) {
                throw null;
            }
        }
    }

    public final void applyToLast() {
        List<a> controls = this.controls;
        int last = controls.size() - 1;

        // An empty list leaves nothing to update; the stored insets are still kept for later
        // calls.
        if (last < 0) {
            return;
        }
        a control = controls.get(last);
        control.a = currentInsets;
        control.b = targetInsets;
    }

    @Override
    public final void onInsetsChanged(InsetsValues mainInsets, InsetsValues smartcraftInsets) {
        currentInsets = mainInsets;
        targetInsets = smartcraftInsets;
        applyToLast();
    }

    @Override
    public final void onStateChanged(int typeMask) {
        List<a> list = controls;
        for (int i = list.size() - 1; i >= 0; i--) {
            list.get(i).a(typeMask);
        }
    }
}
