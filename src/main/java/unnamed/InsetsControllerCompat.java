/*
 * Shows and hides the soft keyboard for a view, choosing at construction between a
 * WindowInsetsController path on API 30 and newer and an InputMethodManager path below that. The
 * API 30 variant looks its controller up from the view when none was given. Its show also runs the
 * older view-based show afterwards. The deprecated constructor wraps a given controller with no
 * view, so only controller calls take effect there.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsControllerCompat {
    public final ViewInsetsImpl impl;

    public static class InsetsImpl {
    }

    public InsetsControllerCompat(View view) {
        // API 30 and newer get the controller-based implementation, which still keeps the view for
        // lookups and fallbacks.
        if (Build.VERSION.SDK_INT >= 30) {
            Api30InsetsImpl api30InsetsImpl = new Api30InsetsImpl(view);
            api30InsetsImpl.view2 = view;
            this.impl = api30InsetsImpl;
            return;
        }
        this.impl = new ViewInsetsImpl(view);
    }

    public static final class Api30InsetsImpl extends ViewInsetsImpl {
        public View view2;
        public WindowInsetsController controller;

        public Api30InsetsImpl(View view) {
            super(view);
        }

        @Override
        public final void hide() {
            // A controller given at construction is used first; otherwise it is fetched from view2
            // on each call, and that lookup gives null while the view is not attached to a window.
            WindowInsetsController windowInsetsController = this.controller;
            if (windowInsetsController == null) {
                View view = this.view2;
                windowInsetsController = view != null ? view.getWindowInsetsController() : null;
            }
            if (windowInsetsController != null) {
                View view2 = this.view2;
                // The flag is handed to the listener and checked right after it is registered; if
                // it is still false, the keyboard is also hidden through InputMethodManager before
                // the controller hides the IME inset.
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                ControllableInsetsListener controllableInsetsListener = new ControllableInsetsListener(atomicBoolean);
                windowInsetsController.addOnControllableInsetsChangedListener(controllableInsetsListener);
                if (!atomicBoolean.get() && view2 != null) {
                    ((InputMethodManager) view2.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view2.getWindowToken(), 0);
                }
                windowInsetsController.removeOnControllableInsetsChangedListener(controllableInsetsListener);
                windowInsetsController.hide(WindowInsets.Type.ime());
                return;
            }
            // With no controller available, the InputMethodManager path is used instead.
            super.hide();
        }

        @Override
        public final void show() {
            if (Build.VERSION.SDK_INT < 33) {
                View view = this.view2;
                if (view != null) {
                    ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
                }
            }
            WindowInsetsController windowInsetsController = this.controller;
            if (windowInsetsController == null) {
                View view2 = this.view2;
                windowInsetsController = view2 != null ? view2.getWindowInsetsController() : null;
            }
            if (windowInsetsController != null) {
                windowInsetsController.show(WindowInsets.Type.ime());
            }
            // After the controller request, the view-based show runs too; for an instance built
            // from a controller alone the view is null, so that step does nothing.
            super.show();
        }
    }

    public static class ViewInsetsImpl extends InsetsImpl {
        public final View view;

        public ViewInsetsImpl(View view) {
            this.view = view;
        }

        public void show() {
            View view = this.view;
            if (view != null) {
                View view2 = null;
                // An editable view, or one shown in a layout editor, takes focus itself; otherwise
                // the focused view in the window is used, then the content root.
                if (view.isInEditMode() || view.onCheckIsTextEditor()) {
                    view.requestFocus();
                    view2 = view;
                } else {
                    view2 = view.getRootView().findFocus();
                }
                if (view2 == null) {
                    view2 = view.getRootView().findViewById(android.R.id.content);
                }
                // Nothing happens unless the chosen view's window has focus; the show action is
                // then posted to the view's message queue, so it runs after the current work.
                if (view2 == null || !view2.hasWindowFocus()) {
                    return;
                }
                view2.post(new ViewPostAction(1, view2));
            }
        }

        public void hide() {
            View view = this.view;
            // Hides through the view's window token with no extra conditions, which does nothing
            // useful before the view is attached.
            if (view != null) {
                ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Deprecated
    public InsetsControllerCompat(WindowInsetsController windowInsetsController) {
        Api30InsetsImpl api30InsetsImpl = new Api30InsetsImpl(null);
        api30InsetsImpl.controller = windowInsetsController;
        this.impl = api30InsetsImpl;
    }
}
