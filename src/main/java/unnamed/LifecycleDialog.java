/*
 * Dialog that serves as its own lifecycle owner, back-press dispatcher owner and saved-state
 * registry owner. Before any content is set it tags the window's decor view with itself under four
 * view-tree ids, so views inside can find these owners. Its lifecycleRegistry is created lazily by
 * whichever method needs it first, gets ON_CREATE in onCreate, ON_RESUME in onStart and ON_DESTROY
 * in onStop, and is then dropped so a reshown dialog starts with a new one. Saved state is
 * restored in onCreate and written in onSaveInstanceState through savedStateController.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.Lifecycle;

import java.util.Objects;

public class LifecycleDialog extends Dialog implements LifecycleOwner2, OnBackPressedDispatcherOwner, SavedStateRegistryOwner {

    /**
     * Null until first needed and again after onStop.
     */
    public androidx.lifecycle.n lifecycleRegistry;
    public final IndexedTuple savedStateController;
    /**
     * Read by onBackPressed; it is a different Lazy from the one getOnBackPressedDispatcher
     * returns.
     */
    public final Lazy onBackPressedDispatcherLazy;
    public final Lazy onBackInvokedDispatcherLazy;

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        // The registry is the value held by the IndexedTuple built in the constructor.
        return (SavedStateRegistry) savedStateController.value;
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        Objects.requireNonNull(view);
        setViewTreeOwners();
        super.addContentView(view, params);
    }

    /**
     * Fetches the decor view afresh for each tag and requires a window, so a dialog without one
     * fails with NullPointerException.
     */
    public final void setViewTreeOwners() {
        Window window = getWindow();
        Objects.requireNonNull(window);
        View view = window.getDecorView();
        Objects.requireNonNull(view);
        view.setTag(LifecycleViewTreeIds.view_tree_lifecycle_owner, this);
        window = getWindow();
        Objects.requireNonNull(window);
        view = window.getDecorView();
        Objects.requireNonNull(view);
        view.setTag(BackPressedViewTreeIds.view_tree_on_back_pressed_dispatcher_owner, this);
        window = getWindow();
        Objects.requireNonNull(window);
        view = window.getDecorView();
        Objects.requireNonNull(view);
        view.setTag(SavedStateViewTreeIds.view_tree_saved_state_registry_owner, this);
        window = getWindow();
        Objects.requireNonNull(window);
        view = window.getDecorView();
        Objects.requireNonNull(view);
        view.setTag(NavigationEventViewTreeIds.view_tree_navigation_event_dispatcher_owner, this);
    }

    @Override
    public final androidx.lifecycle.n getLifecycle() {
        androidx.lifecycle.n lifecycleRegistry = this.lifecycleRegistry;
        if(lifecycleRegistry == null) {
            this.lifecycleRegistry = lifecycleRegistry = new androidx.lifecycle.n(this);
        }
        return lifecycleRegistry;
    }

    @Override
    public final BackDispatcherCompat getOnBackPressedDispatcher() {
        // Reads onBackInvokedDispatcherLazy, not onBackPressedDispatcherLazy.
        return (BackDispatcherCompat) this.onBackInvokedDispatcherLazy.getValue();
    }

    /**
     * Routes the back press through the dispatcher from onBackPressedDispatcherLazy instead of
     * Dialog's default, which stays reachable through callSuperOnBackPressed.
     */
    @AnnotationMarker
    @Override
    public final void onBackPressed() {
        ((OnBackPressedDispatcher) this.onBackPressedDispatcherLazy.getValue()).onBackPressed();
    }

    public LifecycleDialog(final Context context, final int themeResId) {
        super(context, themeResId);
        // Saved-state support is wired to this dialog here, before onCreate can call
        // performRestore on it.
        SavedStateStore savedStateStore = new SavedStateStore(this, new DialogAction(this, 13));
        this.savedStateController = new IndexedTuple(savedStateStore);
        this.onBackPressedDispatcherLazy = kotlin.b.a(new ActionInvoker3(this, 17));
        this.onBackInvokedDispatcherLazy = kotlin.b.a(new UiActionFunction(this, 15));
    }

    // Lets callbacks reach the default Dialog back handling.
    public static void callSuperOnBackPressed(LifecycleDialog dialog) {
        dialog.superOnBackPressed();
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // getOnBackInvokedDispatcher exists on Dialog only from API 33, so older versions skip
        // this registration.
        if(Build.VERSION.SDK_INT >= 33) {
            getOnBackPressedDispatcher().register(getOnBackInvokedDispatcher());
        }
        // Restore runs before ON_CREATE is passed on, so the restored state is in place when the
        // creation event is delivered.
        this.savedStateController.performRestore(bundle);
        androidx.lifecycle.n lifecycleRegistry = this.lifecycleRegistry;
        if(lifecycleRegistry == null) {
            this.lifecycleRegistry = lifecycleRegistry = new androidx.lifecycle.n(this);
        }
        lifecycleRegistry.f(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public final Bundle onSaveInstanceState() {
        Bundle bundle = super.onSaveInstanceState();
        Objects.requireNonNull(bundle);
        // Written into the bundle the base Dialog produced, so both sets of state travel together.
        this.savedStateController.performSave(bundle);
        return bundle;
    }

    @Override
    public void onStart() {
        super.onStart();
        androidx.lifecycle.n lifecycleRegistry = this.lifecycleRegistry;
        if(lifecycleRegistry == null) {
            this.lifecycleRegistry = lifecycleRegistry = new androidx.lifecycle.n(this);
        }
        // onStart passes ON_RESUME, not ON_START.
        lifecycleRegistry.f(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onStop() {
        androidx.lifecycle.n lifecycleRegistry = this.lifecycleRegistry;
        if(lifecycleRegistry == null) {
            this.lifecycleRegistry = lifecycleRegistry = new androidx.lifecycle.n(this);
        }
        lifecycleRegistry.f(Lifecycle.Event.ON_DESTROY);
        // Dropping the registry after ON_DESTROY means the next getLifecycle, onCreate or onStart
        // builds a new one with no observers.
        this.lifecycleRegistry = null;
        super.onStop();
    }

    @Override
    public void setContentView(View view) {
        Objects.requireNonNull(view);
        setViewTreeOwners();
        super.setContentView(view);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Owners are tagged before the content is attached, so they are already on the decor view
        // when its views are added.
        setViewTreeOwners();
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        Objects.requireNonNull(view);
        setViewTreeOwners();
        super.setContentView(view, params);
    }

    /**
     * Private bridge that lets the static callSuperOnBackPressed reach Dialog.onBackPressed past
     * this class's override.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
