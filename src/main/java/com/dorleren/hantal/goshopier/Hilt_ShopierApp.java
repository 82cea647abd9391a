/*
 * Application base that reaches its dependency component through an AppComponentProvider and runs
 * a one-time injection step in onCreate, before the platform's onCreate.
 */
package com.dorleren.hantal.goshopier;

import android.app.Application;

import unnamed.AppComponent;
import unnamed.AppComponentProvider;
import unnamed.ComponentHolder;

public abstract class Hilt_ShopierApp extends Application implements ComponentHolder {

    public boolean injected;

    public final AppComponentProvider componentManager;

    public Hilt_ShopierApp() {
        this.injected = false;
        this.componentManager = new AppComponentProvider(new Object() {});
    }

    @Override
    public final Object getComponent() {
        return this.componentManager.get();
    }

    @Override
    public void onCreate() {
        // The injected flag keeps the step to a single run if onCreate is entered again on this
        // instance.
        if (!injected) {
            injected = true;
            AppComponent component = (AppComponent) componentManager.get();
            ShopierApp app = (ShopierApp) this;
            component.getClass();
        }
        super.onCreate();
    }

}
