/*
 * Generic base for MainActivity, typed by its view model and binding, that supplies the activity's
 * injection component and a view-model factory drawn from it. Its shared state is one lazily built
 * ComponentManager guarded by componentManagerLock. onCreate passes the event to the manager after
 * the superclass runs, and onDestroy clears the holder's context after superclass teardown.
 */
package com.dorleren.hantal.goshopier.ui.main;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.b0;

import com.dorleren.hantal.goshopier.core.BaseActivity;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import java.util.Objects;

import unnamed.BindingMapper;
import unnamed.ColorUtils;
import unnamed.ComponentManager;
import unnamed.ContextHolder;
import unnamed.HiltViewModelFactories;
import unnamed.HiltViewModelFactoryImpl;
import unnamed.MainActivityInjector;
import unnamed.yg1;

public abstract class Hilt_MainActivity<
        V extends BaseViewModel,
        B extends BindingMapper> extends BaseActivity<V, B> implements yg1 {

    // Lock for the component manager.
    public final Object componentManagerLock = new Object();
    // Flag to ensure injection happens only once.
    public boolean injected = false;

    public volatile ComponentManager componentManagerInstance; // This is the manager

    /**
     * The cast means each concrete subclass must be a MainActivity; any other subclass fails with
     * ClassCastException while it is being constructed.
     */
    public Hilt_MainActivity() {
        // Register the callback via the hidden method `i`
        i(new MainActivityInjector((MainActivity) this));
    }

    // We get the generated component from our manager
    @Override
    public final Object a() {
        // The first request goes through componentManager(), so it can create the manager even
        // before onCreate.
        return componentManager().generatedComponent();
    }

    @Override
    public final b0.c b() {
        b0.c b = super.b();

        // The entry point is looked up through this activity; its component supplies the
        // view-model keys and the builder the factory needs.
        HiltViewModelFactories.ViewModelFactoryComponent factoryComponent = ((HiltViewModelFactories.ViewModelFactoryEntryPoint)
                ColorUtils.getComponent(this, HiltViewModelFactories.ViewModelFactoryEntryPoint.class))
                .factoryComponent();

        // The factory also receives the superclass result, which requireNonNull rejects with
        // NullPointerException if it is null.
        return new HiltViewModelFactoryImpl(
                factoryComponent.viewModelKeys,
                Objects.requireNonNull(b),
                factoryComponent.builder);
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
        // onDestroy is final, so subclasses cannot skip this clearing; it runs after
        // super.onDestroy().
        ContextHolder holder = componentManager().holder;
        if (holder != null) {
            holder.context = null; // Explicitly clear it
        }
    }

    // --- Manager Creation (Lazy) ---
    @NonNull
    public final ComponentManager componentManager() {
        // The volatile read avoids locking once the manager exists; the repeated check under the
        // lock ensures only one manager is created.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new ComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }
}
