/*
 * Gives the note sheet a wrapped context and a lazily built x81. Either attach path, I(Activity)
 * or J(Context), first builds the tq4 wrapper in ensureContext, then casts a() to
 * OrderNoteBottomSheetInjector once per instance. After that, o() and P hand out tq4 wrappers
 * instead of the superclass context, and b() sends the superclass value through jk0.a.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.orderNote;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0;

import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.OrderNoteBottomSheetInjector;
import unnamed.h13;
import unnamed.jk0;
import unnamed.oa1;
import unnamed.tq4;
import unnamed.x81;
import unnamed.yg1;
import unnamed.zq4;

public abstract class Hilt_OrderNoteBottomSheet<V extends BaseViewModel, B extends zq4> extends BaseBottomSheetDialog<V, B> implements yg1 {
    public tq4 contextWrapper;
    public boolean disableGetContext;
    public volatile x81 componentManager;
    public final Object componentLock;
    public boolean injected;

    public Hilt_OrderNoteBottomSheet(int layoutId, Class<V> viewModelClass) {
        super(layoutId, viewModelClass);
        disableGetContext = false;
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void I(Activity activity) {
        this.W = true;
        tq4 contextWrapper = this.contextWrapper;
        // A repeat attach passes only when x81.c of the existing wrapper is the very same Activity
        // object; on a first attach the wrapper is still null, so the check passes.
        h13.f(contextWrapper == null || x81.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // Injection runs only once per instance
        if (!injected) {
            injected = true;
            // Both casts are unchecked: a() must yield an OrderNoteBottomSheetInjector and the
            // instance must be an OrderNoteBottomSheet, or ClassCastException is thrown.
            OrderNoteBottomSheetInjector injector = (OrderNoteBottomSheetInjector) a();
            OrderNoteBottomSheet sheet = (OrderNoteBottomSheet) this;
            injector.getClass();
        }
    }

    @Override
    public final void J(Context context) {
        super.J(context);
        ensureContext();
        if (!injected) {
            injected = true;
            OrderNoteBottomSheetInjector injector = (OrderNoteBottomSheetInjector) a();
            OrderNoteBottomSheet sheet = (OrderNoteBottomSheet) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater P(Bundle savedInstanceState) {
        LayoutInflater inflater = super.P(savedInstanceState);
        return inflater.cloneInContext(new tq4(inflater, this));
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            // Reads super.o() instead of this.o(), because o() calls ensureContext and would
            // recurse without end while contextWrapper is still null.
            contextWrapper = new tq4(super.o(), this);
            disableGetContext = oa1.a(super.o());
        }
    }

    @Override
    public final Object a() {
        // Double-checked: the outer test skips the lock once built, and the inner test stops a
        // second x81 when two threads race past the outer one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new x81(this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public final Context o() {
        // With super.o() null and disableGetContext false this returns null; disableGetContext can
        // only be true after ensureContext built a wrapper, so that case returns the wrapper.
        if (super.o() == null && !this.disableGetContext) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override
    public final b0.c b() {
        return jk0.a(this, super.b());
    }
}
