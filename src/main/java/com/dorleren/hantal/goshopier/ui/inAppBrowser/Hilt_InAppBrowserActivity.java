/*
 * Base activity that gives the in-app browser its injection component and a view-model factory
 * built from that component. One ComponentManager is built lazily and shared by a(), onCreate and
 * onDestroy. The constructor hands an injector over before any lifecycle call. onCreate reaches
 * the manager only after the superclass has run, and onDestroy drops the holder's context after
 * teardown.
 */
package com.dorleren.hantal.goshopier.ui.inAppBrowser;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.b0;

import java.util.Objects;

import unnamed.ColorUtils;
import unnamed.ComponentManager;
import unnamed.ContextHolder;
import unnamed.HiltViewModelFactories;
import unnamed.HiltViewModelFactoryImpl;
import unnamed.InAppBrowserActivityInjector;
import unnamed.yg1;

public abstract class Hilt_InAppBrowserActivity extends AppCompatActivity implements yg1 {

    public volatile ComponentManager componentManagerInstance; // This is the manager
    public final Object componentManagerLock = new Object(); // Lock for manager creation
    public boolean injected = false;

    /**
     * This runs during construction, so the injector is passed on before any lifecycle method of
     * this activity can run.
     */
    public Hilt_InAppBrowserActivity() {
        // Register the callback via the hidden method `i`
        i(new InAppBrowserActivityInjector(this));
    }

    @Override
    public final Object a() {
        return componentManager().generatedComponent();
    }

    @Override
    public final b0.c b() {
        // The superclass result is wrapped, not replaced; requireNonNull below throws
        // NullPointerException if it is null.
        b0.c b = super.b();

        HiltViewModelFactories.ViewModelFactoryComponent factoryComponent = ((HiltViewModelFactories.ViewModelFactoryEntryPoint)
                ColorUtils.getComponent(this, HiltViewModelFactories.ViewModelFactoryEntryPoint.class))
                .factoryComponent();

        return new HiltViewModelFactoryImpl(
                factoryComponent.viewModelKeys,
                Objects.requireNonNull(b),
                factoryComponent.builder);
    }

    // --- Manager Creation (Lazy) ---
    @NonNull
    public final ComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside it makes concurrent first callers share one manager.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new ComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Pass onCreate event to the manager
        componentManager().onCreate();
    }

    @CallSuper
    @Override
    public final void onDestroy() {
        super.onDestroy();

        // componentManager() builds a manager here if none exists yet; a null holder leaves
        // nothing to clear.
        ContextHolder holder = componentManager().holder;
        if (holder != null) {
            holder.context = null; // Explicitly clear it
        }
    }
}
