package com.dorleren.hantal.goshopier.ui.bottomSheet.freestyle;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0;

import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.ComponentHolder;
import unnamed.FormatUtils2;
import unnamed.FragmentComponentProvider;
import unnamed.FragmentContext;
import unnamed.FreestyleComponent;
import unnamed.GetContextFix;
import unnamed.ViewModelFactories;

public abstract class Hilt_FreestyleBottomSheet<V extends BaseViewModel, B extends BindingMapper>
        extends BaseBottomSheetDialog<V, B>
        implements ComponentHolder {

    public FragmentContext baseContext;

    /**
     * Volatile so the unlocked null check in getComponent sees a fully built provider published by
     * another thread.
     */
    public volatile FragmentComponentProvider componentManager;

    public boolean disableGetContext = false;

    public final Object componentManagerLock = new Object();

    public boolean injected;

    public Hilt_FreestyleBottomSheet(int layoutId, Class<V> viewModelClass) {
        super(layoutId, viewModelClass);
        this.injected = false;
    }

    @Override
    public final void I(Activity activity) {
        W = true;
        FragmentContext contextWrapper = baseContext;
        // Fails when a wrapper already exists but resolves to a different activity than the one
        // given.
        FormatUtils2.checkState(
                contextWrapper == null || FragmentComponentProvider.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            FreestyleComponent component = (FreestyleComponent) getComponent();
            FreestyleBottomSheet sheet = (FreestyleBottomSheet) this;
            component.getClass();
        }
    }

    @Override
    public final void J(Context context) {
        super.J(context);
        inject();
        if (!injected) {
            injected = true;
            FreestyleComponent component = (FreestyleComponent) getComponent();
            FreestyleBottomSheet sheet = (FreestyleBottomSheet) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater P(Bundle savedInstanceState) {
        LayoutInflater inflater = super.P(savedInstanceState);
        // The cloned inflater is bound to the FragmentContext wrapper, so views it inflates see
        // that wrapper as their context.
        return inflater.cloneInContext(
                new FragmentContext(inflater, this));
    }

    @Override
    public final Object getComponent() {
        // Double-checked locking: the provider is built only by the first caller that sees null,
        // and later calls avoid the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentProvider(this);
                }
            }
        }
        return componentManager.get();
    }

    @Override
    public final b0.c b() {
        return ViewModelFactories.forFragment(this, super.b());
    }

    @Override
    public final Context o() {
        // Gives null while the superclass has no context, except when disableGetContext is set;
        // then the wrapper is returned regardless.
        if (super.o() == null && !disableGetContext) {
            return null;
        }
        inject();
        return baseContext;
    }

    public final void inject() {
        if (baseContext == null) {
            Context parentContext = super.o();
            baseContext =
                    new FragmentContext(
                            parentContext,
                            this);
            // Set only when the first wrapper is built and never recomputed afterwards.
            disableGetContext = GetContextFix.isDisabled(super.o());
        }
    }

}
