/*
 * Base activity that supplies dependency injection for the picture screen. A component manager is
 * created lazily on first use and serves generatedComponent. The view-model factory combines the
 * keys and factory from an entry point with the superclass default. The constructor hooks a
 * bootstrap listener to the context-available callback. onCreate registers the manager with the
 * lifecycle after the superclass runs, and onDestroy clears the manager's activity reference after
 * superclass teardown.
 */
package com.dorleren.hantal.goshopier.ui.picture;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.b0;

import java.util.Objects;

import unnamed.ActivityBootstrap;
import unnamed.ActivityComponentManager;
import unnamed.ActivityRef;
import unnamed.ActivityViewModelFactory;
import unnamed.ColorUtils;
import unnamed.GeneratedComponentManager;
import unnamed.HiltViewModelFactory;

public abstract class Hilt_PictureActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Lock for the one-time creation of componentManager; volatile makes a manager built on one
     * thread visible to the others.
     */
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public Hilt_PictureActivity() {
        // addOnContextAvailableListener runs the listener once the activity has a context, ahead
        // of the rest of creation.
        this.addOnContextAvailableListener(new ActivityBootstrap(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final b0.c getDefaultViewModelProviderFactory() {
        b0.c defaultFactory = super.getDefaultViewModelProviderFactory();
        // Looks up the factory entry point from this activity's component; the default factory
        // below must be non-null or requireNonNull throws.
        HiltViewModelFactory.FactoryHolder holder =
                ((HiltViewModelFactory.FactoryEntryPoint) ColorUtils.
                        getComponent(this, HiltViewModelFactory.FactoryEntryPoint.class))
                .factoryHolder();
        return new ActivityViewModelFactory(
                holder.keys,
                Objects.requireNonNull(defaultFactory),
                holder.factory
        );
    }

    public final ActivityComponentManager componentManager() {
        // The unlocked read skips the lock once the manager exists; the second read inside stops
        // two racing threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.componentManager().registerLifecycle();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ActivityRef activityRef = this.componentManager().activityRef;
        // activityRef may be null, which skips this step; otherwise clearing it drops the
        // manager's hold on this destroyed activity.
        if (activityRef != null) {
            activityRef.activity = null;
        }

    }
}
