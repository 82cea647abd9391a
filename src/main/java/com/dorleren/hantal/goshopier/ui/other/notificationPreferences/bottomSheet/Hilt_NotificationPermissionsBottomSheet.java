/*
 * Builds the bottom sheet's dependency component on first use and hands out context-wrapping
 * versions of the fragment's Context and layout inflater in place of the host's own. Attach
 * creates the context wrapper once, checks that the fragment is not reattached to a different
 * activity, and marks the instance as injected. Both generatedComponent and getContext depend on
 * fields set during attach: the component holder is created lazily under a lock, and the stored
 * wrapper is returned instead of the base context.
 */
package com.dorleren.hantal.goshopier.ui.other.notificationPreferences.bottomSheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.ComponentOwner;
import unnamed.FormatUtils2;
import unnamed.FragmentComponentHolder;
import unnamed.GetContextFix;
import unnamed.HiltViewModelFactories;
import unnamed.InjectedContextWrapper;
import unnamed.NotificationPermissionsBottomSheetInjector;

/**
 * Hilt base for the permissions sheet. It passes the subclass's layout and view model class up, and
 * supplies the injected context, inflater and view model factory.
 */
public abstract class Hilt_NotificationPermissionsBottomSheet<V extends BaseViewModel, B extends BindingMapper> extends BaseBottomSheetDialog<V, B> implements ComponentOwner {
    /**
     * Created by ensureContextWrapper from the host context and reused afterwards; it stays null
     * until the first attach or getContext call that creates it.
     */
    public InjectedContextWrapper contextWrapper;
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * holder to other threads.
     */
    public volatile FragmentComponentHolder componentManager;
    /**
     * Set from GetContextFix when the wrapper is created; when it is true, getContext keeps
     * returning the wrapper even after the base context has become null.
     */
    public boolean disableGetContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_NotificationPermissionsBottomSheet(int layoutId, Class<V> viewModelClass) {
        super(layoutId, viewModelClass);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        // This overload does not call super, so it sets mCalled itself; Fragment throws
        // SuperNotCalledException after onAttach if the flag is false.
        this.mCalled = true;
        InjectedContextWrapper currentWrapper = this.contextWrapper;
        // The condition holds on the first attach, when there is no wrapper yet, or when the
        // wrapper's activity is the same one; a different activity makes it false.
        FormatUtils2.checkState(currentWrapper == null || FragmentComponentHolder.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            NotificationPermissionsBottomSheetInjector injector = (NotificationPermissionsBottomSheetInjector) generatedComponent();
            NotificationPermissionsBottomSheet sheet = (NotificationPermissionsBottomSheet) this;
            // getClass serves only as a null check on the component returned above.
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // androidx's onAttach(Context) also calls onAttach(Activity) when the host is an activity,
        // so this flag keeps the component lookup to the first of the two calls.
        if (!this.injected) {
            this.injected = true;
            NotificationPermissionsBottomSheetInjector injector = (NotificationPermissionsBottomSheetInjector) generatedComponent();
            NotificationPermissionsBottomSheet sheet = (NotificationPermissionsBottomSheet) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone keeps the inflater's settings but replaces its context with a wrapper built
        // around the inflater and this fragment.
        return onGetLayoutInflater.cloneInContext(new InjectedContextWrapper(onGetLayoutInflater, this));
    }

    @Override // unnamed.ComponentOwner
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the holder exists, and the
        // inner test stops two threads that both saw null from creating two holders.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach or after detach, the base context is null, and then null is returned
        // unless the stored flag says to keep serving the wrapper.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new InjectedContextWrapper(super.getContext(), this);
            this.disableGetContext = GetContextFix.isDisabled(super.getContext());
        }
    }
}
